package app.ble.query

import io.realm.RealmQuery
import java.util.Date

/** Sleep records of a watch dated from `from` up to (not including) `to`, of that week of the year. */
class SleepByWeekQuery(mac: String?, from: Date, to: Date, private val week: Int) : SleepByAddressQuery(mac, from, to) {
    override fun invoke(query: RealmQuery<*>) {
        super.invoke(query)
        query.equalTo("week", week)
    }
}
