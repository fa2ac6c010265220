/*
 * Shows a heart-rate reading when run. The bare value goes into the heart-rate label, and the
 * formatted date goes into the last-reading label only when the reading has one.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import app.main.core.ViewIds
import app.util.AppLogger
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.view.them.ThemeTextView

class HeartRateUpdater(
    val bean: HeartRateBean,
    val fragment: TodaySpecificFragment
) : Runnable {
  override fun run() {
    // Logged before any view lookup, so the line appears even when the fragment's view is gone.
    AppLogger.instance.log("heart 查询4${bean.heartrate} ")
    val lineView = fragment.view?.findViewById<ThemeTextView>(ViewIds.tv_hr_line)
    lineView?.text = "${bean.heartrate}"

    if (bean.date != null) {
      val format = DateFormatter.dateUtil.format(bean.date)
      val time = fragment.view?.findViewById<ThemeTextView>(ViewIds.tv_last_hr_time)
      time?.text = format
    }
  }
}
