/*
 * Shows a blood-pressure reading when run. The line label gets sbp and dbp of bo2 joined by a
 * slash, and the last-reading label gets the formatted date of bo2.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import app.main.core.ViewIds
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.view.them.ThemeTextView

class BloodPressureUpdater (
    val bean: BPBean,
    val fragment: TodaySpecificFragment,
    val bo2: BPBean
) : Runnable {
  override fun run() {
    // requireView and !! throw if the fragment has no view or the label is absent.
    val lineView = fragment.requireView().findViewById<ThemeTextView>(ViewIds.tv_bp_line)!!
    val pressure =  with(StringBuilder()) {
      (append(bo2.sbp).append('/').append(bo2.dbp).toString())
    }
    lineView.text = pressure

    // The check reads bean.date, but the date that is formatted and shown comes from bo2.date.
    if (bean.date != null) {
      val format = DateFormatter.dateUtil.format(bo2.date)
      val time = fragment.requireView().findViewById<ThemeTextView>(ViewIds.tv_last_bp_time)!!
      time.text = format
    }
  }
}
