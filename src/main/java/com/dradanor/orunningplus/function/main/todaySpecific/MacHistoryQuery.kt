/*
 * Narrows a Realm query to records with the given macAddress, the year, month and day of date, and
 * isHistory true. The address comes from the caller instead of the current device.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import app.core.main.util.DateFormatter
import io.realm.RealmQuery
import java.util.Date

class MacHistoryQuery(
    val macAddress:String, val date: Date
) : Function1<RealmQuery<*>, Unit> {
  override fun invoke(query: RealmQuery<*>) {
    query.equalTo("macAddress", macAddress)
    query.equalTo("year", DateFormatter.dateUtil.year(date))
    query.equalTo("month", DateFormatter.dateUtil.month(date))
    query.equalTo("day", DateFormatter.dateUtil.dayOfMonth(date))
    query.equalTo("isHistory", true)
  }
}
