package app.core.common.ui.main.remind

import android.view.View
import android.widget.ImageView
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** The eat type chosen for the reminder (type 4): the only type shown as chosen. */
class EatClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.resetTypeSelection()
        activity.eatSelected = true
        (activity.`_$_findCachedViewById`(ViewIds.img_add_reminders_eat) as ImageView).setImageResource(R.mipmap.type_eat_select)
        activity.getPresenter().setType(4)
    }
}
