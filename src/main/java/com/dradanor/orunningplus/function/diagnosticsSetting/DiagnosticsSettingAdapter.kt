/*
 * Binds each list row to a permission string. It matches the string by substring against a fixed
 * list of permissions, shows the matching title and description, tints the row from the saved
 * theme, and reports row taps. The base adapter calls convert once per row. Each call restyles the
 * repair icon, loads text through the application context, reads the theme index from preferences,
 * and replaces the shared dataColor field with that theme's colours. Taps reach the caller only
 * once clickListener has been set.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import app.main.core.util.PreferenceHelper
import app.main.core.util.ThemeColorHelper
import app.ble.query.ColorRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.DataColorBean
import com.stflatam.stfkronos.R

/**
 * Items are typed Any, but convert renders only String items, and each one should hold a
 * permission name.
 */
class DiagnosticsSettingAdapter(layoutResId: Int, data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    /**
     * Overwritten on every convert call, so it holds the colours fetched for the row bound most
     * recently, not per-row state.
     */
    var dataColor: DataColorBean? = null
    /**
     * While this is null, taps on a row are silently dropped.
     */
    var clickListener: PermissionClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item returns here, before any view in the row is touched.
        val permission = item as String? ?: return
        val cardColor = ThemeColorHelper
        cardColor.applyCardStyle(holder.getView<ImageView>(R.id.iv_repair), true)

        // Zero marks "no match" and is checked when the strings are loaded below.
        var titleRes = 0
        var contentRes = 0

        // Pick the title and description for the requested permission
        when {
            // The first matching branch wins and each test is a substring match. For example,
            // "android.permission.BLUETOOTH_CONNECT" contains "android.permission.BLUETOOTH", so
            // it falls into the Bluetooth branch. Adding a branch whose name is a prefix of an
            // existing one therefore needs care with ordering.
            permission.contains(Manifest.permission.READ_CONTACTS) -> {
                titleRes = R.string.permission_readcontacts_title
                contentRes = R.string.permission_readcontacts
            }
            permission.contains(Manifest.permission.ANSWER_PHONE_CALLS) -> {
                titleRes = R.string.permission_answerphonecall_title
                contentRes = R.string.permission_answerphonecall
            }
            permission.contains(Manifest.permission.FOREGROUND_SERVICE) -> {
                titleRes = R.string.permission_foregroundservice_title
                contentRes = R.string.permission_foregroundservice
            }
            permission.contains(Manifest.permission.ACCESS_NETWORK_STATE) -> {
                titleRes = R.string.permission_networkstate_title
                contentRes = R.string.permission_networkstate
            }
            permission.contains(Manifest.permission.READ_CALL_LOG) -> {
                titleRes = R.string.permission_readcalllog_title
                contentRes = R.string.permission_readcalllog
            }
            permission.contains(Manifest.permission.CAMERA) -> {
                titleRes = R.string.camera_permission_title
                contentRes = R.string.permission_camera
            }
            permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                titleRes = R.string.permission_coarselocation_title
                contentRes = R.string.permission_coarselocation
            }
            permission.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                titleRes = R.string.permission_finelocation_title
                contentRes = R.string.permission_finelocation
            }
            permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                titleRes = R.string.permission_readstorage_title
                contentRes = R.string.permission_readstorage
            }
            permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                titleRes = R.string.permission_writestorage_title
                contentRes = R.string.permission_writestorage
            }
            permission.contains("android.permission.READ_PHONE_STATE") -> {
                titleRes = R.string.permission_readphonestate_title
                contentRes = R.string.permission_readphonestate
            }
            permission.contains(Manifest.permission.READ_SMS) -> {
                titleRes = R.string.permission_readSMS_title
                contentRes = R.string.permission_readSMS
            }
            permission.contains(Manifest.permission.RECEIVE_SMS) -> {
                titleRes = R.string.permission_receiveSMS_title
                contentRes = R.string.permission_receiveSMS
            }
            permission.contains(Manifest.permission.BLUETOOTH) -> {
                titleRes = R.string.bluetooth_permission_title
                contentRes = R.string.permission_bluetooth
            }
            permission.contains("android.permission.ACCESS_NOTIFICATION_POLICY") -> {
                titleRes = R.string.notification_permission_title
                contentRes = R.string.permission_notification
            }
            // This matches the permission-group name "android.permission-group.LOCATION", not the
            // individual fine or coarse location permissions handled above.
            permission.contains(Manifest.permission_group.LOCATION) -> {
                titleRes = R.string.location_permission_title
                contentRes = R.string.permission_location
            }
            permission.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") -> {
                titleRes = R.string.stability_battery_title
                contentRes = R.string.stability_battery_message
            }
        }

        // A permission that matched no branch leaves both ids at zero, so null is passed to both
        // text views.
        val title = if (titleRes != 0) OSportApplciation.getContext().resources.getString(titleRes) else null
        val content = if (contentRes != 0) OSportApplciation.getContext().resources.getString(contentRes) else null

        holder.setText(R.id.ttv_title, title)
        holder.setText(R.id.ttv_content, content)

        val mainLayout = holder.getView<LinearLayout>(R.id.ll_main)

        val pref = PreferenceHelper
        // Falls back to theme index 2 when no "THEME" value has been stored.
        val colorPos = pref.getInt("THEME", 2)
        dataColor = ColorRepository.getDataColor(colorPos)

        // Apply the theme colors only when the theme defines a text color
        dataColor?.globalTextColor?.let {
            // The whole block runs only when the theme defines globalTextColor. The background
            // then takes homeCellBackColor, not the text colour. The ll_main background must be a
            // GradientDrawable or the cast fails.
            holder.setTextColor(R.id.ttv_title, cardColor.toColor(dataColor?.globalTextColor))
            holder.setTextColor(R.id.ttv_content, cardColor.toColor(dataColor?.globalTextColor))
            (mainLayout.background as GradientDrawable).setColor(
                cardColor.toColor(dataColor?.homeCellBackColor)
            )
        }

        // Reassigned on each bind so the lambda captures this row's permission string. The
        // listener is read at tap time, so one set after binding is still used.
        mainLayout.setOnClickListener {
            clickListener?.onPermissionClick(permission)
        }
    }

    /**
     * Receives the item's raw permission string, not the displayed title.
     */
    interface PermissionClickListener {
        fun onPermissionClick(permission: String)
    }
}
