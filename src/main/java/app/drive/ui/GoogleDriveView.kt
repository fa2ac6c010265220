package app.drive.ui

/** The Drive screen as its presenter drives it. */
interface GoogleDriveView {
    fun setLastTimeText(str: String)
    fun showToast(message: String)
    fun setAccountEmail(str: String)
    fun setEverySyncChecked(z: Boolean)
    fun setEveryDayText(str: String)
    fun showLoggedInState()
    fun showLoggedOutState()
}
