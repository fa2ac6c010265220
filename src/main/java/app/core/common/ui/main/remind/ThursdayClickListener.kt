package app.core.common.ui.main.remind

import android.graphics.drawable.Drawable
import android.view.View
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** Thursday turned on or off for the reminder's repeat days, shown with the chosen background when on. */
class ThursdayClickListener(private val activity: AddRemindActivity, private val selected: Drawable) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.repeatThursday = !activity.repeatThursday
        val day = activity.`_$_findCachedViewById`(ViewIds.tv_reminder_add_repeat_thu)
        if (activity.repeatThursday) day.background = selected else day.setBackgroundResource(R.mipmap.reminder_custom_unselect)
        activity.getPresenter().setThursday(if (activity.repeatThursday) 1 else 0)
    }
}
