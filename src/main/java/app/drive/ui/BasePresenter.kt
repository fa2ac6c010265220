package app.drive.ui

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** What the Drive screen asks of its presenter. */
interface BasePresenter {
    fun updateSignInState(googleSignInAccount: GoogleSignInAccount)
    fun loadData()
    fun setAutoSync(isChecked: Boolean)
    fun setSyncDayOption(option: Int)
    fun deleteSync()
    fun detachView()
}
