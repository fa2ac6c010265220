package app.global

/** Constants of the app. */
object AppConstants {
    /** The choices of preference APP_LANGUAGE: the phone's language ("auto") or one the app has texts in. */
    @JvmField
    val LANGUAGES = arrayOf("auto", "en")
}
