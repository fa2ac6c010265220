/*
 * Reveals a string one more letter every 40 ms by posting one delayed callback per letter. The
 * generation counter makes callbacks left over from an earlier animateText call do nothing once a
 * newer call has started.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import com.dradanor.orunningplus.view.them.ThemeTextView

/** A text that appears letter by letter. */
class AnimateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemeTextView(context, attrs) {

    private var generation = 0

    fun animateText(text: String) {
        val gen = ++generation
        this.text = ""
        text.indices.forEach { i -> postDelayed({ if (gen == generation) this.text = text.substring(0, i + 1) }, (i + 1) * LETTER_MILLIS) }
    }

    private companion object {
        const val LETTER_MILLIS = 40L
    }
}
