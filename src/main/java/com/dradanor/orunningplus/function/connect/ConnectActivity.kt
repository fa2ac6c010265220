/*
 * Finds nearby watches, shows each one once in a list, and on a tap asks DeviceManager to bind and
 * connect that watch. The activity registers on EventBus in initData before the first scan and
 * listens for BLUETOOTH_MESSAGE events. Success opens MainActivity and closes this screen. Failure
 * only changes the status text and leaves the list in place, so another tap or a new scan can
 * retry. onDestroy unregisters and stops scanning.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.ble.query.DeviceManager
import app.event.EventMessage
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.crrepa.ble.CRPBleClient
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pairing: scans for watches through DeviceManager, lists those found, and binds and connects the one tapped. Once it
 * is connected the tab screen opens anew, with the tabs of the watch's kind; a failed connection can be retried from a
 * new scan.
 */
class ConnectActivity : BaseActivity() {
    /**
     * Kept in the same order as the adapter's rows, so a tapped row's position indexes the
     * matching device; scan clears both together to keep that true.
     */
    private val found = mutableListOf<CRPBleClient.ScanDevice>()
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var state: TextView

    override fun getLayoutId(): Int = R.layout.activity_connect

    override fun initInfo() {}

    override fun initView() {
        state = findViewById(R.id.tv_connect_state)!!
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val list = findViewById<ListView>(R.id.lv_connect_devices)!!
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ -> bind(found[position]) }
        findViewById<Button>(R.id.btn_connect_scan)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) = scan()

    override fun initData() {
        EventBus.getDefault().register(this)
        scan()
    }

    private fun scan() {
        found.clear()
        adapter.clear()
        state.setText(R.string.connect_scanning)
        DeviceManager.getInstance().scan { device ->
            if (found.none { it.address == device.address }) {
                found += device
                adapter.add("${device.name}\n${device.address}")
            }
        }
    }

    private fun bind(device: CRPBleClient.ScanDevice) {
        state.text = getString(R.string.connect_connecting, device.name)
        DeviceManager.getInstance().bind(device.address, device.name, device.kind)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type != "BLUETOOTH_MESSAGE") return
        when (event.data) {
            DeviceManager.CONNECTION_SUCCESS -> {
                // With CLEAR_TOP, an existing MainActivity in the task is closed along with
                // everything above it and a new one is started, so its tabs are built afresh.
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
            DeviceManager.CONNECTION_FAILED -> state.setText(R.string.connect_failed)
        }
    }

    /**
     * Unregistering here keeps EventBus from delivering connection events to a destroyed screen,
     * and stopping the scan ends the device callbacks that fill the list.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        DeviceManager.getInstance().stopScan()
        super.onDestroy()
    }
}
