package app.drive.ui

import com.dradanor.orunningplus.view.CommonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Deleting the Drive backup confirmed: the backup file is deleted (its end is told through the sync state listener). */
class DeleteDataListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { deleteSynFile(GoogleDriveHelper.getInstance(), scope) }
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
