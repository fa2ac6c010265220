package app.ble.query

import app.core.main.util.DateFormatter
import io.realm.RealmQuery
import java.util.Date

/** Step records of a watch (history or day totals) of the date's month. */
class StepQuery2(private val mac: String?, private val isHistory: Boolean, private val date: Date) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", mac)
        query.equalTo("isHistory", isHistory)
        query.equalTo("year", DateFormatter.getYear(date))
        query.equalTo("month", DateFormatter.getMonth(date))
    }
}
