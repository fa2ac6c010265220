package app.core.common.ui.main.remind

import android.view.View
import android.widget.ImageView
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** The sport type chosen for the reminder (type 3): the only type shown as chosen. */
class SportClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.resetTypeSelection()
        activity.sportSelected = true
        (activity.`_$_findCachedViewById`(ViewIds.img_add_reminders_sport) as ImageView).setImageResource(R.mipmap.type_sport_select)
        activity.getPresenter().setType(3)
    }
}
