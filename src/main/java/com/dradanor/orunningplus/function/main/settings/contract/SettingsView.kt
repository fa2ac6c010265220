package com.dradanor.orunningplus.function.main.settings.contract

import app.mvp.MvpView

/** The settings tab as its presenter drives it. */
interface SettingsView : MvpView {
    /** Asks whether to leave the app's account; agreed to, clean forgets the user's data. */
    fun showWithdrawDialog(clean: () -> Unit)
}
