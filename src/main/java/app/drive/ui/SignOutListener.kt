package app.drive.ui

import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.view.CommonDialog

/** Signing out of Google confirmed: the account is signed out and the Drive settings forgotten. */
class SignOutListener(private val activity: GoogleDirveActivity, private val dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        activity.googleSignInClient.signOut()
        activity.presenter?.deleteSync()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
