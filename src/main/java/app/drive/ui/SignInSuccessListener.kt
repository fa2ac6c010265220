package app.drive.ui

import app.util.AppLogger
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.google.android.gms.tasks.OnSuccessListener

/** A Google sign-in that succeeded: the screen already shows the account, this only logs it. */
class SignInSuccessListener<T>(private val activity: GoogleDirveActivity) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        AppLogger.info("Google Drive: signed in $result")
    }
}
