package app.module.main.feature.home.sport

import app.ble.query.DeviceManager
import io.reactivex.functions.Action

/** Shortly after a workout is paused on the phone, the watch is told (sport state 2). */
object PauseDelayAction : Action {
    override fun run() {
        DeviceManager.getInstance().sendSportState(2)
    }
}
