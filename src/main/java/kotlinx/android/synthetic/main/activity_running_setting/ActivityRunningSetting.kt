/*
 * Maps each view id of one Activity layout to an extension property of the declared widget type. A
 * getter searches the Activity's view tree each time it is read. If the id is missing it throws
 * NullPointerException through the !!. If the found view is not of the declared class, the cast
 * for the return type throws ClassCastException. Callers therefore read these only once a layout
 * holding all the ids is set.
 */
package kotlinx.android.synthetic.main.activity_running_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

/**
 * toolbar, toolbar_title and iv_back repeat names defined in other synthetic packages with the
 * same receiver; a file that star-imports two such packages gets an ambiguous reference wherever
 * it uses one of these names.
 */
val Activity.toolbar: RelativeLayout get() = findViewById(R.id.toolbar)!!
val Activity.toolbar_title: TextView get() = findViewById(R.id.toolbar_title)!!
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
val Activity.ll_running_setting_bgk: LinearLayout get() = findViewById(R.id.ll_running_setting_bgk)!!
val Activity.ll_running_setting: LinearLayout get() = findViewById(R.id.ll_running_setting)!!
val Activity.ll_running_setting2: LinearLayout get() = findViewById(R.id.ll_running_setting2)!!
val Activity.ll_running_setting3: LinearLayout get() = findViewById(R.id.ll_running_setting3)!!
val Activity.tv_running_setting_stability_eco_title: TextView get() = findViewById(R.id.tv_running_setting_stability_eco_title)!!
val Activity.tv_running_setting_stability_eco_message: TextView get() = findViewById(R.id.tv_running_setting_stability_eco_message)!!
val Activity.tv_running_setting_stability_battery_title: TextView get() = findViewById(R.id.tv_running_setting_stability_battery_title)!!
val Activity.tv_running_setting_stability_battery_message: TextView get() = findViewById(R.id.tv_running_setting_stability_battery_message)!!
/**
 * Split over two lines only for length; it behaves like the others, so code that reads it in a
 * loop repeats the lookup each pass.
 */
val Activity.tv_running_setting_stability_background_permission_title: TextView
    get() = findViewById(R.id.tv_running_setting_stability_background_permission_title)!!
val Activity.tv_running_setting_stability_background_permission_message: TextView
    get() = findViewById(R.id.tv_running_setting_stability_background_permission_message)!!
val Activity.ttv_settingMethod: ThemeTextView get() = findViewById(R.id.ttv_settingMethod)!!
val Activity.ttv_set_whitelist: ThemeTextView get() = findViewById(R.id.ttv_set_whitelist)!!
val Activity.ttv_set_back: ThemeTextView get() = findViewById(R.id.ttv_set_back)!!
