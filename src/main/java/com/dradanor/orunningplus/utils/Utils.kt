package com.dradanor.orunningplus.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dradanor.orunningplus.OSportApplciation
import com.stflatam.stfkronos.R
import app.main.core.util.PreferenceHelper
import app.main.core.util.ThemeColorHelper
import java.util.Locale

/**
 * App-wide helpers of the main screen: the package name, the language in use, theme colours, the remote
 * settings and the app's status (whether its maker still keeps it running).
 */
object Utils : ThemeColorHelper() {

    /** A remote setting, or its default. */
    fun getRemoteValue(key: String): String = OSportApplciation.getFirebaseRemoteConfig().getString(key)

    /** The app status is 0: the app has been switched off; the user is told so, and its screens close. */
    fun handleFbrcStatus() {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(OSportApplciation.getContext(), R.string.app_status_off, Toast.LENGTH_LONG).show()
            OSportApplciation.instance.screens.toList().forEach { it.finish() }
        }
    }

    fun getAppPackageName(context: Context): String = getAppPackage(context)

    /** The language the app shows: the one chosen in the settings, or the phone's when set to "auto". */
    fun getLanguageCode(): String {
        val chosen = PreferenceHelper.getString("APP_LANGUAGE", "auto")
        return if (chosen == "auto") Locale.getDefault().language else chosen
    }
}
