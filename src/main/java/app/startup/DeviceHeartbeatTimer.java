/*
 * Timer that, while DeviceManager2 reports a bound device, runs the DeviceManager's executeTask at
 * once and then every 120000 ms (two minutes) on the timer thread. startTimer schedules a new task
 * only when timerTask is null. stopTimer cancels and clears that task but leaves the Timer usable
 * for a later startTimer.
 */
package app.startup;

import com.dradanor.orunningplus.service.BleService;

import java.util.Timer;
import java.util.TimerTask;

import app.ble.query.DeviceManager;
import app.ble.query.DeviceManager2;

import app.util.AppLogger;

public final class DeviceHeartbeatTimer extends Timer {
    public final long period = 120000;
    public final DeviceManager deviceManager;
    /**
     * Null whenever no heartbeat is scheduled; it is written from both the caller's thread and the
     * timer thread.
     */
    public TimerTask timerTask;

    public final class HeartbeatTask extends TimerTask {
        public HeartbeatTask() {
        }

        @Override // java.util.TimerTask, java.lang.Runnable
        public void run() {
            DeviceHeartbeatTimer.this.timerExecute();
        }
    }

    public DeviceHeartbeatTimer(BleService bleService, DeviceManager deviceManager) {
        super();
        this.deviceManager = deviceManager;
    }

    public final void startTimer() {
        DeviceManager2 deviceRepository = DeviceManager2.getInstance();
        if (deviceRepository.getDeviceInfo().isBind()) {
            if (this.timerTask == null) {
                AppLogger.Companion.debug("startTimer: 开启计时器");
                HeartbeatTask task = new HeartbeatTask();
                this.timerTask = task;
                schedule(task, 0L, this.period);
                return;
            }
            // When a task is already scheduled, this runs one extra execution right away on the
            // caller's thread instead of scheduling a second task.
            AppLogger.Companion.debug("startTimer: 计时器已开启");
            timerExecute();
        }
    }

    public final void stopTimer() {
        TimerTask task = this.timerTask;
        if (task != null) {
            task.cancel();
        }
        this.timerTask = null;
    }

    public final void timerExecute() {
        DeviceManager2 deviceRepository = DeviceManager2.getInstance();
        boolean isBind = deviceRepository.getDeviceInfo().isBind();
        boolean isTaskRunning = this.deviceManager.isTaskRunning();
        // Stops the heartbeat when the device is unbound or the manager already has a task
        // running. It restarts only through another startTimer call.
        if (!isBind || isTaskRunning) {
            stopTimer();
            return;
        }
        AppLogger.Companion.debug("timerExecute: 定时器执行");
        this.deviceManager.executeTask();
    }
}
