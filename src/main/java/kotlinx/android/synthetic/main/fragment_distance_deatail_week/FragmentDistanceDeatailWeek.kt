/*
 * Extension getters through which a Fragment reaches its layout's views by id. Reading one before
 * onCreateView has returned a view, or after onDestroyView, makes requireView() throw
 * IllegalStateException. An id absent under the root throws NullPointerException through the !!.
 */
package kotlinx.android.synthetic.main.fragment_distance_deatail_week

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.github.mikephil.charting.charts.BarChart
import com.stflatam.stfkronos.R

val Fragment.bc_distance_week_detail: BarChart get() = requireView().findViewById(R.id.bc_distance_week_detail)!!
/**
 * dsv_week also appears in the weekly calories package with the same Fragment receiver, so a file
 * cannot star-import both packages and use the name.
 */
val Fragment.dsv_week: DateSelectView get() = requireView().findViewById(R.id.dsv_week)!!
val Fragment.ll_distance_week: LinearLayout get() = requireView().findViewById(R.id.ll_distance_week)!!
val Fragment.tv_dail_goal_distance: ThemeTextView get() = requireView().findViewById(R.id.tv_dail_goal_distance)!!
val Fragment.tv_distance: ThemeTextView get() = requireView().findViewById(R.id.tv_distance)!!
val Fragment.tv_distance_goal_proportion: ThemeTextView get() = requireView().findViewById(R.id.tv_distance_goal_proportion)!!
val Fragment.tv_distance_unit: ThemeTextView get() = requireView().findViewById(R.id.tv_distance_unit)!!
val Fragment.tv_distance_unit_goal: ThemeTextView get() = requireView().findViewById(R.id.tv_distance_unit_goal)!!
/**
 * tv_distance_week is the one id this package has that the monthly distance package lacks; the
 * monthly package has tv_months in its place.
 */
val Fragment.tv_distance_week: ThemeTextView get() = requireView().findViewById(R.id.tv_distance_week)!!
val Fragment.tv_goal_distance: ThemeTextView get() = requireView().findViewById(R.id.tv_goal_distance)!!
