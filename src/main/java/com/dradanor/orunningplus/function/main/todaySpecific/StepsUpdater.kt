/*
 * Fills the step, distance and calorie progress circles from one StepBean. Each circle's percent
 * is its value divided by the matching goal on the fragment, and the distance text follows the
 * CURR_UNIT preference. Every lookup uses requireView and !!, so a missing view or circle throws.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import app.main.core.ViewIds
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.view.Progress.ProgressCircle
import com.stflatam.stfkronos.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class StepsUpdater(
    val b: StepBean, val fragment: TodaySpecificFragment
) : Runnable {
	override fun run() {
			//Notice 设置步数
			fragment.requireView().findViewById<ProgressCircle>(ViewIds.pc_step)!!.setCenterInt(b.step)
			// The ratio is not clamped here: 12000 steps against a goal of 10000 gives 1.2.
			fragment.requireView().findViewById<ProgressCircle>(ViewIds.pc_step)!!.setPercent(b.step.toFloat() / fragment.stepGoal);

			//Notice 设置公里数

			val distance = b.distance
			val dis_unit = arrayOf(
					OSportApplciation.instance.appContext().resources.getString(R.string.kmdistanceunit),
					OSportApplciation.instance.appContext().resources.getString(R.string.imdistanceunit)
			)

			// When CURR_UNIT is unset it reads as 0, which takes the metric branch.
			val currUnit = PreferenceHelper.prefsReader.getInt("CURR_UNIT", 0)
			// Multiplies kilometres by 0.6213712 to get miles and formats the result to two
			// decimals. The '.' separator is forced, so 5.0 shows as "3.11" in every locale,
			// paired with the imperial unit string.
			if (currUnit == 1) { // 英制
				// 距离转化
				fragment.requireView().findViewById<ProgressCircle>(ViewIds.pc_distance)!!.setCenterAndBottomStr(
						DecimalFormat("0.00")
								.also { format -> format.decimalFormatSymbols=DecimalFormatSymbols().apply { setDecimalSeparator('.') } }
								.format(distance * 0.6213712f), dis_unit[1])


			} else {
				fragment.requireView().findViewById<ProgressCircle>(ViewIds.pc_distance)!!.setCenterFloat( b.distance)
			}

			// The percent uses the unconverted distance, so it is the same in both unit modes.
			fragment.requireView().findViewById<ProgressCircle>(ViewIds.pc_distance)!!.setPercent(b.distance / fragment.distanceGoal);

			//Notice 设置卡路里
			fragment.requireView().findViewById<ProgressCircle>(ViewIds.pc_calories)!!.setCenterFloat(b.calorie);
			fragment.requireView().findViewById<ProgressCircle>(ViewIds.pc_calories)!!.setPercent(b.calorie / fragment.caloriesGoal);
	}
}
