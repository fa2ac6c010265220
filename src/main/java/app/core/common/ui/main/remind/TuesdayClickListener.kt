package app.core.common.ui.main.remind

import android.graphics.drawable.Drawable
import android.view.View
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** Tuesday turned on or off for the reminder's repeat days, shown with the chosen background when on. */
class TuesdayClickListener(private val activity: AddRemindActivity, private val selected: Drawable) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.repeatTuesday = !activity.repeatTuesday
        val day = activity.`_$_findCachedViewById`(ViewIds.tv_reminder_add_repeat_tue)
        if (activity.repeatTuesday) day.background = selected else day.setBackgroundResource(R.mipmap.reminder_custom_unselect)
        activity.getPresenter().setTuesday(if (activity.repeatTuesday) 1 else 0)
    }
}
