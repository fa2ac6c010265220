package app.global

import java.util.Locale

/** Constants of the app. */
object AppConstants {
    /** The choices of preference APP_LANGUAGE: the phone's language ("auto") or one the app has texts in. */
    @JvmField
    val LANGUAGES = arrayOf("auto", "en")

    /** The languages offered on the language screen besides "auto": {name in that language, tag}. */
    @JvmField
    val languageList: List<Array<String>> = LANGUAGES.filter { it != "auto" }
        .map { arrayOf(Locale.forLanguageTag(it).let { locale -> locale.getDisplayName(locale) }, it) }
}
