package com.dradanor.orunningplus.view.ecg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** An ECG trace: the samples from a start index drawn left to right as one line, scaled to the view's height. */
class EcgShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private var samples = IntArray(0)

    fun setData(data: IntArray, start: Int) {
        samples = data.copyOfRange(start.coerceIn(0, data.size), data.size)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (samples.size < 2) return
        val min = samples.minOrNull()!!
        val range = (samples.maxOrNull()!! - min).coerceAtLeast(1)
        val stepX = width.toFloat() / (samples.size - 1)
        val path = Path()
        samples.forEachIndexed { i, sample ->
            val y = height - (sample - min) * height.toFloat() / range
            if (i == 0) path.moveTo(0f, y) else path.lineTo(i * stepX, y)
        }
        canvas.drawPath(path, paint)
    }
}
