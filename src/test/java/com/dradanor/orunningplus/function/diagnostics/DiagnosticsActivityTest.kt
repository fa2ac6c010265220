/*
 * Robolectric tests of the diagnostics screen, which lists only the setup items the phone still
 * lacks and fixes each one when it is tapped. The first test satisfies everything except the
 * camera permission and follows that one row from being asked for to disappearing. The second test
 * grants every permission but leaves battery optimisation, notification access and Bluetooth
 * untouched. It then checks that those three rows open the matching phone settings.
 */
package com.dradanor.orunningplus.function.diagnostics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.config.PermissionConfig
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingAdapter
import com.dradanor.orunningplus.function.notification.NotificationMonitor
import com.stflatam.stfkronos.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiagnosticsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Measures and lays the list out at a fixed 1080x1920 so that the RecyclerView creates its
     * view holders. Without this, findViewHolderForAdapterPosition returns null.
     */
    private fun rowsOf(activity: DiagnosticsActivity): RecyclerView =
        activity.requireViewById<RecyclerView>(R.id.rv_diagnostics).apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun aMissingPermissionIsListedAskedForAndGoneOnceGranted() {
        // Grants every configured permission except CAMERA, plus two that the screen also checks,
        // so CAMERA is the only permission row left.
        shadowOf(app).grantPermissions(*(PermissionConfig.permissions.toList() - Manifest.permission.CAMERA +
            Manifest.permission.FOREGROUND_SERVICE + Manifest.permission.ANSWER_PHONE_CALLS).toTypedArray())
        // The battery, notification-listener and Bluetooth checks are all met here, so none of
        // their rows appear.
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, NotificationMonitor::class.java).flattenToString())
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val activity = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        val list = rowsOf(activity)
        assertEquals(listOf(Manifest.permission.CAMERA), (list.adapter as DiagnosticsSettingAdapter).data)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The test hands the result to the activity itself. The list is expected to be rebuilt
        // from the grants now held, which leaves it empty.
        activity.onRequestPermissionsResult(1003, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(emptyList<Any>(), (list.adapter as DiagnosticsSettingAdapter).data)
    }

    @Test
    fun batteryNotificationAndBluetoothRowsOpenThePhoneSettings() {
        // Every permission is granted, but the three phone settings keep their defaults, so
        // exactly three rows are expected.
        shadowOf(app).grantPermissions(*(PermissionConfig.permissions.toList() +
            Manifest.permission.FOREGROUND_SERVICE + Manifest.permission.ANSWER_PHONE_CALLS).toTypedArray())
        val activity = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        val list = rowsOf(activity)
        assertEquals(3, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The two intents are compared as a set, so the order in which the rows start them does
        // not matter. Each nextStartedActivity call takes the next one off the queue.
        assertEquals(setOf(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            setOf(shadowOf(activity).nextStartedActivity.action, shadowOf(activity).nextStartedActivity.action))

        // The first tap asks for BLUETOOTH_CONNECT because it is missing. After the grant, the
        // same row asks to turn Bluetooth on instead.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivity.action)
    }
}
