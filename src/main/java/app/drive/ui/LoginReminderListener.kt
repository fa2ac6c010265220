package app.drive.ui

import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.view.CommonDialog

/** The notice before signing in to Google: agreed to, the Google sign-in opens (with the drive.file scope). */
class LoginReminderListener(private val activity: GoogleDirveActivity, private val dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        activity.startActivityForResult(activity.googleSignInClient.signInIntent, GoogleDirveActivity.REQUEST_CODE_SIGN_IN)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
