package com.dradanor.orunningplus

import android.app.Application
import android.content.Context
import android.content.Intent
import com.dradanor.orunningplus.service.BleService

/**
 * The app's Application. Its companion hands the application context to the code that has no
 * context of its own: getContext() (also as appContext(), getAppContext(), getInstance(), and
 * through the holders app, application and companion).
 */
class OSportApplciation : Application() {

    override fun onCreate() {
        super.onCreate()
        current = this
        startService(Intent(this, BleService::class.java))
    }

    /** The running BleService, or null while it is not running. */
    var bleService: BleService? = null

    fun appContext(): Context = applicationContext

    fun getAppContext(): Context = applicationContext

    /** What the companion is to Java callers that keep it as a context holder. */
    open class AppContextHolder {
        fun getContext(): Context = instance

        fun appContext(): Context = instance

        fun getAppContext(): Context = instance

        fun getInstance(): OSportApplciation = instance
    }

    companion object : AppContextHolder() {
        private var current: OSportApplciation? = null

        /** The running application; reading it before the application is created throws. */
        val instance: OSportApplciation
            @JvmName("instanceOf")
            get() = current ?: throw IllegalStateException("OSportApplciation has not been created")

        @JvmField
        val app: AppContextHolder = this

        @JvmField
        val application: AppContextHolder = this

        @JvmField
        val companion: AppContextHolder = this

        /** The context, or null before the application has been created. */
        val appContext: Context?
            @JvmName("appContextOrNull")
            get() = current
    }
}
