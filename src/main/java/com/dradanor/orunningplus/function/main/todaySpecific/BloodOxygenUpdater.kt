/*
 * Shows one blood-oxygen reading on the fragment when run. The value goes into the line label as a
 * percentage, for example 97 shows as "97%". The formatted date goes into the last-reading label.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import app.main.core.ViewIds
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.view.them.ThemeTextView

class BloodOxygenUpdater(
    val bean: BOBean,
    val fragment: TodaySpecificFragment
) : Runnable {
  override fun run() {
    // The nullable view is used, so if the fragment has no view both labels are skipped without
    // throwing.
    val lineView = fragment.view?.findViewById<ThemeTextView>(ViewIds.tv_bo_line)
    lineView?.text = "${bean.bloodOxygen}%"

    // The time label is left unchanged when the reading has no date.
    if (bean.date != null) {
      val format = DateFormatter.dateUtil.format(bean.date)
      val time = fragment.view?.findViewById<ThemeTextView>(ViewIds.tv_last_bo_time)
      time?.text = format
    }
  }
}
