/*
 * Lists what is still missing for the app to run fully: ungranted runtime permissions, battery
 * optimisation still on, notification access off and Bluetooth off. problems() builds the list,
 * and both onResume and the permission result reload it. A row tap comes back through
 * onPermissionClick, which either asks for the permission or opens the matching system setting.
 * The list holds permission names and two extra keys side by side, so the click handler tells the
 * kinds apart by string.
 */
package com.dradanor.orunningplus.function.diagnostics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.config.PermissionConfig
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingAdapter
import com.stflatam.stfkronos.R

/**
 * What keeps the app from working fully with the watch, one row each, as the settings' warning icon counts it:
 * each runtime permission not granted, battery optimisation, notification access and Bluetooth being off. A tap
 * asks for the permission or opens the phone's setting; the list is checked again whenever the screen shows.
 */
class DiagnosticsActivity : BaseActivity(), DiagnosticsSettingAdapter.PermissionClickListener {

    private lateinit var adapter: DiagnosticsSettingAdapter

    override fun getLayoutId(): Int = R.layout.activity_diagnostics

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.diagnostics_title), true)
        adapter = DiagnosticsSettingAdapter(R.layout.item_diagnostics_setting, mutableListOf())
        adapter.clickListener = this
        val list = findViewById<RecyclerView>(R.id.rv_diagnostics)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Checking again on every resume picks up changes made in the system settings screens
        // opened from here.
        adapter.setNewData(problems())
    }

    /** The permissions and settings still missing. */
    private fun problems(): MutableList<Any> {
        // The base list is extended by SDK level: Android 9 and up also need FOREGROUND_SERVICE,
        // and Android 8 and up need ANSWER_PHONE_CALLS.
        val required = PermissionConfig.permissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) required += Manifest.permission.FOREGROUND_SERVICE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) required += Manifest.permission.ANSWER_PHONE_CALLS
        val missing = required.filter { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED }
            .toMutableList<Any>()
        val power = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Battery optimisation is only checked from Android 8 on; on older versions it is never
        // listed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !power.isIgnoringBatteryOptimizations(packageName)) {
            missing += BATTERY
        }
        val listeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        // A null setting, as when no listener is enabled, counts as missing because the comparison
        // with true fails.
        if (listeners?.contains(Constants.NOTIFICATION_LISTENER) != true) missing += NOTIFICATION
        // A phone without a Bluetooth adapter also gets the Bluetooth row, since a null adapter
        // fails the same comparison.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) missing += Manifest.permission.BLUETOOTH
        return missing
    }

    override fun onPermissionClick(permission: String) {
        when (permission) {
            // Opens the system dialog for this package; on return, onResume reloads the list.
            BATTERY -> startActivityForResult(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")),
                REQUEST_IGNORE_BATTERY_CODE
            )
            NOTIFICATION -> startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            Manifest.permission.BLUETOOTH -> {
                // from Android 12 on, asking to turn Bluetooth on needs BLUETOOTH_CONNECT, asked for first
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) checkPermission(arrayOf(Manifest.permission.BLUETOOTH_CONNECT))
                checkBTState()
            }
            else -> checkPermission(arrayOf(permission))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The list reloads after any permission answer, granted or not, so a granted row
        // disappears at once.
        adapter.setNewData(problems())
    }

    override fun onClick(v: View) {}

    companion object {
        /**
         * Row keys for the two settings that are not runtime permissions; they share the list with
         * permission names and are told apart in onPermissionClick.
         */
        private const val BATTERY = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
        private const val NOTIFICATION = "android.permission.ACCESS_NOTIFICATION_POLICY"
    }
}
