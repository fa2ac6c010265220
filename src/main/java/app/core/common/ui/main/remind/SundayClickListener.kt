package app.core.common.ui.main.remind

import android.graphics.drawable.Drawable
import android.view.View
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** Sunday turned on or off for the reminder's repeat days, shown with the chosen background when on. */
class SundayClickListener(private val activity: AddRemindActivity, private val selected: Drawable) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.repeatSunday = !activity.repeatSunday
        val day = activity.`_$_findCachedViewById`(ViewIds.tv_reminder_add_repeat_sun)
        if (activity.repeatSunday) day.background = selected else day.setBackgroundResource(R.mipmap.reminder_custom_unselect)
        activity.getPresenter().setSunday(if (activity.repeatSunday) 1 else 0)
    }
}
