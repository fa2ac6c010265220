package app.main.core.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.view.View
import android.widget.ImageView
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns the theme's colour strings into colours, and answers the small questions about the app
 * package that the screens ask. Kotlin callers use ThemeColorHelper.x(...) and
 * ThemeColorHelper.CardColorHelper.x(...); Java callers go through Companion, INSTANCE, instance,
 * cardColorHelper or CardColorHelper.INSTANCE / CardColorHelper.instance.
 */
open class ThemeColorHelper {

    /** A "#rrggbb" or "#aarrggbb" colour; an empty or missing string falls back to white. */
    fun parseColor(color: String?): Int = if (color.isNullOrEmpty()) Color.WHITE else Color.parseColor(color)

    fun toColor(color: String?): Int = parseColor(color)

    fun getColor(color: String?): Int = parseColor(color)

    fun resolve(color: String?): Int = parseColor(color)

    fun resolveColor(color: String?): Int = parseColor(color)

    fun toColorInt(color: String?): Int = parseColor(color)

    fun parseColorValue(color: String?): Int = parseColor(color)

    fun parseThemeColor(color: String?): Int = parseColor(color)

    /** The value in a DecimalFormat pattern, e.g. format("0.00", 1.5f) gives "1.50". */
    fun format(pattern: String, value: Float): String = DecimalFormat(pattern).format(value)

    fun formatNumber(pattern: String, value: Float): String = format(pattern, value)

    fun applyCardStyle(view: ImageView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun packageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getAppPackage(context: Context): String = context.packageName

    fun getAppId(context: Context): String = context.packageName

    fun getAppCode(context: Context): String = context.packageName

    fun getChannel(context: Context): String = context.packageName

    fun getAppVersion(context: Context): String = packageInfo(context)?.versionName ?: ""

    fun getVersionName(context: Context): String = getAppVersion(context)

    fun getVersionCode(context: Context): Long {
        val info = packageInfo(context) ?: return 0L
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    fun getBuildNumber(context: Context): Long = getVersionCode(context)

    /** The day the installed package was last built onto the phone, as yyyy-MM-dd. */
    fun getBuildTime(context: Context): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(packageInfo(context)?.lastUpdateTime ?: 0L))

    fun getTimestamp(context: Context): Long = System.currentTimeMillis()

    /** The MD5 of the app's signing certificate in hex, or "" when the package carries none. */
    fun getSignature(context: Context): String {
        @Suppress("DEPRECATION")
        val signatures = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val cert = signatures?.firstOrNull() ?: return ""
        return MessageDigest.getInstance("MD5").digest(cert.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** The contact name saved for a phone number, or the number itself when none is found. */
    fun getContactName(context: Context, number: String?): String? {
        if (number.isNullOrEmpty()) return number
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        return try {
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: number
        } catch (e: SecurityException) {
            number
        }
    }

    object CardColorHelper : ThemeColorHelper() {
        @JvmField
        val instance: CardColorHelper = this
    }

    companion object : ThemeColorHelper() {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmField
        val cardColorHelper: CardColorHelper = CardColorHelper
    }
}
