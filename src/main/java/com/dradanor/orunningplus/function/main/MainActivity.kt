/*
 * Runs the app's main screen: a pager of fragment pages under a bottom navigation bar, where the
 * pages and the menu depend on the stored home layout and on the bound device's type. initView
 * builds the shared fragments list, which ViewPagerAdapter, findFragmentIndex and the event
 * handler all read by position, so the order it is filled in is the page order. Lifecycle
 * callbacks drive the checks: initInfo asks about battery optimisation, notifications and
 * permissions, and onResume handles location, firmware or unfinished-update prompts, the daily
 * app-update check and the contacts tip. EventBus messages, received between registration in
 * initView and unregistration in onDestroy, swap the home page, replace the menu and raise
 * dialogs. The nested listener classes handle the buttons of those dialogs and of the bottom bar.
 */
package com.dradanor.orunningplus.function.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.config.PermissionConfig
import app.event.EventMessage as MessageEvent
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.listener.SynchProgressListener
import com.dradanor.orunningplus.manager.DataManager
import app.ble.query.DeviceManager
import com.dradanor.orunningplus.manager.OplayerManager
import com.dradanor.orunningplus.sync.SyncManager
import app.util.AppLogger as LogUtils
import app.main.core.util.ResourceHelper as ResUtils
import app.main.core.util.PreferenceHelper as SPUtils
import com.dradanor.orunningplus.utils.Utils
import app.core.main.util.DateFormatter as DateUtils
import com.dradanor.orunningplus.utils.loadAppStatus
import com.dradanor.orunningplus.view.CommonDialog
import com.stflatam.stfkronos.R
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import k.n.f.x.b0_2
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.CompoundButton
import app.sport.core.device.CrpDevice
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.runningSetting.RunningSettingActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : BaseActivity() {


    /**
     * Read from the "IS_FIRST" preference (default true) in initView just before that key is
     * written false, so it is true only on the very first run; it gates the stability dialog that
     * follows the battery-optimisation screen.
     */
    private var isFirstLaunch = false
    /**
     * Kept so a second new-version event does not open another dialog while this one shows, and so
     * FirmwareListener can dismiss it through the activity.
     */
    private var firmwareDialog: CommonDialog? = null
    /**
     * Set once the unfinished-update dialog has been shown, so later onResume calls on this
     * activity instance do not show it again.
     */
    private var isDfuDialogShown = false
    /**
     * Set by showContactsConnectTip; while true, onResume skips the call-Bluetooth query.
     */
    private var isContactsTipShown = false

    /**
     * Set true in onPause and back to false in onRestart; initInfo shows the notification dialog
     * only while it is false.
     */
    private var isPaused = false


    /**
     * Time of the back press that last showed the quit toast; it starts at 0, so the first press
     * is always more than 2000 ms later and shows the toast.
     */
    private var lastBackPressedTime: Long = 0

    /**
     * True between onStart and onStop; the firmware dialog and the contacts tip are shown only
     * while it is true.
     */
    private var isForeground: Boolean = false

    /**
     * Fetched again on each onResume before the enabled providers are read.
     */
    private var locationManager: LocationManager? = null

    companion object {

        const val ZERO = 0

        /**
         * Scans every page and keeps the index of the last one whose simple class name equals
         * fragmentName exactly, returning 0 (the home page) when nothing matches. With pages
         * [TodaySpecificFragment, SportFragment, RemindFragment, SettingsFragment],
         * "RemindFragment" gives 2, while "ClockFaceFragment" gives 0. Because the match uses
         * class names as strings, renaming a fragment class sends its menu item to the home page
         * without any error.
         */
        fun findFragmentIndex(
            activity: MainActivity,
            fragmentName: String
        ): Int {
            var fragmentIndex = 0
            activity.fragments.forEach {
                if (it.javaClass.simpleName == "$fragmentName") {
                    fragmentIndex = activity.fragments.indexOf(it)
                }
            }
            return fragmentIndex
        }

        /**
         * 弹出同步联系人对话框
         */
        fun showSyncContactsDialog(activity: BaseActivity) {
            // Kept in the companion object so that any BaseActivity can open it; it is the second
            // step after ContactsConnectListener, and its Start button hands over to
            // ContactsSyncListener.
            val dialog = activity.getDialog(
                activity,
                OSportApplciation.getContext().resources.getString(
                    R.string.reminder
                ),
                OSportApplciation.getContext().resources.getString(
                    R.string.contacts_support_syn_tip
                )
            ).setPositiveText(
                OSportApplciation.getContext().resources.getString(
                    R.string.start
                )
            )
            activity.setDiologColor(dialog)
            dialog.setOnClickBottomListener(ContactsSyncListener(activity, dialog))
            dialog.show()
        }

    }


    /**
     * Two request codes are handled here, and any other result is left to the base class alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is handled as the Google Fit authorisation: the outcome is saved under
        // "GOOGLE_FIT_IS_OPEN", and an event is posted so that pages listening on EventBus can
        // react.
        if (requestCode == 1) {
            LogUtils.d("google fit requestCode $requestCode  resultCode $resultCode")
            val isAuthorizeSuccess = resultCode == RESULT_OK
            SPUtils.put("GOOGLE_FIT_IS_OPEN", isAuthorizeSuccess)
            if (isAuthorizeSuccess) {
                EventBus.getDefault().post(MessageEvent("GOOGLEFIT_AUTHORIZE_SUCCESS"))
                LogUtils.d("google fit open success ")
            } else {
                EventBus.getDefault().post(MessageEvent("GOOGLEFIT_AUTHORIZE_FAILED"))
                showToast(getString(R.string.google_fit_failed))
            }
        } else if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
            // The result code is only logged; the stability dialog below follows whether or not
            // the user allowed unrestricted running.
            LogUtils.d(
                if (resultCode == RESULT_OK) "开启省电模式成功" else "请用户开启忽略电池优化~"
            )
            // Shown only on the first run, so the user is walked from the battery screen on to the
            // background-running settings once.
            if (isFirstLaunch) {
                val dialog = getDialog(
                    this,
                    OSportApplciation.getContext().resources.getString(
                        R.string.settings_stability
                    ),
                    OSportApplciation.getContext().resources.getString(
                        R.string.stability_settings_message
                    )
                )
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(StabilityListener(this, dialog))
                dialog.show()
            }
        }
    }


    /**
     * Shows the call-Bluetooth tip once overall. The "contact_allow_show_tip" flag is raised by
     * the "contacts_device_support" event, and "contact_shown_complete_tip" then stays true for
     * good. If the event arrives while the activity is in the background, the allow flag stays set
     * and the tip appears on the next onResume.
     */
    fun showContactsConnectTip() {


        LogUtils.d("showConnectsTip: isAllowShowContactsTip, " + SPUtils.getBoolean("contact_allow_show_tip", false))
        LogUtils.d("showConnectsTip: isShowCompleteContactsTip, " + SPUtils.getBoolean("contact_shown_complete_tip", false))
        LogUtils.d("showConnectsTip: isForeground, " + isForeground)

        if (SPUtils.getBoolean("contact_allow_show_tip", false) && !SPUtils.getBoolean(
                "contact_shown_complete_tip",
                false
            ) && isForeground
        ) {
            // Both flags are flipped before the dialog is built, so a second call right after this
            // one, such as from onResume, finds the condition false.
            SPUtils.put("contact_allow_show_tip", false)
            SPUtils.put("contact_shown_complete_tip", true)
            val deviceInfo = DataManager.getInstance().getDeviceInfo()
            // For some device types this string is used as a format pattern whose placeholder is
            // filled with a Bluetooth name; for any type not listed below, it is shown as it
            // stands.
            var contactsTip =
                OSportApplciation.getContext().resources.getString(R.string.contacts_support_connect_tip)

            LogUtils.d("showDialogCallBT " + deviceInfo.deviceType)
            when {
                // This device type keeps the base text and adds a device-specific second line.
                deviceInfo.deviceType == "DEVICE_FUNDO" -> {
                    contactsTip =
                        contactsTip + " \n" + OSportApplciation.getContext().resources.getString(
                            R.string.contacts_support_connect_tip_fundo
                        )
                }
                deviceInfo.deviceType == "DEVICE_OPLAYER" -> {
                    // The stored name defaults to "xx" when nothing is saved, so only a stored
                    // empty name leaves the pattern unformatted.
                    val callBTName = SPUtils.getString("contact_call_bt_name", "xx")
                    if (callBTName.isNotEmpty()) {
                        contactsTip = String.format(contactsTip, callBTName)
                    }

                }

                deviceInfo.deviceType == "DEVICE_CRP" -> {
                    // The name shown is the BLE name with "_PHONE" appended; for example, a BLE
                    // name "W1" gives "W1_PHONE" in the tip.
                    val deviceName = deviceInfo.bleName + "_PHONE"
                    LogUtils.d("showDialogCallBT $deviceName")
                    contactsTip = String.format(contactsTip, deviceName)

                    LogUtils.d("showDialogCallBT $contactsTip")

                }

            }

            val dialog = getDialog(
                this, OSportApplciation.getContext().resources.getString(
                    R.string.reminder
                ), contactsTip
            ).setPositiveText(
                OSportApplciation.getContext().resources.getString(
                    R.string.start
                )
            )
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(ContactsConnectListener(this, dialog))
            dialog.show()
            // Read by onResume, which runs showContactsConnectTip before deciding whether to query
            // the call-Bluetooth state.
            isContactsTipShown = true
        }


    }

    /**
     * Runs its checks in a fixed order: Bluetooth state, battery optimisation, notifications, then
     * the runtime permission request. The dialogs it opens can therefore be on screen together.
     */
    override fun initInfo() {
        checkBTState()

        // 忽略电池优化权限
        if (!isIgnoringBatteryOptimizations()) {
            // A one-button dialog; its OK sends the user to the system battery-optimisation
            // request through BatteryListener.
            val dialog = getDialog(
                this,
                OSportApplciation.getContext().resources.getString(
                    R.string.stability_battery_title
                ),
                OSportApplciation.getContext().resources.getString(
                    R.string.stability_battery_message
                )
            )
                .setSingle(true)
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(BatteryListener(this, dialog))
            dialog.show()
        }

        val isNotification = isNotificationEnabled()
        LogUtils.d("checkNotification $isNotification  ${isPaused} ")

        // Not shown once the activity has paused or is finishing, so no dialog is attached to a
        // window that is going away.
        if (!isNotification && !isPaused && !isFinishing) {
            showNotificationDialog()
        }
        // Copied into a new mutable list so that the extra permissions below are added without
        // touching PermissionConfig.PERMISSIONS.
        val permissions = PermissionConfig.PERMISSIONS.toMutableList()

        // 前台服务权限适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // FOREGROUND_SERVICE exists from API 28 (Android P), so it is requested only from that
            // level upwards.
            permissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        // 接听电话权限适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ANSWER_PHONE_CALLS exists from API 26 (Android O), so it is requested only from that
            // level upwards.
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        }
        checkPermission(permissions.toTypedArray())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {

    }

    /**
     * Builds the pages and the bottom menu, wires the pager and the bottom bar, reads remote
     * config for the app status and the privacy-policy version, and applies theme colours to the
     * bar.
     */
    override fun initView() {
        // The flag is read before it is written false; swapping these two lines would make
        // isFirstLaunch false even on the first run.
        isFirstLaunch = SPUtils.getBoolean("IS_FIRST", true)
        SPUtils.put("IS_FIRST", false)
        // Paired with unregisterEventBus in onDestroy; from here on, onGetEvent receives messages.
        registerEventBus(this)
        val device = DataManager.getInstance().getDeviceInfo()
        val deviceType = device.deviceType

        // Cleared so that building the pages again does not append a second copy of each page.
        if (fragments.isNotEmpty()) {
            fragments.clear()
        }


        // The default of 3 selects TodaySpecificFragment. Values 0 and 2 both select
        // TodayFragment, and 1 selects TodayCircleFragment. Any other value adds no home page, so
        // every later page moves down one index.
        val todayType = SPUtils.getInt("TODAY_TYPE", 3)
        when (todayType) {
            0 -> fragments.add(todayFragment)
            1 -> fragments.add(todayCircleFragment)
            2 -> fragments.add(todayFragment)
            3 -> fragments.add(todaySpecificFragment)
        }
        // With no device type, the pages are home, sport, remind and settings, and the menu
        // inflated by the layout is kept.
        if (deviceType.isNullOrEmpty()) {
            // 没有蓝牙连接时，默认的底部界面
            fragments.add(sportFragment)
            fragments.add(remindFragment)
        } else {
            // 有蓝牙连接时，显示对应界面:
            when (deviceType) {

                // 此设备的底部：首页、运动、提醒
                "DEVICE_FUNDO" -> {
                    fragments.add(sportFragment)
                    fragments.add(remindFragment)
                    updateBottomMenu(R.menu.menu_main_fundo)
                }

                // 此设备的底部：首页、启动、运动、提醒
                "DEVICE_OPLAYER" -> {
                    // For this one package name, OPLAYER devices get the same pages and menu as
                    // FUNDO devices; for every other package they also get the start-sport page.
                    if (Utils.getAppPackageName(OSportApplciation.getContext()) == "com.dradanor.silvercrestwatch") {
                        fragments.add(sportFragment)
                        fragments.add(remindFragment)
                        updateBottomMenu(R.menu.menu_main_fundo)

                    } else {
                        fragments.add(startSportFragment)
                        fragments.add(sportFragment)
                        if (fragments.contains(clockFaceFragment)) {
                            fragments.remove(clockFaceFragment)
                        }
                        fragments.add(remindFragment)
                        updateBottomMenu(R.menu.menu_main_oplayer)
                    }

                }

                // 此设备的底部：首页、运动、表盘、提醒
                "DEVICE_FITCLOUD" -> {

                    // For example, the resulting pages are [home, sport, clock face, remind,
                    // settings], which is five pages, with the menu matching them item for item.
                    fragments.add(sportFragment)
                    fragments.add(clockFaceFragment)
                    fragments.add(remindFragment)
                    updateBottomMenu(R.menu.menu_main_fitcloud)
                }

                "DEVICE_CRP" -> {
                    fragments.add(sportFragment)
                    fragments.add(clockFaceFragment)
                    fragments.add(remindFragment)
                    updateBottomMenu(R.menu.menu_main_crp)
                }

                // 此设备的底部：首页、提醒
                "DEVICE_UET" -> {
                    // This type gets home, remind and settings only. A device type not listed here
                    // gets just home and settings and keeps the current menu.
                    fragments.add(remindFragment)
                    updateBottomMenu(R.menu.menu_main_ute)
                }
            }
        }
        // Settings is appended last for every device type, after the device-specific pages.
        fragments.add(settingsFragment)
        // The adapter reads the fragments list itself, so any later change to the list must be
        // followed by notifyDataSetChanged.
        nsv_main.adapter = ViewPagerAdapter(supportFragmentManager)
        // The limit equals the page count, so every page stays alive when the user switches
        // between them.
        nsv_main.offscreenPageLimit = fragments.size
        bnv_main.setOnNavigationItemSelectedListener(BottomNavListener(this))
        val activationUtis = Utils

        val firebaseRemoute = OSportApplciation.getFirebaseRemoteConfig()
        firebaseRemoute.a()

        // When "fbrc_def" reads "0", the "fbrc_status" value decides whether
        // Utils.handleFbrcStatus runs; any other value, including a missing one, falls through to
        // loading the app status.
        val fbrcDef = firebaseRemoute.getString("fbrc_def")
        if (fbrcDef.isNotEmpty() && fbrcDef == "0") {
            val hasFirebaseStatus = firebaseRemoute.getString("fbrc_status")
            if (hasFirebaseStatus == "0") {
                LogUtils.d("firebase fbrc_status ==0")
                activationUtis.handleFbrcStatus()
            } else {
                LogUtils.d("firebase fbrc_status !=0")
            }
        } else {
            LogUtils.d("未获取到服务器数据 ")
            // 加载apps状态URL
            val app_status_url =
                OSportApplciation.getFirebaseRemoteConfig().getString("appstatus_url") + activationUtis.getAppPackageName(
                    OSportApplciation.getContext()
                ) + ".xml"

            GlobalScope.launch {
                loadAppStatus(app_status_url)
            }
        }

        // 隐私弹窗适配
        val remotePrivacyPolcyVersion = (if (activationUtis.getAppPackageName(
                OSportApplciation.getContext()
            ) == "com.dradanor.silvercrestwatch"
        ) "20112016" else activationUtis.getRemoteValue(
            "privacypolicy_version"
        )).toFloat()

        // The stored version defaults to 0.0, so a fresh install sees the dialog whenever the
        // remote version is above zero. For example, with 1.0 stored and 2.0 remote, the dialog
        // shows; once the user agrees, 2.0 is stored and the check stays false until the remote
        // version rises again.
        if (SPUtils.getFloat("PP_VERSION", 0.0f) < remotePrivacyPolcyVersion) {
            val dialog = CommonDialog(this, false, true)
                .setTitle(ResUtils.getString(R.string.settings_privacy_policy))
                .setMessage(ResUtils.getString(R.string.pp_update))
                .setNegtiveText(ResUtils.getString(R.string.details))
                .setPositiveText(ResUtils.getString(R.string.ok))
            dialog.setCheckBoxText(ResUtils.getString(R.string.welcome_privacy_policy_agree))
            setDiologColor(dialog)
            // Passed by value, so neither listener can change this local; PrivacyClickListener
            // reads the box state from the dialog when OK is pressed.
            var isPrivacyChecked = false
            dialog.setOnonCheckBoxListener(PrivacyCheckListener(isPrivacyChecked, dialog))
            dialog.setOnClickBottomListener(
                PrivacyClickListener(
                    this, isPrivacyChecked, remotePrivacyPolcyVersion, dialog
                )
            )
            dialog.show()

            // Applied after show, while the agree box is still unticked, so OK starts out grey;
            // PrivacyCheckListener turns it green once the box is ticked.
            dialog.setPositiveTextColor(ResUtils.getColor(R.color.gray_date_text_color))
        }
        LogUtils.d("获取语言代码  ${activationUtis.getLanguageCode()}")


        // 个性化配置皮肤
        if (getThemeColor()?.globalTextColor != null) {
            val menuColor = activationUtis.parseColor(getThemeColor()?.navBackColor)

            (bnv_main as FrameLayout).setBackgroundColor(menuColor)

            val colorNormal = activationUtis.parseColor(getThemeColor()?.tabbarUnselectColor)
            val colorSelected = activationUtis.parseColor(getThemeColor()?.tabbarSelectColor)
            val colors = intArrayOf(colorNormal, colorSelected)
            val ColorStateList = b0_2.O(colors)
            bnv_main.itemIconTintList = ColorStateList

        }


    }

    /**
     * Only logs progress. It is attached in onResume and detached in onPause, so SyncManager
     * reports to it only while the activity is resumed.
     */
    private val syncProgressListener = object : SynchProgressListener {
        override fun onChange(total: Int, SUCCESS: Int) {
            LogUtils.d("onChange: position = $total, length = $SUCCESS")

        }
    }

    /**
     * 更新底部导航菜单
     */
    fun updateBottomMenu(item: Int) {
        // Clearing the menu before inflating replaces its items instead of adding to them. The
        // event handler later uses the resulting item count to tell which menu is loaded.
        if (bnv_main != null) {
            bnv_main.menu.clear()
            bnv_main.inflateMenu(item)
        }
    }


    /**
     * Delivered on the main thread, so the dialogs, the pager and the menu can be changed here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {


        when (event.type) {

            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {

                val version = event.data as FirmVersionBean
                // A firmware dialog that is still showing blocks a new one, and no dialog opens
                // while the activity is finishing or not in the foreground.
                val firmwareDialogShowing = firmwareDialog?.isShowing == true

                if (!isFinishing && !firmwareDialogShowing && isForeground) {
                    firmwareDialog = getDialog(
                        this,
                        getString(R.string.settings_firmware),
                        getString(R.string.firmware_find_new_version)
                    )
                        .setPositiveText(getString(R.string.start))
                    setDiologColor(firmwareDialog!!)
                    firmwareDialog?.setOnClickBottomListener(
                        FirmwareListener(
                            this,
                            version
                        )
                    )
                    firmwareDialog?.show()
                }

            }

            // 主页布局切换
            "MAIN_CARD_CHAGE" -> {
                LogUtils.d("首页布局切换 刷新首页布局")
                // Refreshes the home page by calling its onResume directly; no page is replaced.
                fragments[0].onResume()
            }

            "MAIN_REFRESH_VIEW" -> {
                LogUtils.d("线性圆形改变")

                // Replaces the home page with a new instance chosen by the stored layout. Because
                // getItemPosition returns POSITION_NONE and getItemId uses the instance's hash,
                // the pager drops the old page and creates the new one. For example, a TODAY_TYPE
                // of 1 puts a new TodayCircleFragment at index 0. A value outside 0 to 3 inserts
                // nothing, so the list shrinks by one page.
                fragments.removeAt(0)

                val todayType = SPUtils.getInt("TODAY_TYPE", 3)
                val fragment = when (todayType) {
                    0, 2 -> {
                        TodayFragment()
                    }

                    1 -> {
                        TodayCircleFragment()
                    }

                    3 -> {
                        TodaySpecificFragment()
                    }

                    else -> {
                        null
                    }
                }

                fragment?.let { fragments.add(0, it) }
                nsv_main.adapter?.notifyDataSetChanged()
            }

            "BLUETOOTH_MESSAGE" -> {
                // A message with no data ends the whole handler.
                val message = (event.data ?: return) as String
                LogUtils.d("首页 $message")
                when (message) {
                    "CONNECTION_SUCCESS" -> {
                        val deviceInfo = DataManager.getInstance().getDeviceInfo()
                        val deviceType = deviceInfo.deviceType ?: return
                        when (deviceType) {
                            "DEVICE_OPLAYER" -> {
                                if (Utils.getAppPackageName(OSportApplciation.getContext()) == "com.dradanor.silvercrestwatch") {
                                    // A menu that already has 4 items is taken as loaded and left
                                    // alone; for other packages the count checked is 5. Only the
                                    // menu changes here, and the pages stay as initView built
                                    // them.
                                    if (bnv_main.menu.size() == 4) {
                                        return
                                    }
                                    updateBottomMenu(R.menu.menu_main_fundo)

                                } else {
                                    if (bnv_main.menu.size() == 5) {
                                        return
                                    }
                                    updateBottomMenu(R.menu.menu_main_oplayer)
                                }

                            }
                            "DEVICE_2503" -> {
                                // A menu with 3 items is taken as loaded; any other device type,
                                // like a missing one, ends the handler.
                                if (bnv_main.menu.size() == 3) {
                                    return
                                }
                                updateBottomMenu(R.menu.menu_main_mtk)
                            }
                            else -> return
                        }

                    }

                    "CONNECTION_FAILED_RESET" -> {
                        // A one-button warning that the device must be bound again;
                        // ConfirmDialogListener only closes it.
                        val alertDialog =
                            getDialog(
                                this,
                                getString(R.string.shield_warning),
                                getString(R.string.rebind_error)
                            ).setSingle(true)
                        setDiologColor(alertDialog)
                        alertDialog.setOnClickBottomListener(
                            ConfirmDialogListener(
                                alertDialog
                            )
                        )
                            .show()
                    }

                }
            }

            "found_app_update" -> {
                // "Remind later" only closes the dialog, and "Start" opens the app's store page
                // through AppUpdateListener.
                val dialog = getDialog(
                    this,
                    OSportApplciation.getContext().resources.getString(
                        R.string.app_newversion_title
                    ),
                    OSportApplciation.getContext().resources.getString(
                        R.string.app_newversion_message
                    )
                )
                    .setNegtiveText(OSportApplciation.getContext().resources.getString(R.string.remind_later))
                    .setPositiveText(OSportApplciation.getContext().resources.getString(R.string.start))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(AppUpdateListener(dialog))
                dialog.show()
            }

            /**
             *  切换模式后，在主界面更新心电界面
             */
            "UPDATE_ECG_MAIN_VIEW" -> {


                val bnm = bnv_main.menu

                // A menu that already has 3 items is left as it is; otherwise it is replaced.
                if (bnm.size() == 3) {
                    return
                }

                updateBottomMenu(R.menu.menu_main_zh_nomal)

            }

            "contacts_device_support" -> {
                // Raising the flag first lets showContactsConnectTip pass its check now, or on a
                // later onResume if the activity is not in the foreground.
                SPUtils.put("contact_allow_show_tip", true)
                showContactsConnectTip()
            }

            "bluetooth_enabled_change" -> {
            }
        }
    }

    /**
     * Runs, in order: the sync listener, the location update, the firmware or unfinished-update
     * prompt, the daily app-update check, the contacts tip, the call-Bluetooth query, and an
     * "authorize_complete" event that is posted on every resume.
     */
    override fun onResume() {
        super.onResume()
        // 设置进度监听
        SyncManager.getInstance().progressListener = syncProgressListener
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers, so the network provider is chosen only
        // when it is enabled; otherwise locationProvider keeps its earlier value, which is empty
        // until the first time it is set.
        val allProviders = locationManager!!.getProviders(true)
        if (allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER
        }
        if (locationProvider.isEmpty()) {
            LogUtils.i("gps locationProvider==null")
        } else {
            // Both fine and coarse location must be granted; with either missing, the stored user
            // location is left unchanged.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val location = locationManager?.getLastKnownLocation(locationProvider)

                // No last-known fix leaves the saved latitude and longitude unchanged.
                if (location != null) {
                    LogUtils.d("监视地理位置变化  $location")
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val userInfo = DataManager.getInstance().getUserInfo()
                    userInfo.latitude = latitude
                    userInfo.longitude = longitude
                    DataManager.getInstance().saveUserInfo(userInfo, false)
                }
            }
        }

        val deviceInfo = DataManager.getInstance().getDeviceInfo()
        // Firmware and connection handling run only when Bluetooth is on and a device is bound.
        if (isBTEnabled() && deviceInfo.isBind) {

            val kctDeviceDFU = SPUtils.getBoolean("kct_device_dfu_state", false)
            val kctDeviceDFUAddress = SPUtils.getString("kct_device_dfu_address", "")

            val currDFUAddress = deviceInfo.dfuBleAddress

            LogUtils.d("getFirmwareUpdate: isDFU " + deviceInfo.isDFU)
            LogUtils.d("getFirmwareUpdate: kctDeviceDFU $kctDeviceDFU")
            LogUtils.d("getFirmwareUpdate: kctDeviceDFUAddress $kctDeviceDFUAddress")
            LogUtils.d("getFirmwareUpdate: currDFUAddress $currDFUAddress")

            // 设备处于DFU状态时提示重新升级，否则检查固件版本
            if ((deviceInfo.isDFU || kctDeviceDFU) && kctDeviceDFUAddress == currDFUAddress) {

                if (!isDfuDialogShown) {
                    isDfuDialogShown = true
                    val reminder =
                        OSportApplciation.getContext().resources.getString(R.string.dfu_tryagain_reminder)
                    val start = OSportApplciation.getContext().resources.getString(
                        R.string.start
                    )
                    // The "%s" text in the reminder is replaced with the Start label, so the
                    // message names the button the user must press.
                    val format = reminder.replace("%s", start)
                    val dialog = getDialog(
                        this,
                        getString(R.string.settings_firmware),
                        format
                    )
                        .setPositiveText(start)
                    setDiologColor(dialog)
                    dialog.setOnClickBottomListener(DfuRetryListener(this, dialog))
                    dialog.show()
                }
            } else if (DeviceManager.getInstance().isConnected()) {

                // A connected device triggers an automatic firmware version check, and a
                // disconnected one is asked to connect.
                EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION_AUTO"))
            } else {
                DeviceManager.getInstance().connect()
            }
        }

        // The stored date is compared with today's date, both in "yyyy-MM-dd" form. This code only
        // reads the key, so the update check is posted on each resume until the stored date equals
        // today.
        val lastCheckDate = SPUtils.getString("check_app_version_date", "")
        val currentTime = DateUtils.format(Date(), "yyyy-MM-dd")
        //  每天一次
        if (lastCheckDate != currentTime) {
            EventBus.getDefault().post(MessageEvent("check_app_update"))
        }


        // Runs before the call-Bluetooth query, so isContactsTipShown is up to date when that
        // query is decided.
        showContactsConnectTip()

        // 查询通话蓝牙状态
        if (DeviceManager.getInstance().isConnected() && !isContactsTipShown) {

            val manager = DeviceManager.getInstance().currentManager
            if (manager is OplayerManager) {

                val callBTSupport = SPUtils.getInt(
                    "oplayer_device_function", 0
                )
                // Tests bit 10 of the stored device-function flags: the value is shifted right by
                // 10 and masked with 1. For example, 1024 gives 1, so the query is sent, while 512
                // gives 0, so it is skipped.
                if (callBTSupport shr 10 and 0x01 != 0) {

                    // 通话Call操作指令
                    val dialCommand = OplayerManager.dialCommandTable
                    val contentData = dialCommand.update(2, 66)

                    val queryCallBTCommand = contentData

                    manager.queryCallBT(queryCallBTCommand)
                }
            } else LogUtils.d("queryCallBTState:  不支持查询通话蓝牙状态 ")

        }
        // Posted on every resume, whatever the outcome of the checks above.
        EventBus.getDefault().post(MessageEvent("authorize_complete"))
        LogUtils.i("onResume()")

    }


    private var locationProvider: String = ""
    override fun onPause() {
        super.onPause()
        // Stays true until onRestart, so initInfo skips the notification dialog once the activity
        // has been paused.
        isPaused = true
        // 释放数据监听
        SyncManager.getInstance().progressListener = null
    }

    override fun onClick(view: View) {
    }

    /**
     * The ordered page list shared by the adapter, findFragmentIndex and the event handler; index
     * 0 is the home page.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Created once per activity and reused whenever initView builds the list; MAIN_REFRESH_VIEW
     * creates a new home page instead of using these.
     */
    private val todayFragment: TodayFragment = TodayFragment()
    private val todayCircleFragment: TodayCircleFragment = TodayCircleFragment()
    private val sportFragment: SportFragment = SportFragment()
    private val todaySpecificFragment: TodaySpecificFragment = TodaySpecificFragment()
    private val startSportFragment: StartSportFragment = StartSportFragment()

    private val clockFaceFragment = ClockFaceFragment()
    private val remindFragment: RemindFragment = RemindFragment()
    private val settingsFragment: SettingsFragment = SettingsFragment()

    private val healthFragment: HealthFragment = HealthFragment()


    /**
     * Serves pages straight from the fragments list, so the page count and page order follow that
     * list.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int = fragments.size

        // POSITION_NONE makes notifyDataSetChanged re-check every page, so a replaced page is not
        // kept in its old slot.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun getItemId(position: Int): Long {
            // FragmentPagerAdapter tags its fragments by this id, so a new instance at the same
            // position gets a new id and is created fresh instead of the cached one being reused.
            return fragments[position].hashCode().toLong()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Back needs two presses within 2000 ms, and the second one sends the user to the home screen
     * instead of finishing the activity. For example, a press at 10,000 ms shows the toast;
     * another at 11,500 ms (1,500 ms later) opens home, while one at 12,500 ms (2,500 ms later)
     * shows the toast again.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                //点击返回键

                //系统当前时间毫秒数
                val currentTime = System.currentTimeMillis()

                if (currentTime - lastBackPressedTime > 2000) {
                    showToast(R.string.quit_app)
                    lastBackPressedTime = currentTime
                } else {

                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startActivity(startMain)

                }

            }
            else -> return super.onKeyUp(keyCode, event)
        }
        // Returning true consumes the back key; every other key is passed to the superclass.
        return true
    }

    override fun onRestart() {
        super.onRestart()
        isPaused = false
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    override fun checkPermission(permissions: Array<String>) {
        // Results arrive in the first Consumer one Permission at a time, and the second Consumer
        // only logs an error.
        RxPermissions(this).b(*permissions).subscribe(Consumer { permission: Permission ->
            if (permission.granted) {
                // A granted READ_CALL_LOG is passed on to the app's BLE service, if one exists.
                if ("android.permission.READ_CALL_LOG" == permission.name) {
                    val application = application as OSportApplciation
                    application.bleService?.onCallLogPermissionGranted()
                }
                LogUtils.d("用户已经同意该权限  " + permission.name)
            } else if (permission.shouldShowRequestPermissionRationale) {
                LogUtils.d("用户拒绝了该权限，没有选中『不再询问』  " + permission.name)
            } else {
                LogUtils.d(
                    "用户拒绝了该权限，并且选中『不再询问』" + permission.name
                )
            }
            // The request is logged as finished when the result for the last permission in the
            // array arrives.
            if (permissions[permissions.size - 1] == permission.name) {
                LogUtils.d("申请权限结束")

            }
        }, Consumer { throwable: Throwable? ->
            LogUtils.d("首页请求权限失败")
        })
    }

    // The handlers of the bottom bar and of the dialogs above.

    /** The bottom bar: each item shows its page (the home page is always the first). */
    private class BottomNavListener(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {

        /**
         * Every menu item maps to a page through its class name, and an unknown item id selects
         * page 0. Returning true marks the item as selected in the bar.
         */
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            activity.nsv_main.currentItem = when (item.itemId) {
                R.id.main_start_sport -> findFragmentIndex(activity, "StartSportFragment")
                R.id.main_sport -> findFragmentIndex(activity, "SportFragment")
                R.id.main_clock_face -> findFragmentIndex(activity, "ClockFaceFragment")
                R.id.main_remind -> findFragmentIndex(activity, "RemindFragment")
                R.id.main_health -> findFragmentIndex(activity, "HealthFragment")
                R.id.main_settings -> findFragmentIndex(activity, "SettingsFragment")
                else -> 0
            }
            return true
        }
    }

    /** Battery optimisation: OK asks the system to let the app run unrestricted. */
    private class BatteryListener(private val activity: MainActivity, private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
            // Uses REQUEST_IGNORE_BATTERY_CODE, so the result comes back to the matching branch of
            // onActivityResult and can lead on to the stability dialog.
            activity.startActivityForResult(intent, BaseActivity.REQUEST_IGNORE_BATTERY_CODE)
        }

        override fun onCancelClick() = dialog.dismiss()
    }

    /** Run stability: OK opens the background-running settings screen. */
    private class StabilityListener(private val activity: MainActivity, private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            dialog.dismiss()
            // Closes the dialog before opening RunningSettingActivity.
            activity.startActivity(Intent(activity, RunningSettingActivity::class.java))
        }

        override fun onCancelClick() = dialog.dismiss()
    }

    /** The privacy policy's agree box: OK reads as active once it is ticked. */
    private class PrivacyCheckListener(private var checked: Boolean, private val dialog: CommonDialog) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // Only this listener's own copy of the flag changes; the OK text turns green when the
            // box is ticked and grey when it is cleared.
            checked = isChecked
            dialog.setPositiveTextColor(ResUtils.getColor(if (checked) R.color.icon_green_color else R.color.gray_date_text_color))
        }
    }

    /**
     * The updated privacy policy: OK, with the agree box ticked, records the agreed version and closes the
     * dialog; Details opens the policy. The box is read from the dialog itself: the flag handed in is the
     * state the dialog was opened with.
     */
    private class PrivacyClickListener(
        private val activity: MainActivity,
        private val checked: Boolean,
        private val version: Float,
        private val dialog: CommonDialog
    ) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            // With the box unticked, OK does nothing and the dialog stays open.
            if (dialog.findViewById<CheckBox>(R.id.cb_dialog)?.isChecked == true) {
                SPUtils.put("PP_VERSION", version)
                dialog.dismiss()
            }
        }

        override fun onCancelClick() {
            // Details leaves the dialog open and shows the policy from the remote
            // "privacypolicy_url" value in WebViewActivity, under the privacy-policy title.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(Constants.WEB_URL_KEY, OSportApplciation.getFirebaseRemoteConfig().getString("privacypolicy_url"))
            intent.putExtra("activity_action_title", activity.getString(R.string.settings_privacy_policy))
            activity.startActivity(intent)
        }
    }

    /** A new firmware version: Start opens the firmware update. */
    private class FirmwareListener(private val activity: MainActivity, private val version: FirmVersionBean) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            // Dismisses through the activity's field, so whichever firmware dialog is current is
            // the one closed.
            activity.firmwareDialog?.dismiss()
            activity.startActivity(Intent(activity, FirmwareUpdateActivity::class.java))
        }

        override fun onCancelClick() {
            activity.firmwareDialog?.dismiss()
        }
    }

    /** An unfinished firmware update: Start opens the firmware update to finish it. */
    private class DfuRetryListener(private val activity: MainActivity, private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            dialog.dismiss()
            // The "IsUnfinished" extra tells FirmwareUpdateActivity that this is a resumed update.
            activity.startActivity(Intent(activity, FirmwareUpdateActivity::class.java).putExtra("IsUnfinished", true))
        }

        override fun onCancelClick() = dialog.dismiss()
    }

    /** A notice with one button. */
    private class ConfirmDialogListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() = dialog.dismiss()

        override fun onCancelClick() = dialog.dismiss()
    }

    /** A new app version: Start opens the app's store page. */
    private class AppUpdateListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            dialog.dismiss()
            val context = dialog.context
            // Opens the store entry for this app's own package name; FLAG_ACTIVITY_NEW_TASK is
            // added because the dialog's context is used to start it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        override fun onCancelClick() = dialog.dismiss()
    }

    /** The watch can call: Start goes on to offer the contacts sync. */
    private class ContactsConnectListener(private val activity: MainActivity, private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            dialog.dismiss()
            // Closes the tip before opening the sync dialog, so the two dialogs are not stacked.
            MainActivity.showSyncContactsDialog(activity)
        }

        override fun onCancelClick() = dialog.dismiss()
    }

    /** The contacts sync: Start sends the phone's contacts (name and number) to the connected watch. */
    private class ContactsSyncListener(private val activity: BaseActivity, private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            dialog.dismiss()
            // The dialog is closed first; the method then returns with nothing sent when the
            // current device is not a CrpDevice, has no connection, or READ_CONTACTS is not
            // granted.
            val watch = (DeviceManager.getInstance().currentDevice as? CrpDevice)?.bleConnection ?: return
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return
            val columns = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
            // Indexes 0 and 1 follow the order of the columns array. The Phone table has a row per
            // number, so a contact with two numbers is sent twice, and use closes the cursor at
            // the end.
            activity.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)?.use {
                while (it.moveToNext()) watch.sendContact(it.getString(0), it.getString(1))
            }
        }

        override fun onCancelClick() = dialog.dismiss()
    }
}
