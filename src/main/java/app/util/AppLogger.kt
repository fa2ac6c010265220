package app.util

import android.util.Log

/**
 * The app's one logger. Callers reach it as AppLogger.log/d/v/i/e/info/debug/warn/error/write (Kotlin),
 * AppLogger.Companion.* (Java), or through the shared instance (INSTANCE, instance, logger) or writer (appLogger).
 */
class AppLogger {
    fun log(msg: String?) = Companion.log(msg)
    fun write(msg: String?) = Companion.log(msg)

    /** The shared writer that Java callers hold as AppLogger.LogWriter. */
    class LogWriter {
        fun log(msg: String?) = Companion.log(msg)
    }

    companion object {
        private const val TAG = "AppLogger"

        @JvmField
        val INSTANCE = AppLogger()

        @JvmField
        val logger = INSTANCE

        @JvmField
        val appLogger = LogWriter()

        @JvmField
        val instance = INSTANCE

        fun log(msg: String?) {
            Log.d(TAG, msg.toString())
        }

        fun d(msg: String?) = log(msg)
        fun v(msg: String?) = log(msg)
        fun debug(msg: String?) = log(msg)
        fun write(msg: String?) = log(msg)
        fun print(msg: String?) = log(msg)

        fun i(msg: String?) {
            Log.i(TAG, msg.toString())
        }

        fun info(msg: String?) = i(msg)

        fun warn(msg: String?) {
            Log.w(TAG, msg.toString())
        }

        fun e(msg: String?) {
            Log.e(TAG, msg.toString())
        }

        fun error(msg: String?) = e(msg)
        fun logError(msg: String?) = e(msg)
    }
}
