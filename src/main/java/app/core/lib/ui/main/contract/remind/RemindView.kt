package app.core.lib.ui.main.contract.remind

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.RemindBean

/** The reminders tab as its presenter drives it. */
interface RemindView : MvpView {
    fun showReminds(rs: List<RemindBean>)
}
