/*
 * Narrows a Realm query to records of the current device's BLE address that have isHistory true
 * and fall on the year, month and day of date. No sort order is added.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import app.ble.query.DeviceManager2
import app.core.main.util.DateFormatter
import io.realm.RealmQuery
import java.util.Date

class HistoryDateQuery(
    val date: Date
) : Function1<RealmQuery<*>, Unit> {
  override fun invoke(query: RealmQuery<*>) {
    query.equalTo("macAddress", DeviceManager2.current().device().bleAddress)
    query.equalTo("isHistory", true)
    query.equalTo("year", DateFormatter.dateUtil.year(date))
    query.equalTo("month", DateFormatter.dateUtil.month(date))
    query.equalTo("day", DateFormatter.dateUtil.dayOfMonth(date))
  }
}
