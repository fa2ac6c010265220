package com.dradanor.orunningplus.view.Progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * A ring filled clockwise from the top to a share (0 to 1), in one colour or from a start to an end
 * colour, with an icon above the centre, a value in the centre (the share in per cent until a value
 * is set) and a smaller text below it.
 */
class ProgressCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The share filled, as last set. */
    var percent = 0f
        private set
    var centerText: String? = null
        private set
    var bottomText: String? = null
        private set
    private var icon: Drawable? = null
    private var defaultColor = Color.rgb(60, 200, 160)
    private var startColor: Int? = null
    private var endColor: Int? = null
    private val density = resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * density
        color = Color.argb(60, 255, 255, 255)
    }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    /** NaN (a goal of 0) shows empty, more than 1 full. */
    fun setPercent(percent: Float) {
        this.percent = if (percent.isNaN()) 0f else percent.coerceIn(0f, 1f)
        invalidate()
    }

    fun setCenterInt(value: Int) = setCenterStr(value.toString())

    /** The value with two decimals, e.g. 3.5 shows "3.50". */
    fun setCenterFloat(value: Float) = setCenterStr(String.format(Locale.US, "%.2f", value))

    fun setCenterStr(value: String) {
        centerText = value
        invalidate()
    }

    fun setCenterAndBottomStr(center: String, bottom: String?) {
        bottomText = bottom
        setCenterStr(center)
    }

    fun setDefaultColor(color: Int) {
        defaultColor = color
        startColor = null
        endColor = null
        invalidate()
    }

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    fun setIconAndColor(@DrawableRes iconRes: Int, color: Int) {
        icon = ContextCompat.getDrawable(context, iconRes)
        setDefaultColor(color)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        if (size <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        val r = size / 2f - track.strokeWidth
        val oval = RectF(cx - r, cy - r, cx + r, cy + r)
        canvas.drawArc(oval, 0f, 360f, false, track)
        val start = startColor
        val end = endColor
        ring.shader = null
        ring.color = defaultColor
        if (start != null && end != null) {
            // The sweep starts at 3 o'clock; turned back a quarter it starts at the top, where the ring does.
            ring.shader = SweepGradient(cx, cy, start, end).apply { setLocalMatrix(Matrix().apply { setRotate(-90f, cx, cy) }) }
        }
        canvas.drawArc(oval, -90f, 360f * percent, false, ring)
        icon?.let {
            val half = (r / 4).toInt()
            it.setBounds((cx - half).toInt(), (cy - r / 2 - half).toInt(), (cx + half).toInt(), (cy - r / 2 + half).toInt())
            it.draw(canvas)
        }
        text.textSize = r / 2.6f
        val center = centerText ?: String.format(Locale.US, "%d%%", Math.round(percent * 100))
        canvas.drawText(center, cx, cy + text.textSize / 3, text)
        bottomText?.let {
            text.textSize = r / 4.5f
            canvas.drawText(it, cx, cy + r / 2, text)
        }
    }
}
