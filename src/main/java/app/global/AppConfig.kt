package app.global

import com.dradanor.orunningplus.OSportApplciation
import java.util.Locale

/** The app's settings that follow its language: the locale its texts are shown in, read again by reload(). */
class AppConfig private constructor() {
    var locale: Locale = Locale.getDefault()
        private set

    @Suppress("DEPRECATION")
    fun reload() {
        locale = OSportApplciation.getContext().resources.configuration.locale
    }

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
