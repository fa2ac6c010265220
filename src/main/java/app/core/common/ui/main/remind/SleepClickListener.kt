package app.core.common.ui.main.remind

import android.view.View
import android.widget.ImageView
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** The sleep type chosen for the reminder (type 6): the only type shown as chosen. */
class SleepClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.resetTypeSelection()
        activity.sleepSelected = true
        (activity.`_$_findCachedViewById`(ViewIds.img_add_reminders_sleep) as ImageView).setImageResource(R.mipmap.type_sleep_select)
        activity.getPresenter().setType(6)
    }
}
