package com.dradanor.orunningplus.config

import com.dradanor.orunningplus.OSportApplciation
import java.io.File

/** Keys, addresses and names that several screens share. */
object Constants {
    /** The app's own server; the run points it at this machine through the system property. */
    @JvmField
    val BASE_URL: String = System.getProperty("app.base.url", "http://127.0.0.1:8080")

    /** The intent extra that carries the page address to the web screen. */
    const val WEB_URL_KEY = "WEB_URL"
    const val WEB_URL = WEB_URL_KEY

    /** The authority of the app's file provider, declared in the manifest. */
    const val FILE_PROVIDER_AUTHORITY = "com.stflatam.stfkronos.fileprovider"

    /** The app's entry in the system list of enabled notification listeners ("package/service"). */
    const val NOTIFICATION_LISTENER = "com.stflatam.stfkronos/com.dradanor.orunningplus.function.notification.NotificationMonitor"
    const val CN_NotificationMonitor = NOTIFICATION_LISTENER
    const val NOTIFY_SERVICE_NAME = NOTIFICATION_LISTENER

    /** The intent extra that tells the feedback screen to write to support instead of the default address. */
    const val EXTRA_FLAG = "EXTRA_FLAG"
    const val DEFAULT_EMAIL = "feedback@example.com"
    const val SUPPORT_EMAIL = "support@example.com"

    /** Where downloaded watch faces are kept. */
    val dialDir: File
        get() = File(OSportApplciation.getContext().let { it.getExternalFilesDir(null) ?: it.filesDir }, "dial")
}
