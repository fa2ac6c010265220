package com.dradanor.orunningplus.function.main.settings.contract

import android.app.Activity
import android.content.Intent
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.runningSetting.RunningSettingActivity
import com.dradanor.orunningplus.function.settings.SystemSetActivity
import com.dradanor.orunningplus.function.special.SpecialPermissionActivity
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.deleteAll

/**
 * The settings tab's rows, in the order the tab's own rules expect: the connect row third (the tab swaps it for the
 * disconnect row), the watch-face row goes in fifth, the Google Fit switch and the Drive row by their icons, the
 * firmware and reset rows five from the end, the report-a-problem row three from the end, leaving the account last.
 */
class SettingsPresenter : ISettingsPresenter {
    private var view: SettingsView? = null

    override fun attachView(view: SettingsView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun getSettingItems(activity: Activity): MutableList<SettingItem> {
        fun open(icon: Int, text: Int, screen: Class<out Activity>) =
            SettingItem(icon, activity.getString(text), false) { activity.startActivity(Intent(activity, screen)) }
        return mutableListOf(
            open(R.mipmap.settings_notification, R.string.settings_notification, NotifiManagerActivity::class.java),
            open(R.mipmap.settings_system, R.string.settings_system, SystemSetActivity::class.java),
            open(R.mipmap.today_connect, R.string.settings_conn, ConnectActivity::class.java),
            open(R.mipmap.settings_special, R.string.settings_special_permission, SpecialPermissionActivity::class.java),
            SettingItem(R.mipmap.settings_googlefit, activity.getString(R.string.settings_googlefit), true, false) {},
            open(R.mipmap.settings_drive, R.string.settings_google_drive, GoogleDirveActivity::class.java),
            open(R.mipmap.setting_stable, R.string.settings_stability, RunningSettingActivity::class.java),
            open(R.mipmap.settings_help, R.string.give_suggestion, GiveSuggestionActivity::class.java),
            open(R.mipmap.settings_about, R.string.settings_about, AboutActivity::class.java),
            SettingItem(R.mipmap.settings_withdraw, activity.getString(R.string.settings_withdraw), false) {
                view?.showWithdrawDialog(::clean)
            }
        )
    }

    /** The account is left: the user's profile and the bound watch are forgotten (the welcome screen asks again). */
    private fun clean() {
        UserInfo().deleteAll()
        DeviceInfo().deleteAll()
    }
}
