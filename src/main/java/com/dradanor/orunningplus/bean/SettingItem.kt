package com.dradanor.orunningplus.bean

/**
 * One row of a settings list: its icon (recuseId), its title (itemText) and, where hasSwitch, a switch that shows
 * isEnable. A tap on the row goes to onItemClick; a switch row tells its listener each state the user sets.
 */
class SettingItem(
    val recuseId: Int,
    val itemText: String,
    val hasSwitch: Boolean,
    var isEnable: Boolean,
    private val onClick: (SettingItem) -> Unit,
    private val onSwitch: ((Boolean) -> Unit)?
) {
    /** A row that answers a tap. */
    constructor(recuseId: Int, itemText: String, hasSwitch: Boolean, onItemClick: (SettingItem) -> Unit) :
        this(recuseId, itemText, hasSwitch, false, onItemClick, null)

    /** A switch row, on or off at first, whose listener hears the new state. */
    constructor(recuseId: Int, itemText: String, hasSwitch: Boolean, isEnable: Boolean, onSwitch: (Boolean) -> Unit) :
        this(recuseId, itemText, hasSwitch, isEnable, {}, onSwitch)

    fun onItemClick(item: SettingItem) = onClick(item)

    /** The user turned the row's switch on or off. */
    fun onSwitchChanged(checked: Boolean) {
        isEnable = checked
        onSwitch?.invoke(checked)
    }
}
