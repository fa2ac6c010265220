/*
 * Receives Aria download callbacks for ClockFaceFragment and carries a face push from download to
 * device. setListener must run first to bind the fragment, and each callback ignores tasks whose
 * id differs from the fragment's downloadTaskId. The running and complete callbacks cancel the
 * fragment's 10-second timer and map download percent onto 0-50 of the fragment's progress button.
 * On completion the file goes to the current device according to its type, and a failure posts
 * DIAL_SEND_END with false so the fragment resets its views.
 */
package com.dradanor.orunningplus.function.main.clockface

import app.sport.core.device.BraceletDevice
import app.sport.core.device.CrpDevice
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.sport.core.device.FileTransferDevice
import app.sport.core.device.UpgradeDevice
import app.sport.core.device.WatchFaceTransListener
import app.event.EventMessage
import app.util.AppLogger
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.crrepa.ble.conn.bean.CRPCustomizeWatchFaceInfo
import org.greenrobot.eventbus.EventBus
import java.io.File

class `ClockFaceFragment$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    /**
     * Bound by setListener before callbacks arrive; the cast there expects a ClockFaceFragment.
     */
    private lateinit var obj: ClockFaceFragment

    override fun onTaskComplete(task: DownloadTask) {
        if (task.downloadEntity.id == obj.downloadTaskId) {

            AppLogger.v("表盘下载完成  ${obj.dialSending} ${task.filePath}  ${task.key}")

            if (obj.timerDisposable != null) {
                obj.timerDisposable?.dispose() // 解除订阅
                obj.timerDisposable = null // 释放外部引用
                AppLogger.v(" com 取消升级监听 ")
            }

            // 这里下载完成后需要发送到设备
            val downloadProgress= 50
            obj.updateProgress(downloadProgress)

            val deviceManager = DeviceManager.getInstance()
            val filePath = task.filePath
            AppLogger.v("snedDial  $filePath")
            // The first matching branch wins, and a device matching none of the four types
            // receives nothing.
            when (val device = deviceManager.currentDevice) {
                is CrpDevice -> {
                    val file = File(filePath)
                    // A missing file is skipped without any event.
                    if (file.exists()) {
                        device.bleConnection?.sendWatchFace(CRPCustomizeWatchFaceInfo(0, file), WatchFaceTransListener(), 30)
                    }
                }
                is FileTransferDevice -> {
                    device.transferStopped = false
                    device.sendDialFile(filePath)
                }
                is UpgradeDevice -> {
                    AppLogger.v("-- snedDial")
                    // The upgrading flag keeps a second completion from starting another upgrade
                    // while one is running.
                    if (device.upgrading) {
                        AppLogger.v("snedDial 正在升级中")
                    } else {
                        device.upgrading = true
                        device.upgradeEnded = false
                        device.startUpgrade(true, filePath)
                    }
                }
                is BraceletDevice -> {
                    // Only these bracelet type codes receive the file; other codes are skipped.
                    when (DeviceManager2.getInstance().getDevice().getBraceletType()) {
                        "0", "4", "10", "20", "21" -> device.sendDial(filePath)
                    }
                }
            }
        }
    }

    override fun onTaskStart(task: DownloadTask) {
        if (task.downloadEntity.id == obj.downloadTaskId) {
            AppLogger.v("onTaskStart  ${obj.dialSending} ${task.filePath}  ${task.key}")
        }
    }



    override fun onTaskRunning(task: DownloadTask) {
        if (task.downloadEntity.id == obj.downloadTaskId) {

            obj.timerDisposable?.let { timer ->
                timer.dispose() // 解除订阅
                obj.timerDisposable = null // 释放外部引用
                AppLogger.v("取消升级监听 ")
            }
            val percent = task.percent
            // Halved so that the download fills 0-50; for example, 80% shows as 40.
            obj.updateProgress( percent / 2)
            AppLogger.v("表盘文件下载进度 $percent  ")
        }
    }

    override fun onTaskFail(task: DownloadTask, e: java.lang.Exception?) {
        if (task.downloadEntity.id == obj.downloadTaskId) {
            AppLogger.v("--- 表盘下载失败  DIAL_SEND_END  false")
            // Reuses the send-end event, so the fragment clears dialSending, shows the failure
            // toast and hides the row's button.
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
        }
    }

    override fun setListener(obj: Any?) {
        this.obj = obj as ClockFaceFragment
    }

}
