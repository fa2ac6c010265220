/*
 * Gives a fragment typed access to the views of the today-specific screen: cards, switch icons,
 * MPAndroidChart bar and line charts, progress circles, the refresh layout and its header, and
 * text fields. Each property runs requireView and findViewById on every read and keeps nothing, so
 * a method that touches one view many times does one tree search per read. A read before the view
 * exists or after it is destroyed throws IllegalStateException. A missing id throws
 * NullPointerException through !!, and a view of another class under the id throws
 * ClassCastException at the typed return.
 */
package kotlinx.android.synthetic.main.fragment_today_specific

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.HomePageBPVIew
import com.dradanor.orunningplus.view.Progress.ProgressCircle
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stflatam.stfkronos.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The cast is checked when the property returns, so a layout whose element for this id has another
 * class fails only when this is read, not at inflation.
 */
val Fragment.av_specific_bp: HomePageBPVIew get() = requireView().findViewById(R.id.av_specific_bp)!!
val Fragment.bc_specific_bo: BarChart get() = requireView().findViewById(R.id.bc_specific_bo)!!
/**
 * bc_specific_bo is an MPAndroidChart BarChart, while lc_specific_hr and lc_specific_temp further
 * down are LineCharts.
 */
val Fragment.cv_heart: CardView get() = requireView().findViewById(R.id.cv_heart)!!
val Fragment.cv_specific_bo: CardView get() = requireView().findViewById(R.id.cv_specific_bo)!!
val Fragment.cv_specific_bp: CardView get() = requireView().findViewById(R.id.cv_specific_bp)!!
val Fragment.cv_specific_manager: CardView get() = requireView().findViewById(R.id.cv_specific_manager)!!
val Fragment.cv_specific_sleep: CardView get() = requireView().findViewById(R.id.cv_specific_sleep)!!
val Fragment.cv_specific_sport: CardView get() = requireView().findViewById(R.id.cv_specific_sport)!!
val Fragment.cv_specific_temp: CardView get() = requireView().findViewById(R.id.cv_specific_temp)!!
/**
 * dsv_day, iv_conn, srl_main and tv_conn are declared in the today package too, with the same ids
 * and types; importing both packages by wildcard makes these names ambiguous.
 */
val Fragment.dsv_day: DateSelectView get() = requireView().findViewById(R.id.dsv_day)!!
val Fragment.img_specific_bp_switch: ImageView get() = requireView().findViewById(R.id.img_specific_bp_switch)!!
val Fragment.img_specific_heart_switch: ImageView get() = requireView().findViewById(R.id.img_specific_heart_switch)!!
val Fragment.img_specific_po_switch: ImageView get() = requireView().findViewById(R.id.img_specific_po_switch)!!
val Fragment.img_specific_temp_switch: ImageView get() = requireView().findViewById(R.id.img_specific_temp_switch)!!
val Fragment.img_today_permission: ImageView get() = requireView().findViewById(R.id.img_today_permission)!!
val Fragment.iv_conn: ImageView get() = requireView().findViewById(R.id.iv_conn)!!
val Fragment.iv_share: ImageView get() = requireView().findViewById(R.id.iv_share)!!
val Fragment.iv_specific_sleep_switch: ImageView get() = requireView().findViewById(R.id.iv_specific_sleep_switch)!!
val Fragment.iv_title_icon: ImageView get() = requireView().findViewById(R.id.iv_title_icon)!!
/**
 * A CircleImageView from the de.hdodenhof library; it extends ImageView, so ImageView calls work
 * on it.
 */
val Fragment.iv_weeklys: CircleImageView get() = requireView().findViewById(R.id.iv_weeklys)!!
val Fragment.lc_specific_hr: LineChart get() = requireView().findViewById(R.id.lc_specific_hr)!!
/**
 * Typed HomeLinChartLayout rather than LineChart, unlike lc_specific_hr and lc_specific_temp
 * beside it.
 */
val Fragment.lc_specific_sleep: HomeLinChartLayout get() = requireView().findViewById(R.id.lc_specific_sleep)!!
val Fragment.lc_specific_temp: LineChart get() = requireView().findViewById(R.id.lc_specific_temp)!!
val Fragment.ll_heartrate: LinearLayout get() = requireView().findViewById(R.id.ll_heartrate)!!
val Fragment.ll_kcal: LinearLayout get() = requireView().findViewById(R.id.ll_kcal)!!
val Fragment.ll_specific_black_bgk: LinearLayout get() = requireView().findViewById(R.id.ll_specific_black_bgk)!!
val Fragment.ll_specific_runnings: LinearLayout get() = requireView().findViewById(R.id.ll_specific_runnings)!!
/**
 * pc_calories, pc_distance and pc_step are the three ProgressCircle views; frequent updates
 * through these properties pay one tree search per read.
 */
val Fragment.pc_calories: ProgressCircle get() = requireView().findViewById(R.id.pc_calories)!!
val Fragment.pc_distance: ProgressCircle get() = requireView().findViewById(R.id.pc_distance)!!
val Fragment.pc_step: ProgressCircle get() = requireView().findViewById(R.id.pc_step)!!
val Fragment.rl_specific_bo: RelativeLayout get() = requireView().findViewById(R.id.rl_specific_bo)!!
val Fragment.rl_specific_bp: RelativeLayout get() = requireView().findViewById(R.id.rl_specific_bp)!!
val Fragment.rl_specific_hr: RelativeLayout get() = requireView().findViewById(R.id.rl_specific_hr)!!
val Fragment.rl_specific_manager: RelativeLayout get() = requireView().findViewById(R.id.rl_specific_manager)!!
val Fragment.rl_specific_sleep: RelativeLayout get() = requireView().findViewById(R.id.rl_specific_sleep)!!
val Fragment.rl_specific_temp: RelativeLayout get() = requireView().findViewById(R.id.rl_specific_temp)!!
val Fragment.rl_weeklys: RelativeLayout get() = requireView().findViewById(R.id.rl_weeklys)!!
/**
 * A RelativeLayout, although the rv_ prefix names RecyclerViews in rv_today and rv_sport_model in
 * the other packages.
 */
val Fragment.rv_toolbar: RelativeLayout get() = requireView().findViewById(R.id.rv_toolbar)!!
/**
 * The SmartRefresh library's ClassicsHeader, looked up by its own id independently of srl_main.
 */
val Fragment.srl_header_today: ClassicsHeader get() = requireView().findViewById(R.id.srl_header_today)!!
val Fragment.srl_main: SmartRefreshLayout get() = requireView().findViewById(R.id.srl_main)!!
val Fragment.sv_bg: ScrollView get() = requireView().findViewById(R.id.sv_bg)!!
/**
 * ttv_pace_unit is a ThemeTextView, while tv_pace_unit further down is a LinearLayout; the names
 * differ by one letter, so the wrong one gives a different view and class.
 */
val Fragment.ttv_pace_unit: ThemeTextView get() = requireView().findViewById(R.id.ttv_pace_unit)!!
/**
 * tv_battery and tv_conn are the only ToolbarTextView properties here; every other text field is a
 * ThemeTextView.
 */
val Fragment.tv_battery: ToolbarTextView get() = requireView().findViewById(R.id.tv_battery)!!
val Fragment.tv_bo_line: ThemeTextView get() = requireView().findViewById(R.id.tv_bo_line)!!
val Fragment.tv_bp_line: ThemeTextView get() = requireView().findViewById(R.id.tv_bp_line)!!
val Fragment.tv_bp_rate: ThemeTextView get() = requireView().findViewById(R.id.tv_bp_rate)!!
val Fragment.tv_bpms: ThemeTextView get() = requireView().findViewById(R.id.tv_bpms)!!
val Fragment.tv_conn: ToolbarTextView get() = requireView().findViewById(R.id.tv_conn)!!
val Fragment.tv_h: ThemeTextView get() = requireView().findViewById(R.id.tv_h)!!
val Fragment.tv_heart_rate: ThemeTextView get() = requireView().findViewById(R.id.tv_heart_rate)!!
val Fragment.tv_hr_line: ThemeTextView get() = requireView().findViewById(R.id.tv_hr_line)!!
val Fragment.tv_kacls: ThemeTextView get() = requireView().findViewById(R.id.tv_kacls)!!
val Fragment.tv_last_bo_time: ThemeTextView get() = requireView().findViewById(R.id.tv_last_bo_time)!!
val Fragment.tv_last_bp_time: ThemeTextView get() = requireView().findViewById(R.id.tv_last_bp_time)!!
val Fragment.tv_last_hr_time: ThemeTextView get() = requireView().findViewById(R.id.tv_last_hr_time)!!
val Fragment.tv_last_hr_time2: ThemeTextView get() = requireView().findViewById(R.id.tv_last_hr_time2)!!
val Fragment.tv_last_sleep_time: ThemeTextView get() = requireView().findViewById(R.id.tv_last_sleep_time)!!
val Fragment.tv_last_temp_time: ThemeTextView get() = requireView().findViewById(R.id.tv_last_temp_time)!!
val Fragment.tv_manager_line: ThemeTextView get() = requireView().findViewById(R.id.tv_manager_line)!!
val Fragment.tv_min: ThemeTextView get() = requireView().findViewById(R.id.tv_min)!!
val Fragment.tv_mins: ThemeTextView get() = requireView().findViewById(R.id.tv_mins)!!
/**
 * Typed LinearLayout despite the tv_ prefix, so text methods are not available on it; the element
 * for this id must be a LinearLayout or a subclass.
 */
val Fragment.tv_pace_unit: LinearLayout get() = requireView().findViewById(R.id.tv_pace_unit)!!
val Fragment.tv_po_rate: ThemeTextView get() = requireView().findViewById(R.id.tv_po_rate)!!
val Fragment.tv_sleep_rate: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_rate)!!
val Fragment.tv_specific_sleep_hour: ThemeTextView get() = requireView().findViewById(R.id.tv_specific_sleep_hour)!!
val Fragment.tv_specific_sleep_min: ThemeTextView get() = requireView().findViewById(R.id.tv_specific_sleep_min)!!
val Fragment.tv_sport_distance: ThemeTextView get() = requireView().findViewById(R.id.tv_sport_distance)!!
val Fragment.tv_sport_distance_unit: ThemeTextView get() = requireView().findViewById(R.id.tv_sport_distance_unit)!!
val Fragment.tv_sport_hr: ThemeTextView get() = requireView().findViewById(R.id.tv_sport_hr)!!
/**
 * An ImageView, not a text view, despite its tv_ prefix.
 */
val Fragment.tv_sport_icon: ImageView get() = requireView().findViewById(R.id.tv_sport_icon)!!
val Fragment.tv_sport_kcal: ThemeTextView get() = requireView().findViewById(R.id.tv_sport_kcal)!!
val Fragment.tv_sport_pace: ThemeTextView get() = requireView().findViewById(R.id.tv_sport_pace)!!
val Fragment.tv_sport_time: ThemeTextView get() = requireView().findViewById(R.id.tv_sport_time)!!
val Fragment.tv_temp_line: ThemeTextView get() = requireView().findViewById(R.id.tv_temp_line)!!
val Fragment.tv_temp_rate: ThemeTextView get() = requireView().findViewById(R.id.tv_temp_rate)!!
val Fragment.tv_title_sport_time: ThemeTextView get() = requireView().findViewById(R.id.tv_title_sport_time)!!
val Fragment.tv_title_type: ThemeTextView get() = requireView().findViewById(R.id.tv_title_type)!!
val Fragment.tv_unit_bp: ThemeTextView get() = requireView().findViewById(R.id.tv_unit_bp)!!
/**
 * v_bo, v_heart and v_temp are typed as plain View, so any view class under these ids passes the
 * cast, and only View methods are available without a further cast.
 */
val Fragment.v_bo: View get() = requireView().findViewById(R.id.v_bo)!!
val Fragment.v_heart: View get() = requireView().findViewById(R.id.v_heart)!!
val Fragment.v_temp: View get() = requireView().findViewById(R.id.v_temp)!!
