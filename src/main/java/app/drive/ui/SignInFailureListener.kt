package app.drive.ui

import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.google.android.gms.tasks.OnFailureListener
import com.stflatam.stfkronos.R

/** A Google sign-in that failed: the user is told, and the screen stays signed out. */
class SignInFailureListener(private val activity: GoogleDirveActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.showToast(activity.getString(R.string.drive_login_failed))
        activity.showLoggedOutState()
    }
}
