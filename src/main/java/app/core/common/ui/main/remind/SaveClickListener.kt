package app.core.common.ui.main.remind

import android.view.View
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity

/** Save tapped: the reminder goes to the watch and the editor closes (it stays open when no time is chosen). */
class SaveClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.getPresenter().saveRemind()) activity.finish()
    }
}
