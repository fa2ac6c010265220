/*
 * Gives an Activity typed access to the views of one layout, one extension property per view id.
 * Each getter calls findViewById again on every read and keeps nothing. When the id is not in the
 * current content, findViewById returns null and the !! turns that into a NullPointerException. So
 * reads must come after setContentView has installed a layout that holds these ids.
 */
package kotlinx.android.synthetic.main.activity_blood_oxygen

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.github.mikephil.charting.charts.BarChart
import com.stflatam.stfkronos.R

val Activity.chart_data_details: BarChart get() = findViewById(R.id.chart_data_details)!!
val Activity.dsv_day: DateSelectView get() = findViewById(R.id.dsv_day)!!
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
val Activity.ll_blood_bak: LinearLayout get() = findViewById(R.id.ll_blood_bak)!!
val Activity.str_highest: ThemeTextView get() = findViewById(R.id.str_highest)!!
val Activity.str_lowest: ThemeTextView get() = findViewById(R.id.str_lowest)!!
/**
 * Typed here as ToolbarTextView; the same name in the running-setting package is a plain TextView,
 * so the import decides which type a caller gets.
 */
val Activity.toolbar_title: ToolbarTextView get() = findViewById(R.id.toolbar_title)!!
val Activity.ttv_bo_max: ThemeTextView get() = findViewById(R.id.ttv_bo_max)!!
val Activity.ttv_bo_min: ThemeTextView get() = findViewById(R.id.ttv_bo_min)!!
val Activity.tv_bo_max: ThemeTextView get() = findViewById(R.id.tv_bo_max)!!
val Activity.tv_bo_min: ThemeTextView get() = findViewById(R.id.tv_bo_min)!!
val Activity.toolbar: RelativeLayout get() = findViewById(R.id.toolbar)!!
