/*
 * Binds each SettingItem to a row. The switch state comes from isEnable, and user toggles go to
 * onSwitchChanged.
 */
package com.dradanor.orunningplus.function.main.settings

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.SettingItem
import com.stflatam.stfkronos.R
import com.suke.widget.SwitchButton

/** The rows of a settings list (item_settings): icon, title and, for a switch row, its switch. */
class SettingsAdapter(layoutResId: Int, data: MutableList<SettingItem>) :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SettingItem) {
        helper.setImageResource(R.id.iv_setting_icon, item.recuseId)
        helper.setText(R.id.tv_setting_title, item.itemText)
        val switch = helper.getView<SwitchButton>(R.id.sb_setting)
        switch.visibility = if (item.hasSwitch) View.VISIBLE else View.GONE
        // The old listener is removed before isChecked is set, so binding a reused row does not
        // fire the previous item's callback.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = item.isEnable
        // The new listener is attached after the state is set, so only later toggles reach this
        // item.
        switch.setOnCheckedChangeListener { _, checked -> item.onSwitchChanged(checked) }
    }
}
