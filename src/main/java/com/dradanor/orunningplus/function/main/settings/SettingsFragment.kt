/*
 * Shows the settings screen: a header that switches between bound and unbound device states, and a
 * list of setting items, each carrying its own click action. initView builds the list from the
 * presenter, then inserts or removes optional items according to remote-config flags, package name
 * and API level, and applies theme colours. After that, refreshConnectState, updateBattery and
 * updateCustomItems rebuild the header and swap or insert items by position whenever the fragment
 * becomes visible or an EventBus message arrives. Item placement relies on fixed indexes and
 * offsets from the end of the adapter data, so the order in which items are inserted and removed
 * decides where later items land.
 */
package com.dradanor.orunningplus.function.main.settings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.core.main.util.DateFormatter as DateUtil
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.config.PermissionConfig
import com.dradanor.orunningplus.config.UserSession
import app.ble.query.DeviceManager2 as DeviceInfoManager
import app.ble.query.DeviceManager
import app.event.EventMessage as MessageEvent
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity
import com.dradanor.orunningplus.function.googleFit.GoogleFitManager
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.function.main.settings.contract.ISettingsPresenter
import com.dradanor.orunningplus.function.main.settings.contract.SettingsPresenter
import com.dradanor.orunningplus.function.main.settings.contract.SettingsView
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import app.util.AppLogger
import app.main.core.util.ColorUtils
import app.main.core.util.PreferenceHelper
import app.main.core.util.ResourceHelper
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.stflatam.stfkronos.R
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingsFragment : BaseFragment(), SettingsView {

    override fun getLayoutId() = R.layout.fragment_settings


    /**
     * Created and attached in initView; onDetach checks isInitialized because initView may never
     * have run.
     */
    private lateinit var mPresenter: ISettingsPresenter
    /**
     * Assigned in initView; any call below that touches it before initView ends throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settingsAdapter: SettingsAdapter

    /**
     * Filled from the presenter in initView; the DEVICE_2503 branch of updateCustomItems looks
     * items up here by text, not in the adapter data.
     */
    var settingItems: MutableList<SettingItem> = mutableListOf()

    /**
     * Sits at adapter index 2 while a device is bound; refreshConnectState swaps it with
     * connectItem.
     */
    private val disconnectItem = SettingItem(R.mipmap.today_connect, ResourceHelper.getString(R.string.settings_disconn), false, {
        val dialog =
            getDialog(getAppContext(), getString(R.string.setting_disconnected), getString(R.string.disconnect_dialog_message))
        applyDialogTheme(dialog)
        // Nothing happens until OK: unbind the device, then repaint the header and battery so the
        // screen drops to the unbound layout straight away.
        dialog!!.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                //取消

                dialog!!.dismiss()
            }

            override fun onOkClick() {
                //主要逻辑
                DeviceManager.getInstance().unbind()
                refreshConnectState()
                updateBattery()
                dialog!!.dismiss()
            }
        })
        dialog!!.show()
    })

    /**
     * Sits at index 2 while no device is bound; its tap opens ConnectActivity only when
     * DeviceManager reports no connection, so a tap while connected does nothing.
     */
    private val connectItem = SettingItem(R.mipmap.today_connect, ResourceHelper.getString(R.string.settings_conn), false, {
        if (!DeviceManager.getInstance().isConnected())
            startActivityDirect(ConnectActivity::class.java)
    })
    /**
     * Inserted at index 4 by updateDialItem only when the device reports dial support.
     */
    private val clockFaceItem = SettingItem(R.mipmap.today_clockface_selected, ResourceHelper.getString(R.string.main_clock_face), false, {
        // The stored dial version picks the screen: 1 opens DialSelectActivity; any other value,
        // including the default 0, opens ClockFaceActivity.
        val intentClass = if (PreferenceHelper.getInt(
                "oplayer_device_dial_version", 0) == 1) DialSelectActivity::class.java else ClockFaceActivity::class.java
        startActivityIfDeviceConnected(intentClass)
    })
    /**
     * Added by showResetItem for the device types that call it; a reset is sent only after the
     * user confirms, and only while connected.
     */
    private val resetItem = SettingItem(R.mipmap.settings_reset, ResourceHelper.getString(R.string.settings_reset), false, {
        if (!DeviceManager.getInstance().isConnected()) showToast(
            OSportApplciation.getContext().resources.getString(R.string.device_state_not_conn)
        )
        else {
            val dialog =
                getDialog(getAppContext(), getString(R.string.settings_reset), getString(R.string.reset_dialog_message))
            applyDialogTheme(dialog)
            dialog!!.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onCancelClick() {
                    //取消
                    dialog!!.dismiss()
                }

                override fun onOkClick() {
                    //主要逻辑
                    DeviceManager.getInstance().resetDevice()
                    dialog!!.dismiss()
                }
            })
            dialog!!.show()
        }
    })
    private val firmwareItem = SettingItem(R.mipmap.settings_firmware, ResourceHelper.getString(R.string.settings_firmware), false, {
        // getDefaultAdapter returns null on hardware without Bluetooth, so null and disabled both
        // give the same toast.
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled) {
            val tipsMessage =
                OSportApplciation.getContext().resources.getString(R.string.bluetooth_tip)
            showToast(tipsMessage)
        } else {
            // When the stored DFU state is true, the update screen opens with IsUnfinished=true
            // and without going through startActivityIfDeviceConnected, so an interrupted update
            // can be resumed.
            if (PreferenceHelper.getBoolean("kct_device_dfu_state", false)) {
                val intent = Intent(activity, FirmwareUpdateActivity::class.java)
                intent.putExtra("IsUnfinished", true)
                startActivity(intent)
            } else
                startActivityIfDeviceConnected(FirmwareUpdateActivity::class.java)
        }

    })
    /**
     * Inserted by initView three places from the end of the list when the remote-config
     * support_status is not "0".
     */
    private val reportProblemItem = SettingItem(R.mipmap.settings_report_problem, ResourceHelper.getString(R.string.help_reportproblem), false, {
        val dialog =
            getDialog(getAppContext(), getString(R.string.reminder), getString(R.string.report_faq_tip))
        applyDialogTheme(dialog)
        dialog!!.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                //取消
                dialog.dismiss()

            }

            override fun onOkClick() {
                //主要逻辑
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    // The query carries the app package and version so the served page can tell
                    // which build is reporting.
                    val httpConfig = Constants.BASE_URL + "/problem/reportfaq?apppkg=" +
                            ColorUtils.getAppPackage(OSportApplciation.getContext()) + "&appver=" +
                            ColorUtils.getAppVersion(OSportApplciation.getContext())
                    putExtra(Constants.WEB_URL_KEY, httpConfig)
                    //反馈问题
                    putExtra(
                        "activity_action_title",
                        OSportApplciation.getContext().resources
                            .getString(R.string.help_reportproblem)
                    )
                }
                startActivity(intent)

                dialog.dismiss()
            }
        })
        // setSingle(true) is set after the listener; OK opens the report page and cancel only
        // dismisses.
        dialog.setSingle(true)
        dialog.show()

    })

    /**
     * Inserted by initView, three places from the end, only for two fixed package names.
     */
    private val userManualItem = SettingItem(R.mipmap.device_user_manual, ResourceHelper.getString(R.string.settings_manual), false, {
        val intent = Intent(this.context, WebViewActivity::class.java)
        OSportApplciation.getFirebaseRemoteConfig().a()
        val bleName = DeviceInfoManager.getInstance().getDevice().bleName ?: ""
        // The BLE name is upper-cased with Locale.ROOT and all whitespace removed, e.g. "Ab 12 c"
        // becomes "AB12C"; a null name gives an empty btdevice value.
        val btDevice = bleName.toUpperCase(Locale.ROOT).replace(Regex("\\s"), "")
        intent.putExtra(
            Constants.WEB_URL_KEY,
            OSportApplciation.getFirebaseRemoteConfig().getString("usermanual_url") + "?btdevice=" + btDevice +
                    "&apppkg=" + ColorUtils.getAppPackage(OSportApplciation.getContext()) +
                    "&appver=" + ColorUtils.getAppVersion(OSportApplciation.getContext())
        )
        intent.putExtra(
            "activity_action_title",
            OSportApplciation.getContext().resources.getString(R.string.settings_manual)
        )
        startActivity(intent)
    })


    /**
     * googleFitOnItem and googleFitOffItem share one handler and differ only in the fourth
     * constructor argument; updateCustomItems and onEvent put whichever one matches the stored
     * GOOGLE_FIT_IS_OPEN flag into the Google Fit slot.
     */
    private val googleFitOnItem = SettingItem(R.mipmap.settings_googlefit, ResourceHelper.getString(R.string.settings_googlefit), true, true, {
        AppLogger.d("按钮开关  $it")
        if (it) {

            // If the callback gets true without Google Fit authorization, the flag is not stored.
            // Instead GOOGLEFIT_AUTHORIZE_FAILED is posted, which reaches this fragment's onEvent
            // and refills the slot from the unchanged flag, and GoogleFitActivity is opened to
            // authorize.
            if (!GoogleFitManager.getInstance().isAuthorized(requireActivity())) {
                val messageEvent = MessageEvent("GOOGLEFIT_AUTHORIZE_FAILED")
                EventBus.getDefault().post(messageEvent)

                val intent = Intent(activity, GoogleFitActivity::class.java)
                startActivity(intent)

            } else {
                PreferenceHelper.putBoolean("GOOGLE_FIT_IS_OPEN", true)
            }

        } else {
            // A false value always just stores the flag as off; no authorization is needed to turn
            // it off.
            PreferenceHelper.putBoolean("GOOGLE_FIT_IS_OPEN", false)

        }
    })

    /**
     * Same handler as googleFitOnItem; it is kept as a separate instance so the slot can be told
     * apart by identity.
     */
    private val googleFitOffItem = SettingItem(R.mipmap.settings_googlefit, ResourceHelper.getString(R.string.settings_googlefit), true, false, {
        AppLogger.d("按钮开关  $it")
        if (it) {

            if (!GoogleFitManager.getInstance().isAuthorized(requireActivity())) {
                val messageEvent = MessageEvent("GOOGLEFIT_AUTHORIZE_FAILED")
                EventBus.getDefault().post(messageEvent)

                val intent = Intent(activity, GoogleFitActivity::class.java)
                startActivity(intent)

            } else {
                PreferenceHelper.putBoolean("GOOGLE_FIT_IS_OPEN", true)
            }

        } else {
            PreferenceHelper.putBoolean("GOOGLE_FIT_IS_OPEN", false)

        }
    })

    override fun initView() {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        registerEventBus(this)
        val titleString =
            OSportApplciation.getContext().resources.getString(R.string.main_settings)
        setToolbarTitle(titleString)
        this.requireView().findViewById<RelativeLayout>(R.id.rl_setting_disconn)!!.setOnClickListener {
            this@SettingsFragment.startActivityWithIntent(Intent(activity, ConnectActivity::class.java))
        }
        // The view is attached before getSettingItems is called, so the presenter can call back
        // (e.g. showWithdrawDialog) from the items it builds.
        mPresenter = SettingsPresenter()
        mPresenter.attachView(this)
        settingItems = mPresenter.getSettingItems(requireActivity())
        settingsAdapter = SettingsAdapter(R.layout.item_settings, settingItems!!)
        settingsAdapter.openLoadAnimation(4)
        requireView().findViewById<RecyclerView>(R.id.rv_settings)!!.layoutManager = LinearLayoutManager(getAppContext())
        // Item 内部View事件
        settingsAdapter.onItemChildClickListener = ItemChildClickListener.getInstance()
        // Item 点击事件
        settingsAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as SettingItem?)?.let { it.onItemClick(it) }
        }

        this.requireView().findViewById<RecyclerView>(R.id.rv_settings)!!.adapter = settingsAdapter

        OSportApplciation.getFirebaseRemoteConfig().let {
            it.a()
            val support = it.getString("support_status")
            // Inserting at size - 3 keeps the last three items at the end: with 10 items it lands
            // at index 7. The contains check stops a repeated initView from adding it twice.
            if (support != "0") {
                if (!settingsAdapter.data.contains(reportProblemItem)) {
                    val pos = settingsAdapter.data.size - 3
                    settingsAdapter.addData(pos, reportProblemItem)
                    settingsAdapter.notifyItemChanged(pos)
                }
            }
        }
        //特殊平台添加用户手册
        if (OSportApplciation.getContext().packageName == "com.dradanor.silvercrestwatch"
            ||OSportApplciation.getContext().packageName == "com.dradanor.silvercrest") {
           if (!settingsAdapter.data.contains(userManualItem)) {
                val pos = settingsAdapter.data.size - 3
                settingsAdapter.addData(pos, userManualItem)
                settingsAdapter.notifyItemChanged(pos)
            }
        }

        // map is used only to walk the list; pos ends as the index of the stable-setting item, or
        // -1 if it is absent. Below API 23 that item is removed.
        if (settingsAdapter.data.isNotEmpty()) {
            var pos = -1
            settingsAdapter.data.map {
                if (it.recuseId == R.mipmap.setting_stable) pos = settingsAdapter.data.indexOf(it)
            }

            AppLogger.d("showStableItem: index = $pos")

            // isIgnoringBatteryOptimizations and the related settings exist only from API 23 (M),
            // which is a likely reason to drop this item on older releases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && pos != -1) {
                settingsAdapter.remove(pos)
                settingsAdapter.notifyItemChanged(pos)
            }
        }

        // Runs once the list is built so the warning icon reflects the current permissions from
        // the first draw.
        updatePermissionTip()

        // An empty navImageColor means no custom theme, so the layout's default colours are kept.
        if (navImageColor != "") {
            this.requireView().findViewById<ImageView>(R.id.iv_back)!!.setColorFilter(ColorUtils.parseColor(navImageColor))

            this.requireView().findViewById<RelativeLayout>(R.id.rl_setting_conn)!!
                .setBackgroundColor(ColorUtils.parseColor(lightWhiteColor))

            this.requireView().findViewById<RelativeLayout>(R.id.toolbar)!!.setBackgroundColor(ColorUtils.parseColor(navBackColor))
            this.requireView().findViewById<RelativeLayout>(R.id.rl_setting_disconn)!!
                .setBackgroundColor(ColorUtils.parseColor(navBackColor))
            this.requireView().findViewById<ToolbarTextView>(R.id.toolbar_title)!!.setTextColor(ColorUtils.parseColor(navTextColor))


            this.requireView().findViewById<ThemeTextView>(R.id.tv_conn)!!.setTextColor(ColorUtils.parseColor(globalTextColor))
            this.requireView().findViewById<ThemeTextView>(R.id.tv_last_sync)!!
                .setTextColor(ColorUtils.parseColor(globalTextColor))
            this.requireView().findViewById<ThemeTextView>(R.id.tv_battery)!!
                .setTextColor(ColorUtils.parseColor(globalTextColor))
            this.requireView().findViewById<ThemeTextView>(R.id.tv_setting)!!.setTextColor(ColorUtils.parseColor(globalTextColor))

            // The gray theme paints the list with a left-to-right gradient from the first two
            // backgroundColorList entries; any other theme uses only the first entry as a solid
            // colour.
            if (colorBean?.themeName == "gray") {
                val colors = intArrayOf(
                    ColorUtils.parseColor(backgroundColorList?.get(0)),
                    ColorUtils.parseColor(backgroundColorList?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                this.requireView().findViewById<RecyclerView>(R.id.rv_settings)!!.background = gradientDrawable
            } else
                this.requireView().findViewById<RecyclerView>(R.id.rv_settings)!!
                    .setBackgroundColor(ColorUtils.parseColor(backgroundColorList?.get(0)))
        }
    }


    /**
     * 更新权限状态的提示
     */
    fun updatePermissionTip() {
        AppLogger.d("permissionStateTip: 检测权限")
        // Starts from the configured permission list and adds permissions that are only checked on
        // newer releases: FOREGROUND_SERVICE from API 28 and ANSWER_PHONE_CALLS from API 26.
        var requiredPermissions = ArrayList(PermissionConfig.permissions.toList())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requiredPermissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requiredPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        }

        var permissionsEnabled = true
        // Every permission is checked and none short-circuits; one denial is enough to mark the
        // whole set as not granted.
        for (permission in requiredPermissions) {
            val result = ContextCompat.checkSelfPermission(getAppContext(), permission)
            if (result == PackageManager.PERMISSION_DENIED) {
                permissionsEnabled = false
            }
        }
        // Below API 26 the battery-optimization exemption is not checked and counts as granted.
        val powerEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageName = getAppContext().getPackageName()
            val powerManager = getAppContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.isIgnoringBatteryOptimizations(packageName)
        } else {
            true
        }
        // The secure setting lists enabled notification listeners as one string; a null value
        // (none enabled) counts as no access.
        val enabledListeners = Settings.Secure.getString(getAppContext().getContentResolver(),
            "enabled_notification_listeners")
        val hasNotificationPermission = enabledListeners?.contains(Constants.NOTIFICATION_LISTENER) ?: false

        // A device without a Bluetooth adapter counts as Bluetooth off, which keeps the warning
        // shown.
        val bluetoothEnabled = (BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false)

        // 权限未完全开启，提示权限开启
        if (!bluetoothEnabled || !permissionsEnabled || !powerEnabled || !hasNotificationPermission) {
            this.showPermissionTip(true)
        }
        // 权限完全开启，消失提示
        else {
            this.showPermissionTip(false)
        }
    }

    private fun showPermissionTip(show: Boolean) {
        val ivWarning = this@SettingsFragment.requireView().findViewById<ImageView>(R.id.img_setting_permission)!!
        // When shown, the icon fades from opaque to transparent over 800 ms and back, repeating
        // forever, so it blinks. When hidden, an empty AnimationSet that has been cancelled and
        // reset replaces the blinking one.
        ivWarning.animation = if (show) {
            val animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 800
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.REVERSE
            animation
        } else {
            val animationSet = AnimationSet(true)
            animationSet.cancel()
            animationSet.reset()
            animationSet
        }
        if (show) {
            ivWarning.visibility = View.VISIBLE
            // The listener is attached each time the tip is shown; tapping the blinking icon opens
            // DiagnosticsActivity.
            ivWarning.setOnClickListener {
                startActivityDirect(DiagnosticsActivity::class.java)
            }
        } else
            ivWarning.visibility = View.GONE
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so each branch below may change views and adapter data
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {

        when (event.type) {
            "DIAL_KCT_SUPPORT", "DIAL_CRP_SUPPORT" -> updateDialItem()
            "BLUETOOTH_MESSAGE" -> {
                refreshConnectState()

                val payload = event.data
                if (payload != null) {
                    when (payload as String) {
                        "CONNECTION_SUCCESS" -> {
                            updateCustomItems()
                        }
                    }
                }
            }
            "UPDATE_TYPE_BATTERY" -> updateBattery()
            "BLUETOOTH_NOT_CONNECT" -> {
                showToast(getString(R.string.device_state_not_conn))
            }
            "GOOGLEFIT_AUTHORIZE_FAILED", "GOOGLEFIT_AUTHORIZE_SUCCESS" -> {
                // Rebuilds the Google Fit slot after the authorization screen reports back.
                // Nothing changes when the slot is missing or is already the "on" variant after
                // success; otherwise the slot is replaced at the same index.
                val adapter = settingsAdapter
                if (adapter.data.isNotEmpty()) {
                    var pos = -1
                    adapter.data!!.map {
                        if (it.recuseId == R.mipmap.settings_googlefit) pos = adapter.data!!.indexOf(it)
                    }

                    // If the "on" variant is already shown after a successful authorization, nothing
                    // changes; otherwise the slot is refilled with whichever variant matches the
                    // stored GOOGLE_FIT_IS_OPEN flag.
                    if (pos == -1 || (event.type == "GOOGLEFIT_AUTHORIZE_SUCCESS" && adapter.data!![pos] == googleFitOnItem)) {
                        return
                    } else {
                        // isEnable is set to the same fixed values on both variants before one of
                        // them goes back into the list.
                        googleFitOffItem.isEnable = false
                        googleFitOnItem.isEnable = true
                        adapter.remove(pos)
                        adapter.addData(
                            pos,
                            if (!PreferenceHelper.getBoolean("GOOGLE_FIT_IS_OPEN", false))
                                googleFitOffItem
                            else
                                googleFitOnItem
                        )
                        adapter.notifyItemChanged(pos)
                    }
                }

            }
            "authorize_complete", "bluetooth_enabled_change" -> {
                this.updatePermissionTip()
            }

            "FIRMWARE_NEW_VERSION_AVAILABLE",
            "FIRMWARE_NO_NEW_VERSION",
            -> showFirmwareItem()
        }

    }

    fun refreshConnectState() {
        // Returns early when either header layout is not in the current view, for example before
        // the view exists or after it is gone, since requireView would throw then.
        if (this@SettingsFragment.view?.findViewById<RelativeLayout>(R.id.rl_setting_disconn) == null) return
        if (this@SettingsFragment.view?.findViewById<RelativeLayout>(R.id.rl_setting_conn) == null) return
        val dataList = settingsAdapter.data
        // Being bound, not connected, decides the header layout. A bound device that is out of
        // range still shows the connected layout, but with the today_disconnect icon beside its
        // name.
        if (DeviceInfoManager.getInstance().getDevice().isBind) {
            this@SettingsFragment.requireView().findViewById<RelativeLayout>(R.id.rl_setting_disconn)!!.visibility =
                View.GONE
            this@SettingsFragment.requireView().findViewById<RelativeLayout>(R.id.rl_setting_conn)!!.visibility =
                View.VISIBLE
            updateBattery()

            this@SettingsFragment.requireView().findViewById<ThemeTextView>(R.id.tv_conn)!!.text =
                DeviceInfoManager.getInstance().getDevice().bleName

            // Index 2 is the fixed slot for connectItem and disconnectItem; a non-empty list must
            // hold at least three items here, or dataList[2] throws IndexOutOfBoundsException.
            if (dataList.isNotEmpty() && dataList[2] != disconnectItem) {
                settingsAdapter.remove(2)
                settingsAdapter.addData(2, disconnectItem)
                settingsAdapter.notifyItemChanged(2)
            }

            val bd: Drawable = ContextCompat.getDrawable(OSportApplciation.getContext(),
                if (DeviceManager.getInstance().isConnected()) R.mipmap.today_connect else R.mipmap.today_disconnect)!!
            this@SettingsFragment.requireView().findViewById<ThemeTextView>(R.id.tv_conn)!!
                .setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null)


        } else {
            this@SettingsFragment.requireView().findViewById<RelativeLayout>(R.id.rl_setting_disconn)!!.visibility =
                View.VISIBLE
            this@SettingsFragment.requireView().findViewById<RelativeLayout>(R.id.rl_setting_conn)!!.visibility =
                View.GONE

            // Same fixed slot as in the bound branch, now filled with connectItem.
            if (dataList.isNotEmpty() && dataList[2] != connectItem) {

                settingsAdapter.remove(2)
                settingsAdapter.addData(2, connectItem)
                settingsAdapter.notifyItemChanged(2)

            }


        }
        AppLogger.d("refreshBT ${DeviceManager.getInstance().isConnected()}")
    }

    fun updateBattery() {
        val battery = DeviceInfoManager.getInstance().getDevice().battery
        // The early return covers both a missing view and a layout without the battery label, so
        // the requireView calls below do not throw.
        if (this@SettingsFragment.view
                ?.findViewById<ThemeTextView>(R.id.tv_battery) == null
        )
            return
        // A null battery level leaves the label and icon unchanged; the last-sync line is still
        // updated below.
        battery?.let {
            this@SettingsFragment.requireView().findViewById<ThemeTextView>(R.id.tv_battery)!!.text = "$it %"
            val bd: Drawable = ContextCompat.getDrawable(
                OSportApplciation.getContext(),
                when {
                    // The icon is picked from the first threshold the level is below: 3 gives
                    // battery_0, 37 gives battery_40, and 80 or more gives battery_100.
                    it < 5 -> R.mipmap.battery_0
                    it < 20 -> R.mipmap.battery_20
                    it < 40 -> R.mipmap.battery_40
                    it < 60 -> R.mipmap.battery_60
                    it < 80 -> R.mipmap.battery_80
                    else -> R.mipmap.battery_100
                })!!
            this@SettingsFragment.requireView()
                .findViewById<ThemeTextView>(R.id.tv_battery)!!
                .setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null)

            // The icon is tinted only when a custom theme colour is set; with the default theme it
            // keeps its own colours.
            if (navImageColor != "") {

                bd.setTint(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(
                        navImageColor
                    ))
            }
        }

        // A null sync date leaves the label unchanged; otherwise the date is shown after the
        // last-synced text as day/month/year and 24-hour time.
        DeviceInfoManager.getInstance().getDevice().syncDate?.let {
            this@SettingsFragment.requireView().findViewById<ThemeTextView>(R.id.tv_last_sync)!!.text =
                getResources().getString(R.string.last_synced) + " " + DateUtil.format(it, "dd/MM/yyyy HH:mm")
        }
    }

    /**
     * Called when the fragment becomes visible and after a successful connection. The Google Fit
     * and Drive items are pruned first and device-specific items inserted after, so the size - 5
     * offsets in showFirmwareItem and showResetItem count the list after pruning.
     */
    fun updateCustomItems() {
        AppLogger.d(" 定制显示效果  ${DeviceInfoManager.getInstance().getDevice()}")
        if (settingsAdapter.data.isNotEmpty()) {
            var pos = -1
            settingsAdapter.data.map {
                if (it.recuseId == R.mipmap.settings_googlefit) pos = settingsAdapter.data.indexOf(it)
            }
            OSportApplciation.getFirebaseRemoteConfig().a()
            val support =
                OSportApplciation.getFirebaseRemoteConfig().getString("google_fit_status")
            AppLogger.d("getGoogleFitSupportStatus: support = $support")
            val show1 = support == "1"
            AppLogger.d("showGoogleFitItem: support = $show1, index = $pos")


            // Only the existing Google Fit slot is edited: unless google_fit_status is exactly "1"
            // it is removed; otherwise it is replaced only when the wrong variant is shown, so
            // repeated calls with no change leave the list alone.
            if (pos != -1) {
                if (show1) {
                    if (PreferenceHelper.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                        if (settingsAdapter.data[pos] != googleFitOnItem) {
                            settingsAdapter.remove(pos)
                            settingsAdapter.addData(pos, googleFitOnItem)
                            settingsAdapter.notifyItemChanged(pos)
                        }
                    } else {

                        if (settingsAdapter.data[pos] != googleFitOffItem) {
                            settingsAdapter.remove(pos)
                            settingsAdapter.addData(pos, googleFitOffItem)
                            settingsAdapter.notifyItemChanged(pos)
                        }
                    }
                } else {
                    settingsAdapter.remove(pos)
                }
            }
        }


        if (settingsAdapter.data.isNotEmpty()) {
            var pos = -1
            settingsAdapter.data.map {
                if (it.recuseId == R.mipmap.settings_drive) pos = settingsAdapter.data.indexOf(it)
            }
            OSportApplciation.getFirebaseRemoteConfig().a()
            val support =
                OSportApplciation.getFirebaseRemoteConfig().getString("google_drive_status")
            AppLogger.d("getGoogleFitSupportStatus: support = $support")
            val show2 = support == "1"
            AppLogger.d("showGoogleDriveItem: support = $show2, index = $pos")
            // The Drive item is only ever removed here, never re-added, so after removal it
            // returns only when the list is rebuilt.
            if (pos != -1 && !show2) {
                settingsAdapter.remove(pos)
                settingsAdapter.notifyItemChanged(pos)
            }
        }

        // The device type sets which optional items appear. An unknown type adds nothing and only
        // logs, so items already inserted stay.
        when (DeviceInfoManager.getInstance().getDevice().deviceType) {
            "DEVICE_OPLAYER" -> {
                updateDialItem()
                showFirmwareItem()
                showResetItem()

            }
            "DEVICE_CRP" -> {
                updateDialItem()
                showFirmwareItem()
            }
            "DEVICE_2503" -> {
                // The camera item is found by its display text in settingItems, and that index is
                // then removed from the adapter. When no text matches, indexOf returns -1 and
                // nothing is removed.
                if (settingItems.isNotEmpty()) {
                    val cameraItem = settingItems.find { it.itemText == getString(R.string.settings_camera) }
                    val pos = settingItems.indexOf(cameraItem)
                    if (pos != -1) {
                        settingsAdapter.remove(pos)
                        settingsAdapter.notifyItemChanged(pos)
                    }
                }
            }
            "DEVICE_FUNDO" -> {
                showFirmwareItem()
                showResetItem()

                AppLogger.d("蓝牙消息  showOTAItem DEVICE_FUNDO")
            }
            "DEVICE_ZH" -> {
                showResetItem()
            }
            "DEVICE_FITCLOUD" -> {
                updateDialItem()
                showFirmwareItem()
                showResetItem()
            }
            else -> {
                AppLogger.d("showCoustomView: 设备类型未知")
            }
        }
    }

    fun updateDialItem() {
        // Dial support comes from either the stored boolean or bit 7 of the stored function mask:
        // (mask shr 7) and 1, so 128 gives 1 (supported) and 127 gives 0.
        val deviceFunction = PreferenceHelper.getInt("oplayer_device_function", 0)
        val isDial =
            PreferenceHelper.getBoolean("device_support_dial", false) || ((deviceFunction shr 7 and 1) != 0)
        // Adds nothing when the item is already present or the device has no dial support; these
        // calls are repeated on every event and visibility change, so the contains check prevents
        // duplicates.
        if (settingsAdapter.data.contains(clockFaceItem) || !isDial)
            return
        else {// 顺序写死
            // Index 4 is fixed, so the clock face always sits just after the first four items,
            // whatever else has been inserted.
            val pos = 4
            settingsAdapter.addData(pos, clockFaceItem)
            settingsAdapter.notifyItemChanged(pos)
        }
    }

    fun showFirmwareItem() {
        if (!settingsAdapter.data.contains(firmwareItem)) {
            // Inserted five places from the end of the current list: with 12 items it goes to
            // index 7. Its final position therefore depends on what was inserted or removed
            // before.
            val pos = settingsAdapter.data.size - 5
            settingsAdapter.addData(
                pos,
                firmwareItem)
            settingsAdapter.notifyItemChanged(pos)
        }
    }

    fun showResetItem() {
        if (!settingsAdapter.data.contains(resetItem)) {
            // Same size - 5 rule as showFirmwareItem. When both are called in turn, the reset item
            // is inserted after the firmware item has been added, so it lands just after it.
            val pos = settingsAdapter.data.size - 5
            settingsAdapter.addData(
                pos,
                resetItem)
            settingsAdapter.notifyItemChanged(pos)
        }
    }

    override fun showWithdrawDialog(clean:() -> Unit) {
        val dialog =
            getDialog(getAppContext(), getString(R.string.settings_withdraw), getString(R.string.withdraw_content))
        applyDialogTheme(dialog)
        dialog!!.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                //取消
                dialog!!.dismiss()
            }

            // When connected, the device is unbound and the header refreshed first; clean and the
            // switch to the welcome screen then wait 1200 ms on the main looper. When not
            // connected, they run at once. The dialog is dismissed straight away in both cases.
            override fun onOkClick() {
                //主要逻辑
                if (DeviceManager.getInstance().isConnected()) {
                    DeviceManager.getInstance().unbind()
                    refreshConnectState()
                    updateBattery()
                    Handler(Looper.getMainLooper()).postDelayed({
                        clean()
                        logoutToWelcome()
                    }, 1200)
                } else {
                    clean()
                    logoutToWelcome()
                }
                dialog!!.dismiss()
            }
        })
        dialog!!.show()
    }

    override fun onFragmentVisible() {
        // Header state goes first, then battery and sync time, then the item list, which depends
        // on the stored device type.
        refreshConnectState()
        updateBattery()
        updateCustomItems()
    }

    override fun onDetach() {
        super.onDetach()
        // mPresenter is assigned only in initView, so without this check a fragment detached
        // before its view was built would throw.
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun logoutToWelcome() {
        UserSession.getInstance().clear()
        val intent = Intent(activity, WelcomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK ends the current task, so Back cannot return to the
        // signed-out screens after the session is cleared.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Item内部View事件
     */
    private class ItemChildClickListener private constructor() : BaseQuickAdapter.OnItemChildClickListener {
        companion object {
            /**
             * Builds a new listener on every call rather than returning a shared one.
             */
            fun getInstance(): ItemChildClickListener {
                return ItemChildClickListener()
            }
        }

        /**
         * Clicks on child views inside an item are accepted and produce no action; whole-item taps
         * go through setOnItemClickListener in initView.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }
    }

}
