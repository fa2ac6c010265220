package com.dradanor.orunningplus.function.connect

import android.widget.ListView
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.ble.query.WatchRule
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectActivityTest {
    @get:Rule
    val watch = WatchRule()

    @Test
    fun aWatchFoundInTheScanIsBoundAndConnected() {
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        watch.idle()
        val list = activity.findViewById<ListView>(R.id.lv_connect_devices)!!
        assertEquals("STF Watch W1\nC4:7C:8D:6A:3E:21", list.adapter.getItem(0))
        assertEquals(1, list.adapter.count)

        list.performItemClick(null, 0, 0)
        watch.idle()
        val device = DeviceManager2.getInstance().getDeviceInfo()
        assertEquals(listOf("C4:7C:8D:6A:3E:21", "STF Watch W1", "DEVICE_CRP"), listOf(device.bleAddress, device.bleName, device.deviceType))
        assertTrue(device.isBind && DeviceManager.getInstance().isConnected() && activity.isFinishing)
    }
}
