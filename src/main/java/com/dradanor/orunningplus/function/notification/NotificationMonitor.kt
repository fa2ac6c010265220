package com.dradanor.orunningplus.function.notification

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.ble.query.DeviceManager
import com.dradanor.orunningplus.bean.NotificationBean
import com.vicpin.krealmextensions.queryFirst
import unnamed.NotifiToggleListener

/**
 * The app's notification listener (Constants.NOTIFICATION_LISTENER), once the user lets it read notifications: what
 * another app posts goes to the watch through DeviceManager while the app's switch on the notification screen is on
 * (an app with no record counts as on); an app with no row there follows the "other" row. Ongoing notifications, such
 * as the app's own connection state, stay on the phone.
 */
class NotificationMonitor : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.isOngoing) return
        val rows = (0 until NotifiToggleListener.COUNT).map { NotifiToggleListener.packageOf(it) }
        val pkg = if (sbn.packageName in rows) sbn.packageName else NotifiToggleListener.packageOf(5)
        if (NotificationBean().queryFirst { equalTo("pkg", pkg) }?.isOpen == false) return
        val extras = sbn.notification.extras
        DeviceManager.getInstance().sendNotification(sbn.packageName, extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "",
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "")
    }
}
