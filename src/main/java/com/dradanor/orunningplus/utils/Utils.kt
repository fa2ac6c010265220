package com.dradanor.orunningplus.utils

import android.content.Context
import app.main.core.util.PreferenceHelper
import app.main.core.util.ThemeColorHelper
import java.util.Locale

/** App-wide helpers of the main screen: the package name, the language in use and theme colours. */
object Utils : ThemeColorHelper() {

    fun getAppPackageName(context: Context): String = getAppPackage(context)

    /** The language the app shows: the one chosen in the settings, or the phone's when set to "auto". */
    fun getLanguageCode(): String {
        val chosen = PreferenceHelper.getString("APP_LANGUAGE", "auto")
        return if (chosen == "auto") Locale.getDefault().language else chosen
    }
}
