/*
 * Gives a Fragment typed extension properties for one layout's views. Each access runs
 * requireView() and throws IllegalStateException if the fragment has no view at that moment. It
 * then calls findViewById on that root, where a missing id throws NullPointerException. The result
 * is cast to the declared class, and a mismatch throws ClassCastException. So reads belong between
 * onCreateView and onDestroyView.
 */
package kotlinx.android.synthetic.main.fragment_sleep_deatail_day

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.github.mikephil.charting.charts.PieChart
import com.stflatam.stfkronos.R

val Fragment.dsv_day: DateSelectView get() = requireView().findViewById(R.id.dsv_day)!!
/**
 * iv_bgk is declared as ImageView, so image calls on it compile without a cast.
 */
val Fragment.iv_bgk: ImageView get() = requireView().findViewById(R.id.iv_bgk)!!
val Fragment.ll_sleep: LinearLayout get() = requireView().findViewById(R.id.ll_sleep)!!
/**
 * Declared as an MPAndroidChart PieChart; the layout view under this id must be that class.
 */
val Fragment.sleep_pic_chart: PieChart get() = requireView().findViewById(R.id.sleep_pic_chart)!!
val Fragment.tv_bed_time: ThemeTextView get() = requireView().findViewById(R.id.tv_bed_time)!!
val Fragment.tv_deep_time: ThemeTextView get() = requireView().findViewById(R.id.tv_deep_time)!!
val Fragment.tv_light_time: ThemeTextView get() = requireView().findViewById(R.id.tv_light_time)!!
val Fragment.tv_sleep: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep)!!
/**
 * tv_sleep_bod is a separate id from tv_bed_time above; the names must match the layout ids
 * exactly.
 */
val Fragment.tv_sleep_bod: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_bod)!!
val Fragment.tv_sleep_deep: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_deep)!!
val Fragment.tv_sleep_goal_proportion: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_goal_proportion)!!
val Fragment.tv_sleep_light: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_light)!!
val Fragment.tv_sleep_total: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_total)!!
val Fragment.tv_sleep_wake: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_wake)!!
/**
 * tv_week_time is distinct from tv_weeks_time in the weekly newspaper package; the two differ by
 * one letter and by receiver type.
 */
val Fragment.tv_week_time: ThemeTextView get() = requireView().findViewById(R.id.tv_week_time)!!
