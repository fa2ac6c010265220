/*
 * Gives a fragment typed access to the month sleep-detail views, one property per id. Each read
 * calls requireView and searches the view tree again, keeping nothing. requireView throws
 * IllegalStateException outside the fragment's view lifetime, and !! throws NullPointerException
 * when the id is absent from that tree.
 */
package kotlinx.android.synthetic.main.fragment_sleep_deatail_month

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

val Fragment.dsv_month: DateSelectView get() = requireView().findViewById(R.id.dsv_month)!!
val Fragment.ll_sleep_month: LinearLayout get() = requireView().findViewById(R.id.ll_sleep_month)!!
/**
 * The week package declares this name too, as well as tv_sleep_details_time and
 * linChartLayout_sleep_details, so wildcard imports of both packages leave these names ambiguous.
 */
val Fragment.tv_sleep_details_goal: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_details_goal)!!
val Fragment.tv_sleep_details_time: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_details_time)!!
val Fragment.tv_sleep_month_avg: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_month_avg)!!
val Fragment.tv_sleep_month_avgs: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_month_avgs)!!
val Fragment.tv_sleep_month_deep: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_month_deep)!!
val Fragment.tv_sleep_month_light: ThemeTextView get() = requireView().findViewById(R.id.tv_sleep_month_light)!!
val Fragment.linChartLayout_sleep_details: HomeLinChartLayout get() = requireView().findViewById(R.id.linChartLayout_sleep_details)!!
