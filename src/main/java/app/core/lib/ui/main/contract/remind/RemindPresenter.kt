package app.core.lib.ui.main.contract.remind

import app.mvp.Presenter

/** Loads the reminders of the reminders tab. */
interface RemindPresenter : Presenter<RemindView> {
    fun loadReminds()
}
