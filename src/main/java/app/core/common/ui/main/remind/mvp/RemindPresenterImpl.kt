/*
 * Holds the editor's choices between taps: the type, day and time setters fill fields, selectTime
 * seeds the picker from them, and saveRemind turns them into one RemindBean. The view may be
 * absent, so display calls are skipped after detachView.
 */
package app.core.common.ui.main.remind.mvp

import app.ble.query.DeviceManager
import app.event.EventMessage
import com.dradanor.orunningplus.bean.RemindBean
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/** The reminder editor's state; a saved reminder goes to the watch and the reminders tab reloads (UPDATE_TYPE_ALARM). */
class RemindPresenterImpl : RemindPresenter {
    private var view: RemindView? = null
    /**
     * Sport stays the type when no type is tapped.
     */
    private var type = 3
    /**
     * Index 0 is Sunday through 6 Saturday; all off until set.
     */
    private val days = IntArray(7)
    /**
     * Null until setTime; saveRemind refuses while hour is null.
     */
    private var hour: Int? = null
    private var minute: Int? = null

    override fun attachView(view: RemindView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun setType(type: Int) {
        this.type = type
    }

    override fun setSunday(on: Int) = setDay(0, on)
    override fun setMonday(on: Int) = setDay(1, on)
    override fun setTuesday(on: Int) = setDay(2, on)
    override fun setWednesday(on: Int) = setDay(3, on)
    override fun setThursday(on: Int) = setDay(4, on)
    override fun setFriday(on: Int) = setDay(5, on)
    override fun setSaturday(on: Int) = setDay(6, on)

    private fun setDay(day: Int, on: Int) {
        days[day] = on
    }

    override fun setTime(hour: String, minute: String) {
        this.hour = hour.toInt()
        this.minute = minute.toInt()
        view?.showReminderTime(String.format("%02d:%02d", this.hour, this.minute))
    }

    override fun selectTime() {
        val now = Calendar.getInstance()
        // Lists start at 0, so a position equals its value, e.g. hour 7 selects "07".
        view?.showOptionsPicker((0..23).map { String.format("%02d", it) }, (0..59).map { String.format("%02d", it) },
            hour ?: now.get(Calendar.HOUR_OF_DAY), minute ?: now.get(Calendar.MINUTE))
    }

    override fun saveRemind(): Boolean {
        if (hour == null) {
            view?.showRemainderTip()
            return false
        }
        DeviceManager.getInstance().saveRemind(RemindBean(type = type, open = true, startHour = hour, startMinute = minute,
            repeat = days.joinToString("")))
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ALARM"))
        return true
    }
}
