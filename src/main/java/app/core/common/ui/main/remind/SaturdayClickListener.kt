package app.core.common.ui.main.remind

import android.graphics.drawable.Drawable
import android.view.View
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** Saturday turned on or off for the reminder's repeat days, shown with the chosen background when on. */
class SaturdayClickListener(private val activity: AddRemindActivity, private val selected: Drawable) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.repeatSaturday = !activity.repeatSaturday
        val day = activity.`_$_findCachedViewById`(ViewIds.tv_reminder_add_repeat_sat)
        if (activity.repeatSaturday) day.background = selected else day.setBackgroundResource(R.mipmap.reminder_custom_unselect)
        activity.getPresenter().setSaturday(if (activity.repeatSaturday) 1 else 0)
    }
}
