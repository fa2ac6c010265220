/*
 * Extension getters on Fragment for one layout's views. Each read goes through requireView(),
 * which throws IllegalStateException while the fragment has no view. It then looks the id up under
 * that root, so a missing id throws NullPointerException. Nothing is cached, so a view replaced
 * after recreation is picked up on the next read.
 */
package kotlinx.android.synthetic.main.fragment_calories_deatail_week

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.github.mikephil.charting.charts.BarChart
import com.stflatam.stfkronos.R

val Fragment.bc_calories_week_detail: BarChart get() = requireView().findViewById(R.id.bc_calories_week_detail)!!
val Fragment.dsv_week: DateSelectView get() = requireView().findViewById(R.id.dsv_week)!!
val Fragment.ll_calories_weeks: LinearLayout get() = requireView().findViewById(R.id.ll_calories_weeks)!!
/**
 * tv_calories and several other names here are also declared on Fragment in the monthly calories
 * package; importing both packages with a star makes them ambiguous.
 */
val Fragment.tv_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_calories)!!
val Fragment.tv_calories_goal_proportion: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_goal_proportion)!!
val Fragment.tv_calories_week: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_week)!!
val Fragment.tv_calories_weeks: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_weeks)!!
/**
 * tv_calories_weeks and tv_calories_weeks2 are separate ids, just like tv_calories_week above, so
 * a one-letter slip selects a different view.
 */
val Fragment.tv_calories_weeks2: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_weeks2)!!
val Fragment.tv_dail_goal_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_dail_goal_calories)!!
val Fragment.tv_goal_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_goal_calories)!!
val Fragment.tv_total_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_total_calories)!!
