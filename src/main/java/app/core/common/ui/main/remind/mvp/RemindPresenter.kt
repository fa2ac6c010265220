package app.core.common.ui.main.remind.mvp

import app.mvp.Presenter

/**
 * The reminder being edited: its type (1 wake up, 2 meeting, 3 sport, 4 eat, 5 medicine, 6 sleep), the week days it
 * repeats on (1 on, 0 off) and its time, then saved.
 */
interface RemindPresenter : Presenter<RemindView> {
    fun setType(type: Int)
    fun setSunday(on: Int)
    fun setMonday(on: Int)
    fun setTuesday(on: Int)
    fun setWednesday(on: Int)
    fun setThursday(on: Int)
    fun setFriday(on: Int)
    fun setSaturday(on: Int)
    fun setTime(hour: String, minute: String)

    /** Opens the time picker on the time chosen (or the time now). */
    fun selectTime()

    /** Stores the reminder for the bound watch and sends it; false (and the tip shown) when no time is chosen. */
    fun saveRemind(): Boolean
}
