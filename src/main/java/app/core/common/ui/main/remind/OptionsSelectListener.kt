package app.core.common.ui.main.remind

import android.view.View
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.view.PickerView.listener.OnOptionsSelectListener

/** The time picker confirmed: the hour and minute at the chosen positions become the reminder's time. */
class OptionsSelectListener(
    private val activity: AddRemindActivity,
    private val hours: List<String>,
    private val minutes: List<String>
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        activity.getPresenter().setTime(hours[options1], minutes[options2])
    }
}
