package com.dradanor.orunningplus.view.TraView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.maps.model.LatLng

/** The route of a workout without a map: its points (north up) fitted into the view and joined by one line. */
class TrajectoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3CC8A0")
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private var points: List<LatLng> = emptyList()

    fun setLocationList(locations: List<LatLng>) {
        points = ArrayList(locations)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.size < 2) return
        val minLat = points.minOf { it.latitude }
        val minLon = points.minOf { it.longitude }
        val span = maxOf(points.maxOf { it.latitude } - minLat, points.maxOf { it.longitude } - minLon, 1e-9)
        val margin = paint.strokeWidth
        val scale = (minOf(width, height) - 2 * margin) / span
        val path = Path()
        points.forEachIndexed { i, point ->
            val x = (margin + (point.longitude - minLon) * scale).toFloat()
            val y = (height - margin - (point.latitude - minLat) * scale).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
