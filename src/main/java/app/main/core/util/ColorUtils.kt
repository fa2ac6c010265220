package app.main.core.util

/**
 * The colour helper under the name ColorUtils: ThemeColorHelper's members, reached as
 * ColorUtils.x(...) from Kotlin and through Companion, INSTANCE, cardColorHelper or helper from Java.
 */
open class ColorUtils : ThemeColorHelper() {

    companion object : ColorUtils() {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val cardColorHelper: CardColorHelper = CardColorHelper

        @JvmField
        val helper: CardColorHelper = CardColorHelper
    }
}
