package app.main.core.util

import android.content.Context
import android.content.SharedPreferences
import com.dradanor.orunningplus.OSportApplciation

/**
 * The app's preferences, kept in its default SharedPreferences file. Kotlin callers use
 * PreferenceHelper.getInt(...) and the like; Java callers go through the shared instance under the
 * names they use (INSTANCE, Companion, prefs, instance, preferences, reader, prefsReader, PrefsReader).
 */
open class PreferenceHelper {

    private val sp: SharedPreferences
        get() {
            val context = OSportApplciation.getContext()
            return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }

    /** Stores a value under its own type; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key: ${value.javaClass.name}")
        }
        editor.apply()
    }

    /** Reads a value of the default's type, or the default when the key is unset. */
    fun get(key: String, default: Any?): Any? = when (default) {
        is Int -> getInt(key, default)
        is Boolean -> getBoolean(key, default)
        is Long -> getLong(key, default)
        is Float -> getFloat(key, default)
        is String -> getString(key, default)
        else -> sp.all[key] ?: default
    }

    fun get(key: String, default: String): String = getString(key, default)

    fun getInt(key: String, default: Int): Int = sp.getInt(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

    fun getLong(key: String, default: Long): Long = sp.getLong(key, default)

    fun getFloat(key: String, default: Float): Float = sp.getFloat(key, default)

    fun getString(key: String, default: String): String = sp.getString(key, default) ?: default

    fun putInt(key: String, value: Int) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putLong(key: String, value: Long) = put(key, value)

    fun putString(key: String, value: String) = put(key, value)

    /** Removes every stored preference. */
    fun clear() {
        sp.edit().clear().apply()
    }

    companion object : PreferenceHelper() {
        @JvmField
        val INSTANCE: PreferenceHelper = this

        @JvmField
        val instance: PreferenceHelper = this

        @JvmField
        val prefs: PreferenceHelper = this

        @JvmField
        val preferences: PreferenceHelper = this

        @JvmField
        val reader: PreferenceHelper = this

        @JvmField
        val prefsReader: PreferenceHelper = this

        @JvmField
        val PrefsReader: PreferenceHelper = this
    }
}
