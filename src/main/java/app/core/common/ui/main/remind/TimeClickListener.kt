package app.core.common.ui.main.remind

import android.view.View
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity

/** The reminder's time tapped: the time picker opens. */
class TimeClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.getPresenter().selectTime()
    }
}
