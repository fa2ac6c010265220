package com.common.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.dradanor.orunningplus.view.CommonDialog
import java.math.BigDecimal
import java.math.RoundingMode

/** Dialog, picture and small measuring helpers that the screens share. */
object ImageUtils {

    /** A two-button confirm dialog with the given title and message. */
    @JvmStatic
    fun getCommonDialog(context: Context, title: String, message: String): CommonDialog =
        CommonDialog(context).setTitle(title).setMessage(message)

    /** A copy of the picture painted in one colour, keeping its shape (its transparency). */
    @JvmStatic
    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
        val tinted = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        Canvas(tinted).drawBitmap(bitmap, 0f, 0f, paint)
        return tinted
    }

    /** What the view shows, drawn into a picture of its size. */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** value / total, rounded half up to the given number of decimals. */
    @JvmStatic
    fun ratio(value: Int, total: Int, scale: Int): Double =
        BigDecimal(value).divide(BigDecimal(total), scale, RoundingMode.HALF_UP).toDouble()

    /** Metres per second. */
    @JvmStatic
    fun calculateSpeed(metres: Float, seconds: Long): Double = metres.toDouble() / seconds
}
