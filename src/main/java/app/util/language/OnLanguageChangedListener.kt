package app.util.language

import java.util.Locale

/** Hears a change of the app's chosen language or of the phone's language, with the locale before and after. */
interface OnLanguageChangedListener {
    fun onAppLanguageChanged(oldLocale: Locale, newLocale: Locale)

    fun onSystemLanguageChanged(oldLocale: Locale, newLocale: Locale)
}
