/*
 * Builds a device-specific guide for keeping the app alive in the background and wires two buttons
 * to act on it. initView matches Build.BRAND against the brand fields and appends that brand's tip
 * strings to ttv_settingMethod's layout text. It also prepares settingIntent, either with an
 * explicit vendor ComponentName or as an app-details intent for this package. onResume checks
 * whether the app is exempt from battery optimization and sets the whitelist button's text, and
 * the whitelist click handler decides what to do by comparing against that text.
 */
package com.dradanor.orunningplus.function.runningSetting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import app.main.core.util.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

import kotlinx.android.synthetic.main.activity_running_setting.*

class RunningSettingActivity : BaseActivity() {

    // Created empty in initView and filled in by the matching brand branch; ttv_set_back launches
    // it. The HarmonyOS path replaces it with a launch intent, which can be null.
    var settingIntent: Intent? = null
    // Set only by branches that target a vendor screen. When non-null after the brand switch, it
    // is copied onto settingIntent, making that intent explicit.
    @JvmField var componentName: ComponentName? = null

    // The brand fields are compared to Build.BRAND with ignoreCase, so their casing has no effect.
    // harmonyBrand is the exception: isHuaweiHarmonyOS compares it exactly, with case, against the
    // reflected OS brand.
    val huaweiBrand = "Huawei"
    val novaBrand = "nova"
    val xiaomiBrand = "xiaomi"
    val samsungBrand = "samsung"
    val onePlusBrand = "OnePlus"
    val lenovoBrand = "lenovo"
    val asusBrand = "asus"
    val oppoBrand = "oppo"
    val vivoBrand = "vivo"
    val nokiaBrand = "nokia"
    val honorBrand = "HONOR"
    val meizuBrand = "Meizu"
    val harmonyBrand = "harmony"

    override fun getLayoutId(): Int {
        return R.layout.activity_running_setting
    }

    override fun initView() {


        initToolbar(getString(R.string.settings_stability), true)
        val brand = Build.BRAND
        settingIntent = Intent()
        // Every branch first reads this view's current layout text and appends to it, so the
        // layout's original text always stays at the top.
        val ttvSettingMethod: ThemeTextView = ttv_settingMethod
        when {
            brand.equals(meizuBrand, ignoreCase = true) -> {
                // unflattenFromString expands the class part after the slash with the package as
                // its prefix, because the class part starts with a dot. No action is set, so this
                // component alone decides what ttv_set_back opens.
                componentName =
                    ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
                // Tips 1 to 6 are appended with no separator between them. They therefore run on
                // directly after the single line break that follows the original text.
                val needed = StringBuilder()
                needed.append(ttvSettingMethod.text.toString()).append("\n")
                needed.append(getString(R.string.stability_oneplus_tip1))
                needed.append(getString(R.string.stability_oneplus_tip2))
                needed.append(getString(R.string.stability_oneplus_tip3))
                needed.append(getString(R.string.stability_oneplus_tip4))
                needed.append(getString(R.string.stability_oneplus_tip5))
                ttvSettingMethod.text = needed.append(getString(R.string.stability_oneplus_tip6)).toString()
            }
            brand.equals(oppoBrand, ignoreCase = true) -> {
                val needed = StringBuilder()
                needed.append(ttvSettingMethod.text.toString()).append("\n")
                val oppoTip1 = getString(R.string.stability_oneplus_tip1)
                val oppoTip2 = getString(R.string.stability_oneplus_tip2)
                val oppoTip3 = getString(R.string.stability_oneplus_tip3)
                val oppoTip4 = getString(R.string.stability_oneplus_tip4)
                val oppoTip5 = getString(R.string.stability_oneplus_tip5)
                val oppoTip6 = getString(R.string.stability_oneplus_tip6)
                needed.append(oppoTip1)
                needed.append(oppoTip2)
                needed.append(oppoTip3)
                needed.append(oppoTip4)
                needed.append(oppoTip5)
                // The screen depends on the API level. For example, SDK 26 or above picks the
                // first package's startup list, while SDK 25 picks the older package's activity.
                componentName = if (Build.VERSION.SDK_INT >= 26) {
                    ComponentName(
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.startupapp.StartupAppListActivity"
                    )
                } else {
                    ComponentName(
                        "com.color.safecenter",
                        "com.color.safecenter.permission.startup.StartupAppListActivity"
                    )
                }
                ttvSettingMethod.text = needed.append(oppoTip6).toString()
            }

            brand.equals(vivoBrand, ignoreCase = true) -> {
                //组件名称
                componentName = if (Build.VERSION.SDK_INT >= 26) {
                    ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.PurviewTabActivity"
                    )
                }
                else ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.SoftwareManagerActivity")
                // Here each tip is joined with "\n", so each lands on its own line, unlike the
                // StringBuilder branches that use plain append.
                ttvSettingMethod.text = ttvSettingMethod.text.toString() + "\n" +
                        getString(R.string.stability_oneplus_tip1) + "\n" +
                        getString(R.string.stability_oneplus_tip2) + "\n" +
                        getString(R.string.stability_oneplus_tip3) + "\n" +
                        getString(R.string.stability_oneplus_tip4) + "\n" +
                        getString(R.string.stability_oneplus_tip5) + "\n" +
                        getString(R.string.stability_oneplus_tip6)
            }
            // No component is set for this brand. The intent instead opens the system app-details
            // page, with a URI such as "package:" followed by this app's package name.
            brand.equals(asusBrand, ignoreCase = true) -> {
                settingIntent?.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                settingIntent?.setData(
                    Uri.parse(StringBuilder().append("package:").append(packageName).toString())
                )
                ttvSettingMethod.text = ttvSettingMethod.text.toString() + "\n" +
                        getString(R.string.stability_oneplus_tip1) + "\n" +
                        getString(R.string.stability_oneplus_tip2) + "\n" +
                        getString(R.string.stability_oneplus_tip3) + "\n" +
                        getString(R.string.stability_oneplus_tip4) + "\n" +
                        getString(R.string.stability_oneplus_tip5) + "\n" +
                        getString(R.string.stability_oneplus_tip6)
            }
            // Same app-details intent and tip text as the asusBrand branch.
            brand.equals(lenovoBrand, ignoreCase = true) -> {
                settingIntent?.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                settingIntent?.setData(
                    Uri.parse(StringBuilder().append("package:").append(packageName).toString())
                )
                ttvSettingMethod.text = ttvSettingMethod.text.toString() + "\n" +
                        getString(R.string.stability_oneplus_tip1) + "\n" +
                        getString(R.string.stability_oneplus_tip2) + "\n" +
                        getString(R.string.stability_oneplus_tip3) + "\n" +
                        getString(R.string.stability_oneplus_tip4) + "\n" +
                        getString(R.string.stability_oneplus_tip5) + "\n" +
                        getString(R.string.stability_oneplus_tip6)
            }
            // Same app-details intent and tip text as the asusBrand branch.
            brand.equals(nokiaBrand, ignoreCase = true) -> {
                settingIntent?.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                settingIntent?.setData(
                    Uri.parse(StringBuilder().append("package:").append(packageName).toString())
                )
                ttvSettingMethod.text = ttvSettingMethod.text.toString() + "\n" +
                        getString(R.string.stability_oneplus_tip1) + "\n" +
                        getString(R.string.stability_oneplus_tip2) + "\n" +
                        getString(R.string.stability_oneplus_tip3) + "\n" +
                        getString(R.string.stability_oneplus_tip4) + "\n" +
                        getString(R.string.stability_oneplus_tip5) + "\n" +
                        getString(R.string.stability_oneplus_tip6)
            }
            // Targets the vendor's autostart management screen on every API level; there is no
            // version check in this branch.
            brand.equals(xiaomiBrand, ignoreCase = true) -> {
                componentName = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
                val needed = StringBuilder()
                val xmTip0 = ttvSettingMethod.text.toString()
                val xmTip1 = getString(R.string.stability_xiaomi_tip1)
                val xmTip2 = getString(R.string.stability_xiaomi_tip2)
                val xmTip3 = getString(R.string.stability_xiaomi_tip3)
                val xmTip4 = getString(R.string.stability_xiaomi_tip4)
                val xmTip5 = getString(R.string.stability_xiaomi_tip5)
                val xmTip6 = getString(R.string.stability_xiaomi_tip6)
                val xmTip7 = getString(R.string.stability_xiaomi_tip7)
                val xmTip8 = getString(R.string.stability_xiaomi_tip8)
                val xmTip9 = getString(R.string.stability_xiaomi_tip9)
                val xmTip10 = getString(R.string.stability_xiaomi_tip10)
                val xmTip11 = getString(R.string.stability_xiaomi_tip11)
                val xmTip12 = getString(R.string.stability_xiaomi_tip12)
                val xmTip13 = getString(R.string.stability_xiaomi_tip13)
                val xmTip14 = getString(R.string.stability_xiaomi_tip14)
                val xmTip15 = getString(R.string.stability_xiaomi_tip15)
                // appendLine adds "\n" after its argument. The result is 16 lines, tip0 through
                // tip15, and the last one has no trailing newline because it goes through plain
                // append.
                needed.appendLine(xmTip0).appendLine(xmTip1)

                needed.append(xmTip2).append("\n").appendLine(xmTip3)

                needed.append(xmTip4).append("\n").appendLine(xmTip5)

                needed.append(xmTip6).append("\n").appendLine(xmTip7)

                needed.appendLine(xmTip8).appendLine(xmTip9)

                needed.appendLine(xmTip10).appendLine(xmTip11)

                needed.appendLine(xmTip12).appendLine(xmTip13)
                needed.appendLine(xmTip14)
                ttvSettingMethod.text = needed.append(xmTip15).toString()
            }
            // Same app-details intent and tip text as the asusBrand branch.
            brand.equals(onePlusBrand, ignoreCase = true) -> {
                settingIntent?.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                settingIntent?.setData(
                    Uri.parse(StringBuilder().append("package:").append(packageName).toString())
                )
                ttvSettingMethod.text = ttvSettingMethod.text.toString() + "\n" +
                        getString(R.string.stability_oneplus_tip1) + "\n" +
                        getString(R.string.stability_oneplus_tip2) + "\n" +
                        getString(R.string.stability_oneplus_tip3) + "\n" +
                        getString(R.string.stability_oneplus_tip4) + "\n" +
                        getString(R.string.stability_oneplus_tip5) + "\n" +
                        getString(R.string.stability_oneplus_tip6)
            }
            // Three brand fields share this one branch. Which settings screen opens is decided
            // inside it, by the HarmonyOS check and then by the API level.
            brand.equals(huaweiBrand, ignoreCase = true) || brand.equals(novaBrand, ignoreCase = true) || brand.equals(
                    honorBrand,
                    ignoreCase = true
                ) -> {
                val isHarmonyOS = isHuaweiHarmonyOS()
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, and settingIntent then stays null. componentName stays null on this
                // path, so the later setComponent step skips it.
                if (isHarmonyOS) { // 鸿蒙系统！
                    // 打开系统管理
                    settingIntent = packageManager.getLaunchIntentForPackage("com.huawei.systemmanager")
                    // NEW_TASK starts the system manager in its own task; RESET_TASK_IF_NEEDED
                    // clears that task if it already exists.
                    settingIntent?.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    val needed = StringBuilder()
                    val hmTip0 =  ttvSettingMethod.text.toString()
                    val hmTip1 =  getString(R.string.stability_huawei_hm_tip1)
                    val hmTip2 =  getString(R.string.stability_huawei_hm_tip2)
                    val hmTip3 =  getString(R.string.stability_huawei_hm_tip3)
                    val hmTip4 =  getString(R.string.stability_huawei_hm_tip4)
                    val hmTip5 =  getString(R.string.stability_huawei_hm_tip5)
                    val hmTip6 =  getString(R.string.stability_huawei_hm_tip6)
                    val hmTip7 =  getString(R.string.stability_huawei_hm_tip7)
                    // Produces eight lines, tip0 to tip7. The last one is added without a trailing
                    // newline.
                    needed.appendLine(hmTip0).appendLine(hmTip1)
                    needed.append(hmTip2).append("\n").appendLine(hmTip3)
                    needed.append(hmTip4).append("\n").appendLine(hmTip5)
                    needed.append(hmTip6).append("\n")
                    ttvSettingMethod.text = needed.append(hmTip7).toString()
                } // 鸿蒙系统

                else {  // 安卓系统
                    // A worked example of the API chain: SDK 28+ picks
                    // StartupNormalAppListActivity, 26–27 picks StartupAppControlActivity, 23–25
                    // picks StartupNormalAppListActivity again, and anything lower picks the
                    // permission manager's MainActivity.
                    componentName = if (Build.VERSION.SDK_INT >= 28) {
                        ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                        )
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                        )
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                        )
                    } else {
                        ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.permissionmanager.ui.MainActivity"
                        )
                    }
                } // 安卓系统
                // This block runs after both the HarmonyOS and the Android path, and it re-reads
                // the view text. On HarmonyOS the Android tip block is therefore appended below
                // the HarmonyOS tips already set.
                val needed = StringBuilder()
                val huaTip0 =  ttvSettingMethod.text.toString()
                val huaTip1 =  getString(R.string.stability_huawei_android_tip1)
                val huaTip2 =  getString(R.string.stability_huawei_android_tip2)
                val huaTip3 =  getString(R.string.stability_huawei_android_tip3)
                val huaTip4 =  getString(R.string.stability_huawei_android_tip4)
                val huaTip5 =  getString(R.string.stability_huawei_android_tip5)
                val huaTip6 =  getString(R.string.stability_huawei_android_tip6)
                val huaTip7 =  getString(R.string.stability_huawei_android_tip7)
                val huaTip8 =  getString(R.string.stability_huawei_android_tip8)
                needed.appendLine(huaTip0)
                needed.appendLine(huaTip1)
                needed.append(huaTip2).append("\n").appendLine(huaTip3)
                needed.append(huaTip4).append("\n").appendLine(huaTip5)
                needed.append(huaTip6).append("\n").appendLine(huaTip7)
                ttvSettingMethod.text = needed.append(huaTip8).toString()
            }
            // Uses the app-details intent like the generic brands, but shows its own eight-tip
            // block.
            brand.equals(samsungBrand, ignoreCase = true) -> {
                settingIntent?.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                settingIntent?.setData(
                    Uri.parse(StringBuilder().append("package:").append(packageName).toString())
                )

                val needed = StringBuilder()
                val samTip0 = ttvSettingMethod.text.toString()
                val samTip1 = getString(R.string.stability_samsung_tip1)
                val samTip2 = getString(R.string.stability_samsung_tip2)
                val samTip3 = getString(R.string.stability_samsung_tip3)
                val samTip4 = getString(R.string.stability_samsung_tip4)
                val samTip5 = getString(R.string.stability_samsung_tip5)
                val samTip6 = getString(R.string.stability_samsung_tip6)
                val samTip7 = getString(R.string.stability_samsung_tip7)
                val samTip8 = getString(R.string.stability_samsung_tip8)
                // Builds nine lines, tip0 to tip8, each on its own line.
                needed.appendLine(samTip0)
                needed.appendLine(samTip1)
                needed.append(samTip2).append("\n").appendLine(samTip3)
                needed.append(samTip4).append("\n").appendLine(samTip5)
                needed.append(samTip6).append("\n").appendLine(samTip7)
                ttvSettingMethod.text = needed.append(samTip8).toString()

            } // 三星
            else -> {
                // Fallback for any unmatched brand, including a blank BRAND value: it opens the
                // app-details page with the generic tips.
                settingIntent?.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                // fromParts builds the same "package:<name>" URI as the other branches, but
                // without parsing a string.
                settingIntent?.setData(Uri.fromParts("package", packageName, null))
                ttvSettingMethod.text = ttvSettingMethod.text.toString() + "\n" +
                        getString(R.string.stability_oneplus_tip1) + "\n" +
                        getString(R.string.stability_oneplus_tip2) + "\n" +
                        getString(R.string.stability_oneplus_tip3) + "\n" +
                        getString(R.string.stability_oneplus_tip4) + "\n" +
                        getString(R.string.stability_oneplus_tip5) + "\n" +
                        getString(R.string.stability_oneplus_tip6)
            }
        }

        // Only the component branches reach this. Setting the component makes settingIntent
        // explicit, so it opens exactly that vendor activity.
        if (componentName != null) {
            settingIntent?.setComponent(componentName)
        }

        ttv_set_whitelist.setOnClickListener {
            // This is true only when onResume last found the app not exempt and set the
            // fast-setting text. Once exempt, the button shows the have-open text and clicks do
            // nothing.
            val canSetting = ttv_set_whitelist.text == getString(R.string.stability_fast_setting)

            // a.非系统白名单app 跳转设置：
           if(canSetting) {
               val pm =
                   getSystemService(Context.POWER_SERVICE) as PowerManager
               // isIgnoringBatteryOptimizations and the request action both exist only from API
               // 23. Below that, the click does nothing.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   if (!pm.isIgnoringBatteryOptimizations(this.packageName)) {
                       val packageName = this.packageName
                       val intent2 = Intent()
                       // This shows the system dialog that asks the user to exempt this package.
                       // The platform requires the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission
                       // to send it.
                       intent2.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                       intent2.data = Uri.parse("package:$packageName")
                       // No result is read here. When the dialog closes, onResume runs again and
                       // refreshes the button from the new exemption state.
                       startActivity(intent2)
                   }
               }
           }

        }

        // Launches whatever the brand switch prepared in settingIntent.
        ttv_set_back.setOnClickListener {
            try {
                // A vendor activity can be missing or unexported on a given device, so
                // startActivity may throw; any exception falls through to the catch.
                startActivity(settingIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback that opens the main system Settings screen, so a failed launch still
                // takes the user somewhere useful.
                val intent = Intent(Settings.ACTION_SETTINGS)
                startActivity(intent)
            }
        }

        // Theme overrides are applied only when globalTextColor is set. Otherwise the layout's own
        // colors stay.
        if (themeColor?.globalTextColor != null) {
            toolbar.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
            ll_running_setting_bgk.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
            toolbar_title.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            tv_running_setting_stability_eco_title.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            tv_running_setting_stability_eco_message.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            tv_running_setting_stability_battery_title.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            tv_running_setting_stability_battery_message.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            tv_running_setting_stability_background_permission_title.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            tv_running_setting_stability_background_permission_message.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            ttv_settingMethod.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            ttv_set_whitelist.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            ttv_set_back.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // The cast needs these containers to have GradientDrawable backgrounds, such as shape
            // drawables. Any other background type throws ClassCastException here.
            val myGrad: GradientDrawable = ll_running_setting?.background as GradientDrawable
            myGrad.setColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
            val myGrad2: GradientDrawable = ll_running_setting2?.background as GradientDrawable
            myGrad2.setColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
            val myGrad3: GradientDrawable = ll_running_setting3?.background as GradientDrawable
            myGrad3.setColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))

            // The gray theme reads the first two entries of backGroundColorLists for a
            // left-to-right gradient. Other themes read only the first entry.
            if (themeColor?.themeName == "gray") {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1))
                    )
                )
                ll_running_setting_bgk.background = gradientDrawable
            } else {
                ll_running_setting_bgk.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }

        if (themeColor?.navImageColor != null) {
            // The back-arrow tint is skipped entirely for the white theme.
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                // An empty color string falls back to a white color resource from the agentweb
                // library.
                if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) {
                    iv_back.setColorFilter(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
                } else {
                    // Color.parseColor throws IllegalArgumentException for strings it can't parse,
                    // such as ones missing the leading "#".
                    iv_back.setColorFilter(Color.parseColor(navImageColor))
                }
            }
        }
    }

    // Left empty: all setup for this screen happens in initView.
    override fun initInfo() {
    }

    // isIgnoringBatteryOptimizations needs API 23, which the annotation records. This runs on
    // every return to the screen, including after the battery dialog or the vendor settings page
    // closes.
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        val pm =
            getSystemService(POWER_SERVICE) as PowerManager
        val hasIgnored = pm.isIgnoringBatteryOptimizations(packageName)
        // 判断当前APP是否已加入电池优化的白名单
        if (hasIgnored) {
            // Clearing the background drops the red oval, which marks the button as already done.
            ttv_set_whitelist.background = null
            ttv_set_whitelist.text = getString(R.string.stability_have_open)
        } else {
            // The !! means OSportApplciation.appContext must already be set, or this throws
            // NullPointerException.
            ttv_set_whitelist.background = ContextCompat.getDrawable(OSportApplciation.appContext!!, R.drawable.oval_red)!!
            ttv_set_whitelist.text = getString(R.string.stability_fast_setting)
        }
        // The button state is updated before calling super.onResume.
        super.onResume()
    }

    //判断系统是否是华为的鸿蒙系统
    private fun isHuaweiHarmonyOS(): Boolean {
        // Any exception, for example a missing class or method, makes the result false, so
        // non-HarmonyOS devices take the Android path.
        return try {
            val buidExClass = Class.forName("com.huawei.system.BuildEx")
            val getOsBrand = buidExClass.getMethod("getOsBrand")
            val classLoader = buidExClass.classLoader
            println("classLoader: $classLoader")
            // The check continues only when the class's loader has no parent, meaning it came from
            // the root of the loader chain rather than from the app's own loader.
            if (classLoader != null && classLoader.parent == null) {
                // getOsBrand is invoked with the Class object as receiver and compared exactly,
                // including case, with harmonyBrand.
                harmonyBrand == getOsBrand.invoke(buidExClass)
            } else false
        } catch (e: Exception) {
            false
        }
    }

    // Left empty: this screen loads no data beyond what initView sets up.
    override fun initData() {

    }

    // Left empty: clicks are handled by the listeners set in initView.
    override fun onClick(v: View) {

    }

}
