package app.main.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.common.ui.utils.ImageUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.config.Constants
import com.stflatam.stfkronos.R
import java.io.File
import java.io.FileOutputStream

/**
 * The app's resources without a context at hand (strings, colours), and the screen share: the
 * shown screen saved as a picture and handed to the share chooser. Kotlin callers use
 * ResourceHelper.x(...), Java callers ResourceHelper.Companion or ResourceHelper.resources.
 */
open class ResourceHelper {

    fun getContext(): Context = OSportApplciation.getContext()

    fun getString(id: Int): String = getContext().getString(id)

    fun getStringRes(id: Int): String = getString(id)

    fun stringValue(id: Int): String = getString(id)

    fun getColor(id: Int): Int = ContextCompat.getColor(getContext(), id)

    fun colorValue(id: Int): Int = getColor(id)

    /** Writes the bitmap as a PNG into the app's share folder and returns the file. */
    fun saveBitmap(bitmap: Bitmap): File {
        val dir = File(getContext().cacheDir, SHARE_DIR)
        dir.mkdirs()
        val file = File(dir, "share_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun saveBitmapToFile(bitmap: Bitmap): File = saveBitmap(bitmap)

    /** Shares what the activity shows: its window is drawn into a picture that goes to the chooser. */
    fun shareFile(activity: Activity, context: Context) {
        val file = saveBitmap(ImageUtils.captureView(activity.window.decorView.rootView))
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, Constants.FILE_PROVIDER_AUTHORITY, file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, context.getString(R.string.today_str_share)))
    }

    /** A map marker drawn from the view (laid out at its own size). */
    fun createMarkerIcon(context: Context, view: View): BitmapDescriptor {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return BitmapDescriptorFactory.fromBitmap(ImageUtils.captureView(view))
    }

    fun performAction(activity: FragmentActivity, context: Context) = shareFile(activity, context)

    companion object : ResourceHelper() {
        private const val SHARE_DIR = "share"

        @JvmField
        val resources: Companion = this
    }
}
