package app.core.common.ui.main.remind

import android.view.View
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity

/** Save tapped: the reminder goes to the watch in place of the one edited and the editor closes (it stays open when no time is chosen). */
class SaveClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.deleteEditedRemind()
        if (activity.getPresenter().saveRemind()) activity.finish()
    }
}
