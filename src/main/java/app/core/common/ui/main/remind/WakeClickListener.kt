package app.core.common.ui.main.remind

import android.view.View
import android.widget.ImageView
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** The wake type chosen for the reminder (type 1): the only type shown as chosen. */
class WakeClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.resetTypeSelection()
        activity.wakeSelected = true
        (activity.`_$_findCachedViewById`(ViewIds.img_add_reminders_wake) as ImageView).setImageResource(R.mipmap.type_wakeup_select)
        activity.getPresenter().setType(1)
    }
}
