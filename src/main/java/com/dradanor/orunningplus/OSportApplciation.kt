package com.dradanor.orunningplus

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.service.BleService
import app.db.migration.AppMigration
import com.arialyy.aria.core.Aria
import io.realm.Realm
import io.realm.RealmConfiguration
import com.cloud.config.remote.ConfigStore
import k.n.f.a0.k_2

/**
 * The app's Application: it opens the database and the download manager at start, and gives the remote
 * settings their defaults (otav2_url, the address of the app's server; the app status, privacy policy and user
 * manual addresses, the policy's version; the support mail address). Its companion
 * hands the application context to the code that has no context of its own: getContext() (also as
 * appContext(), getAppContext(), getInstance(), and through the holders app, application and
 * companion) and the remote settings (getFirebaseRemoteConfig()).
 */
class OSportApplciation : Application() {

    override fun onCreate() {
        super.onCreate()
        current = this
        Realm.init(this)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(9).migration(AppMigration()).build())
        Aria.init(this)
        getFirebaseRemoteConfig().setDefaultsAsync(mapOf<String, Any>(
            "otav2_url" to Constants.BASE_URL, "appstatus_url" to Constants.BASE_URL + "/appstatus/",
            "privacypolicy_version" to "1", "privacypolicy_url" to Constants.BASE_URL + "/privacy/policy.html",
            "google_fit_status" to "1", "google_drive_status" to "1",
            "usermanual_url" to Constants.BASE_URL + "/manual/usermanual.html", "support_email_feedback" to Constants.SUPPORT_EMAIL
        ))
        startService(Intent(this, BleService::class.java))
    }

    /** The running BleService, or null while it is not running. */
    var bleService: BleService? = null

    /** The app's screens that are open (BaseActivity), which close when the app is switched off. */
    val screens = mutableListOf<Activity>()

    fun appContext(): Context = applicationContext

    fun getAppContext(): Context = applicationContext

    /** What the companion is to Java callers that keep it as a context holder. */
    open class AppContextHolder {
        fun getContext(): Context = instance

        fun appContext(): Context = instance

        fun getAppContext(): Context = instance

        fun getInstance(): OSportApplciation = instance

        /** The app's remote settings (server addresses, support mail ...). */
        fun getFirebaseRemoteConfig(): k_2 = k_2.getInstance()

        fun getRemoteConfig(): k_2 = getFirebaseRemoteConfig()

        fun getConfigStore(): ConfigStore = getFirebaseRemoteConfig()

        @get:JvmName("firebaseRemoteConfigValue")
        val firebaseRemoteConfig: k_2
            get() = getFirebaseRemoteConfig()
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
