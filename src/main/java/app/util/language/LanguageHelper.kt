package app.util.language

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import app.main.core.util.PreferenceHelper
import java.util.Locale

/**
 * The language the app's texts are shown in: the one chosen in preference APP_LANGUAGE (a language tag), or the
 * phone's own with "auto", the default. Listeners hear when either changes.
 */
object LanguageHelper {
    private val listeners = mutableListOf<OnLanguageChangedListener>()
    private var systemLocale: Locale = systemLocale()
    private var receiver: BroadcastReceiver? = null

    @Suppress("DEPRECATION")
    private fun systemLocale(): Locale = Resources.getSystem().configuration.locale

    private fun appLocale(): Locale {
        val language = PreferenceHelper.getString("APP_LANGUAGE", "auto")
        return if (language == "auto") systemLocale() else Locale.forLanguageTag(language)
    }

    /** The language the app shows, as a tag ("en", "de" ...). */
    @JvmStatic
    fun getCurrentLanguage(): String = appLocale().toLanguageTag()

    /** Shows the app's texts in its language. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateLanguage(context: Context) {
        val locale = appLocale()
        Locale.setDefault(locale)
        listOf(context.resources, context.applicationContext.resources).forEach { res ->
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    /** After APP_LANGUAGE was chosen: shows the texts in it; true when the language changed. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateLocale(context: Context): Boolean {
        val old = context.resources.configuration.locale
        updateLanguage(context)
        val new = appLocale()
        if (old == new) return false
        listeners.toList().forEach { it.onAppLanguageChanged(old, new) }
        return true
    }

    /** Listens for language changes; the first listener starts watching the phone's language. */
    @JvmStatic
    fun addListener(context: Context, listener: OnLanguageChangedListener) {
        listeners += listener
        if (receiver != null) return
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val old = systemLocale
                systemLocale = systemLocale()
                if (old != systemLocale) listeners.toList().forEach { it.onSystemLanguageChanged(old, systemLocale) }
            }
        }
        context.applicationContext.registerReceiver(receiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }

    @JvmStatic
    fun removeListener(context: Context, listener: OnLanguageChangedListener) {
        listeners -= listener
        if (listeners.isNotEmpty()) return
        receiver?.let { context.applicationContext.unregisterReceiver(it) }
        receiver = null
    }
}
