package app.drive.ui

import com.dradanor.orunningplus.view.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Sync now confirmed: the backup runs (its end is told to the screen through the sync state listener). */
class SyncStartListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        GlobalScope.launch(Dispatchers.Main) { GoogleDriveHelper.getInstance().sync() }
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
