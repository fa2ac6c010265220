/*
 * Lets a Fragment reach its layout's views as typed extension properties. Each read calls
 * requireView(), which throws IllegalStateException when the fragment has no view. That is the
 * case before onCreateView has returned one and again after onDestroyView. After that,
 * findViewById runs on the root view, and a missing id throws NullPointerException through the !!.
 * Reads are therefore valid only between those two lifecycle points.
 */
package kotlinx.android.synthetic.main.fragment_calories_deatail_month

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.github.mikephil.charting.charts.BarChart
import com.stflatam.stfkronos.R

/**
 * Declared as an MPAndroidChart BarChart; a view of another class under this id fails the cast
 * when this is read.
 */
val Fragment.bc_calories_month_detail: BarChart get() = requireView().findViewById(R.id.bc_calories_month_detail)!!
val Fragment.dsv_month: DateSelectView get() = requireView().findViewById(R.id.dsv_month)!!
val Fragment.ll_calories_month: LinearLayout get() = requireView().findViewById(R.id.ll_calories_month)!!
val Fragment.tv_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_calories)!!
val Fragment.tv_calories_goal_proportion: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_goal_proportion)!!
val Fragment.tv_calories_month: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_month)!!
val Fragment.tv_calories_month2: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_month2)!!
/**
 * tv_calories_month, tv_calories_month2 and tv_calories_months are three distinct ids; only the
 * suffix tells them apart.
 */
val Fragment.tv_calories_months: ThemeTextView get() = requireView().findViewById(R.id.tv_calories_months)!!
val Fragment.tv_dail_goal_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_dail_goal_calories)!!
val Fragment.tv_goal_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_goal_calories)!!
val Fragment.tv_total_calories: ThemeTextView get() = requireView().findViewById(R.id.tv_total_calories)!!
