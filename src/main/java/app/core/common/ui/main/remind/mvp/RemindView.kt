package app.core.common.ui.main.remind.mvp

import app.mvp.MvpView

/** The reminder editor as its presenter drives it. */
interface RemindView : MvpView {
    /** The time chosen, "HH:mm". */
    fun showReminderTime(time: String)

    /** The time picker: hours and minutes, with the ones at these positions chosen. */
    fun showOptionsPicker(hourList: List<String>, minuteList: List<String>, defaultHour: Int, defaultMinute: Int)

    /** Saving needs a time. */
    fun showRemainderTip()
}
