package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.bean.BPBean

/**
 * The day's blood-pressure chart: one bar per reading at its time of day (x, 0 to 24 h), reaching from
 * the diastolic to the systolic pressure (y, 40 to 200 mmHg).
 */
class AccumulationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The readings drawn, as last given. */
    val data = ArrayList<BPBean>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(255, 85, 0)
        strokeCap = Paint.Cap.ROUND
    }

    fun setBPData(list: List<BPBean>) {
        data.clear()
        data.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        paint.strokeWidth = maxOf(4f, w / 96f)
        for (bean in data) {
            val date = bean.date ?: continue
            val x = paddingLeft + w * (DateFormatter.getHour(date) * 60 + DateFormatter.getMinute(date)) / 1440f
            canvas.drawLine(x, y(bean.dbp, h), x, y(bean.sbp, h), paint)
        }
    }

    private fun y(pressure: Int, h: Int) = paddingTop + h * (1 - (pressure.coerceIn(MIN, MAX) - MIN) / (MAX - MIN).toFloat())

    private companion object {
        const val MIN = 40
        const val MAX = 200
    }
}
