package app.module.main.feature.home.sport

import app.ble.query.DeviceManager
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView

/**
 * The end button held down: the workout is saved and the watch told it ended; one too short to keep (under 0.1 km
 * and 3 minutes) asks first whether to go on or end it unsaved.
 */
class EndLongClickListener(private val activity: GpsSportActivity) : LongClickProgressView.OnLongClickStateListener {
    override fun onLongClickFinished() {
        if (activity.distance < 0.1 && activity.sportTime < 180) {
            activity.showStopDialog()
        } else {
            activity.isEnding = true
            activity.saveSport()
            DeviceManager.getInstance().sendSportState(1)
        }
    }
}
