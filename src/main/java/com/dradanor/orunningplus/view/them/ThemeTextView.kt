package com.dradanor.orunningplus.view.them

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text of a screen's body, which the screens paint in the theme's text colours. */
open class ThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TextView(context, attrs, defStyleAttr)
