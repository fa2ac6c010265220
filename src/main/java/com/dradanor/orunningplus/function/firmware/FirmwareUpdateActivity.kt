/*
 * Has two flows. The check asks DeviceManager for the firmware state, and its answers come back on
 * the main thread as EventMessages in onEvent, which reveals the update button. The update runs
 * fetch on an IO thread, then passes the file path and version to DeviceManager.upgradeFirmware,
 * and progress and the end arrive as more events. The download subscription is disposed and the
 * EventBus unregistered in onDestroy.
 */
package com.dradanor.orunningplus.function.firmware

import android.view.View
import android.widget.TextView
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.event.EventMessage
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.config.Constants
import com.google.gson.JsonParser
import com.stflatam.stfkronos.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.IOException

/**
 * The watch's firmware: its version, whether the server has a newer one, and the update. The update downloads the
 * newest firmware (Constants.BASE_URL/firmware/latest.json names its version, firmware/latest.bin is the file) and
 * sends it to the watch with its progress shown. Opened with IsUnfinished, it sends again at once the file of an
 * update that did not end, when it is still here.
 */
class FirmwareUpdateActivity : BaseActivity() {

    /**
     * Holds the running download so onDestroy can dispose it. Each call to upgrade reassigns it.
     */
    private var download: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_firmware_update

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.settings_firmware), true)
        showVersion()
        findViewById<View>(R.id.btn_firmware_update)!!.setOnClickListener { upgrade() }
    }

    override fun initData() {
        // Registered before the check is requested, so the answering events can reach onEvent.
        registerEventBus(this)
        // When IsUnfinished is set, the version check is skipped and the update starts at once.
        if (intent.getBooleanExtra("IsUnfinished", false)) {
            upgrade()
        } else {
            showState(getString(R.string.firmware_checking))
            DeviceManager.getInstance().checkFirmwareVersion()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.type) {
            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                showState(getString(R.string.firmware_find_new_version))
                findViewById<View>(R.id.btn_firmware_update)!!.visibility = View.VISIBLE
            }
            "FIRMWARE_NO_NEW_VERSION" -> showState(getString(R.string.firmware_latest))
            "FIRMWARE_UPGRADE_PROGRESS" -> showState(getString(R.string.firmware_upgrading, event.data))
            "FIRMWARE_UPGRADE_END" -> {
                // Only a Boolean true counts as success; false, null or any other value shows
                // failure. The version is read again afterwards.
                showState(getString(if (event.data == true) R.string.firmware_upgrade_success else R.string.firmware_upgrade_failed))
                showVersion()
            }
        }
    }

    private fun upgrade() {
        findViewById<View>(R.id.btn_firmware_update)!!.visibility = View.GONE
        showState(getString(R.string.firmware_downloading))
        // The stored DFU path is used only when IsUnfinished is set; otherwise the value is null
        // and fetch downloads a new file.
        val unfinished = DeviceManager2.getInstance().getDeviceInfo().dfuFilePath
            ?.takeIf { intent.getBooleanExtra("IsUnfinished", false) }?.let { File(it) }
        // Work runs on the IO thread and results arrive on the main thread. Any HTTP, parse or
        // file error ends in the failure message, and the update button stays hidden.
        download = Single.fromCallable { fetch(unfinished) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (file, version) -> DeviceManager.getInstance().upgradeFirmware(file.path, version) },
                { showState(getString(R.string.firmware_upgrade_failed)) })
    }

    /** The firmware file (the unfinished one when it is still here) and the version it installs. */
    private fun fetch(unfinished: File?): Pair<File, String> {
        val client = OkHttpClient()
        // A response that is not successful throws an IOException carrying its HTTP code, which
        // sends the Single down its error path. `use` closes the response.
        fun get(path: String): ByteArray = client.newCall(Request.Builder().url("${Constants.BASE_URL}/firmware/$path").build())
            .execute().use { if (it.isSuccessful) it.body()!!.bytes() else throw IOException("firmware: HTTP ${it.code()}") }
        // latest.json is always fetched, even when the unfinished file is reused, because
        // upgradeFirmware needs the version.
        val version = JsonParser().parse(String(get("latest.json"))).asJsonObject.get("version").asString
        // The unfinished file is reused only if it still exists as a regular file.
        if (unfinished != null && unfinished.isFile) return unfinished to version
        // The name comes from the version: "1.2.3" gives filesDir/firmware/firmware-1.2.3.bin.
        // writeBytes overwrites an earlier download of the same version.
        val file = File(File(filesDir, "firmware").apply { mkdirs() }, "firmware-$version.bin")
        file.writeBytes(get("latest.bin"))
        return file to version
    }

    private fun showVersion() {
        findViewById<TextView>(R.id.tv_firmware_version)!!.text =
            getString(R.string.firmware_current_version, DeviceManager2.getInstance().getDeviceInfo().version ?: "")
    }

    private fun showState(text: String) {
        findViewById<TextView>(R.id.tv_firmware_state)!!.text = text
    }

    override fun onDestroy() {
        // The download is disposed first, so its callbacks no longer update this closing screen.
        download?.dispose()
        unregisterEventBus(this)
        super.onDestroy()
    }

    override fun onClick(v: View) {}
}
