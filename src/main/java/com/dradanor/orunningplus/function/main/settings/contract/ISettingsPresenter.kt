/*
 * Presenter contract for the settings tab; the activity passed in supplies strings and starts each
 * row's screen.
 */
package com.dradanor.orunningplus.function.main.settings.contract

import android.app.Activity
import app.mvp.Presenter
import com.dradanor.orunningplus.bean.SettingItem

/** Builds the settings tab's rows. */
interface ISettingsPresenter : Presenter<SettingsView> {
    fun getSettingItems(activity: Activity): MutableList<SettingItem>
}
