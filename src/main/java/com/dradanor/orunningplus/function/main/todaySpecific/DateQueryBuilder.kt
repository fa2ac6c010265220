/*
 * Adds filters to a Realm query chosen by kind. Every kind keeps only records whose macAddress
 * equals the current device's BLE address and whose year, month and day match one date. Kinds 0
 * and 3 add the same filters: they take the date from the fragment's currentDate and require
 * isHistory false. Kind 1 reads the date from a Date and kind 2 from the fragment; both sort by
 * date descending and add no isHistory filter.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import app.core.main.util.DateFormatter as DateHelper
import app.ble.query.DeviceManager2
import app.core.main.util.DateFormatter
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

/**
 * 创建查询构造函数
 */
class DateQueryBuilder(
    val kind: Int,
    val from: Any
) : Function1<RealmQuery<*>, Unit> {
  /**
   * Changes the given query in place and returns nothing. If from is not the type the kind
   * expects, the cast throws ClassCastException.
   */
  override fun invoke(query: RealmQuery<*>) {
    when (kind) {
      0 -> {
        query.equalTo("macAddress", DeviceManager2.current().device().bleAddress)
        query.equalTo("isHistory", false)
        // Kinds 0 and 3 call year, month and day on DateHelper directly. Kinds 1 and 2 use the
        // dateUtil instance and its dayOfMonth.
        query.equalTo("year", DateHelper.year((from as TodaySpecificFragment).currentDate));
        query.equalTo("month", DateHelper.month((from as TodaySpecificFragment).currentDate));
        query.equalTo("day", DateHelper.day((from as TodaySpecificFragment).currentDate));
      }
      1 -> {
        val date = from as Date
        query.sort("date", Sort.DESCENDING)
        query.equalTo("macAddress", DeviceManager2.current().device().bleAddress)
        query.equalTo("year", DateFormatter.dateUtil.year(date));
        query.equalTo("month", DateFormatter.dateUtil.month(date));
        query.equalTo("day", DateFormatter.dateUtil.dayOfMonth(date));
      }
      2 -> {
        query.sort("date", Sort.DESCENDING)
        query.equalTo("macAddress", DeviceManager2.current().device().bleAddress)
        query.equalTo("year", DateFormatter.dateUtil.year((from as TodaySpecificFragment).currentDate));
        query.equalTo("month", DateFormatter.dateUtil.month((from as TodaySpecificFragment).currentDate));
        query.equalTo("day", DateFormatter.dateUtil.dayOfMonth((from as TodaySpecificFragment).currentDate));
      }
      3 -> {
        query.equalTo("macAddress", DeviceManager2.current().device().bleAddress)
        query.equalTo("isHistory", false)
        query.equalTo("year", DateHelper.year((from as TodaySpecificFragment).currentDate))
        query.equalTo("month", DateHelper.month((from as TodaySpecificFragment).currentDate))
        query.equalTo("day", DateHelper.day((from as TodaySpecificFragment).currentDate))
      }
      else -> throw NullPointerException()
    }
  }
}
