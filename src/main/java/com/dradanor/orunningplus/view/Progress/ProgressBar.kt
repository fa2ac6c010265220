package com.dradanor.orunningplus.view.Progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A horizontal bar filled to a share (0 to 1; more is drawn full, less or not a number empty), with an optional text on it. */
class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The share filled, as last set. */
    var percent = 0f
        private set
    var text: String? = null
        private set
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(60, 255, 255, 255) }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(60, 200, 160) }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setPercent(percent: Float) {
        this.percent = if (percent.isNaN()) 0f else percent.coerceIn(0f, 1f)
        invalidate()
    }

    fun setPercent(percent: Float, text: String) {
        this.text = text
        setPercent(percent)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, track)
        canvas.drawRoundRect(RectF(0f, 0f, width * percent, height.toFloat()), r, r, bar)
        text?.let {
            label.textSize = height * 0.6f
            canvas.drawText(it, r, height * 0.7f, label)
        }
    }
}
