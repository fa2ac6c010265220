package app.drive.ui

import android.view.View
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.view.PickerView.listener.OnOptionsSelectListener

/** How often to sync automatically, picked: the option (0 every 3, 1 every 7, 2 every 30 days) is kept and shown. */
class DrivePickerListener(private val activity: GoogleDirveActivity) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        activity.presenter?.setSyncDayOption(options1)
    }
}
