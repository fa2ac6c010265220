package app.core.common.ui.main.remind

import android.view.View
import android.widget.ImageView
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** The meeting type chosen for the reminder (type 2): the only type shown as chosen. */
class MeetingClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.resetTypeSelection()
        activity.meetingSelected = true
        (activity.`_$_findCachedViewById`(ViewIds.img_add_reminders_meeting) as ImageView).setImageResource(R.mipmap.type_meeting_select)
        activity.getPresenter().setType(2)
    }
}
