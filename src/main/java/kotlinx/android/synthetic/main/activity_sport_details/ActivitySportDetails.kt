/*
 * Exposes the views of the sport details layout to an Activity as typed extension properties, one
 * per id. Nothing is stored: every read runs findViewById anew against the current content. A
 * missing id ends in NullPointerException from the !!. A view of another class under the id ends
 * in ClassCastException when the result is cast to the property type. Code that touches any of
 * these must run after the layout is set, and should keep a read in a local variable when it is
 * used many times in a row.
 */
package kotlinx.android.synthetic.main.activity_sport_details

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.dradanor.orunningplus.view.MapContainer
import com.dradanor.orunningplus.view.Progress.ProgressBar
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.github.mikephil.charting.charts.LineChart
import com.stflatam.stfkronos.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Declared as a LineChart from the MPAndroidChart library, so chart calls made through it only
 * compile against that class; the view under this id must be one.
 */
val Activity.bc_heart_chart: LineChart get() = findViewById(R.id.bc_heart_chart)!!
/**
 * Typed as MapContainer; only the declared class is checked here, and nothing in this file says
 * what the container holds.
 */
val Activity.fl_map_container: MapContainer get() = findViewById(R.id.fl_map_container)!!
val Activity.fl_map_detail: FrameLayout get() = findViewById(R.id.fl_map_detail)!!
/**
 * The name is spelled heart_chart_agerage and must match the layout id exactly, because R.id
 * fields are generated from the id spelling.
 */
val Activity.heart_chart_agerage: ThemeTextView get() = findViewById(R.id.heart_chart_agerage)!!
val Activity.heart_chart_fastest: ThemeTextView get() = findViewById(R.id.heart_chart_fastest)!!
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
val Activity.iv_imageView: ImageView get() = findViewById(R.id.iv_imageView)!!
val Activity.iv_share: ImageView get() = findViewById(R.id.iv_share)!!
val Activity.iv_strava: ImageView get() = findViewById(R.id.iv_strava)!!
val Activity.ll_detail: LinearLayout get() = findViewById(R.id.ll_detail)!!
val Activity.ll_heart: LinearLayout get() = findViewById(R.id.ll_heart)!!
val Activity.ll_pace_line_view: LinearLayout get() = findViewById(R.id.ll_pace_line_view)!!
val Activity.ll_pace_step: LinearLayout get() = findViewById(R.id.ll_pace_step)!!
val Activity.ll_sport_bgk: LinearLayout get() = findViewById(R.id.ll_sport_bgk)!!
val Activity.nts_date: NavigationTabStrip get() = findViewById(R.id.nts_date)!!
/**
 * pv_heart_1 to pv_heart_6 share their numbering with tv_heart_1 to tv_heart_6 below; this file
 * links them only by name, so code that fills them together has to keep the indexes matched
 * itself.
 */
val Activity.pv_heart_1: ProgressBar get() = findViewById(R.id.pv_heart_1)!!
val Activity.pv_heart_2: ProgressBar get() = findViewById(R.id.pv_heart_2)!!
val Activity.pv_heart_3: ProgressBar get() = findViewById(R.id.pv_heart_3)!!
val Activity.pv_heart_4: ProgressBar get() = findViewById(R.id.pv_heart_4)!!
val Activity.pv_heart_5: ProgressBar get() = findViewById(R.id.pv_heart_5)!!
val Activity.pv_heart_6: ProgressBar get() = findViewById(R.id.pv_heart_6)!!
/**
 * rl_heart, rl_kcal, rl_pace and rl_step carry an rl_ prefix but are declared as LinearLayout; the
 * declared type, not the prefix, decides the cast on each read.
 */
val Activity.rl_heart: LinearLayout get() = findViewById(R.id.rl_heart)!!
val Activity.rl_kcal: LinearLayout get() = findViewById(R.id.rl_kcal)!!
val Activity.rl_pace: LinearLayout get() = findViewById(R.id.rl_pace)!!
val Activity.rl_step: LinearLayout get() = findViewById(R.id.rl_step)!!
/**
 * CircleImageView comes from the hdodenhof library and extends ImageView, so image-setting calls
 * made on an ImageView work on it as well.
 */
val Activity.sport_user_image: CircleImageView get() = findViewById(R.id.sport_user_image)!!
val Activity.ttv_avg_pace: ThemeTextView get() = findViewById(R.id.ttv_avg_pace)!!
val Activity.ttv_done: ThemeTextView get() = findViewById(R.id.ttv_done)!!
val Activity.ttv_fast_pace: ThemeTextView get() = findViewById(R.id.ttv_fast_pace)!!
/**
 * A Fragment getter with this name exists in the distance detail packages; since the receivers
 * differ, the two only compete when both are imported into one file.
 */
val Activity.tv_distance: ThemeTextView get() = findViewById(R.id.tv_distance)!!
val Activity.tv_heart_1: ThemeTextView get() = findViewById(R.id.tv_heart_1)!!
val Activity.tv_heart_2: ThemeTextView get() = findViewById(R.id.tv_heart_2)!!
val Activity.tv_heart_3: ThemeTextView get() = findViewById(R.id.tv_heart_3)!!
val Activity.tv_heart_4: ThemeTextView get() = findViewById(R.id.tv_heart_4)!!
val Activity.tv_heart_5: ThemeTextView get() = findViewById(R.id.tv_heart_5)!!
val Activity.tv_heart_6: ThemeTextView get() = findViewById(R.id.tv_heart_6)!!
val Activity.tv_heart_str: ThemeTextView get() = findViewById(R.id.tv_heart_str)!!
val Activity.tv_kcal: ThemeTextView get() = findViewById(R.id.tv_kcal)!!
val Activity.tv_manage_hr: ThemeTextView get() = findViewById(R.id.tv_manage_hr)!!
val Activity.tv_pace_str: ThemeTextView get() = findViewById(R.id.tv_pace_str)!!
val Activity.tv_sport_details_calories: ThemeTextView get() = findViewById(R.id.tv_sport_details_calories)!!
val Activity.tv_sport_details_distance: ThemeTextView get() = findViewById(R.id.tv_sport_details_distance)!!
val Activity.tv_sport_details_distance_suffix: ThemeTextView get() = findViewById(R.id.tv_sport_details_distance_suffix)!!
val Activity.tv_sport_details_pace: ThemeTextView get() = findViewById(R.id.tv_sport_details_pace)!!
val Activity.tv_sport_details_time: ThemeTextView get() = findViewById(R.id.tv_sport_details_time)!!
val Activity.tv_sport_hr: ThemeTextView get() = findViewById(R.id.tv_sport_hr)!!
val Activity.tv_sport_time: ThemeTextView get() = findViewById(R.id.tv_sport_time)!!
val Activity.tv_sport_type: ThemeTextView get() = findViewById(R.id.tv_sport_type)!!
/**
 * tv_steps2 also exists in the weekly newspaper package with the same Activity receiver, so
 * star-importing both packages makes the name ambiguous.
 */
val Activity.tv_steps2: ThemeTextView get() = findViewById(R.id.tv_steps2)!!
val Activity.tv_str_km: ThemeTextView get() = findViewById(R.id.tv_str_km)!!
val Activity.tv_total: ThemeTextView get() = findViewById(R.id.tv_total)!!
val Activity.tv_total2: ThemeTextView get() = findViewById(R.id.tv_total2)!!
val Activity.tv_unit: ThemeTextView get() = findViewById(R.id.tv_unit)!!
val Activity.tv_user_name: ThemeTextView get() = findViewById(R.id.tv_user_name)!!
/**
 * Typed as android.widget.ScrollView; a different scrolling container under this id would fail the
 * cast when this property is read.
 */
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)!!
