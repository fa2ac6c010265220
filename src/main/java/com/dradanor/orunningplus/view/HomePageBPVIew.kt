package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.bean.BPBean
import java.util.Calendar

/**
 * The day's blood pressure readings on the home page: each reading a bar from its diastolic to its
 * systolic value (40 to 200 mmHg, bottom to top), placed at its time of day (midnight left).
 */
class HomePageBPVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The readings shown, as last set. */
    var readings: List<BPBean> = emptyList()
        private set
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(142, 108, 216)
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
    }

    fun setBPData(list: List<BPBean>) {
        readings = ArrayList(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val day = Calendar.getInstance()
        for (bp in readings) {
            val date = bp.date ?: continue
            day.time = date
            val minute = day[Calendar.HOUR_OF_DAY] * 60 + day[Calendar.MINUTE]
            val x = paddingLeft + (width - paddingLeft - paddingRight) * minute / MINUTES_PER_DAY
            canvas.drawLine(x, y(bp.dbp), x, y(bp.sbp), bar)
        }
    }

    private fun y(mmHg: Int): Float {
        val share = ((mmHg - LOW).toFloat() / (HIGH - LOW)).coerceIn(0f, 1f)
        return height - paddingBottom - (height - paddingTop - paddingBottom) * share
    }

    private companion object {
        const val MINUTES_PER_DAY = 24f * 60
        const val LOW = 40
        const val HIGH = 200
    }
}
