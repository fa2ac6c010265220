package app.ble.query

import app.core.main.util.DateFormatter
import io.realm.RealmQuery
import java.util.Date

/** Step records of a watch (history or day totals) of the date's day. */
class StepQuery(private val mac: String?, private val isHistory: Boolean, private val date: Date) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", mac)
        query.equalTo("isHistory", isHistory)
        query.between("date", DateFormatter.getStartOfDay(date), Date(DateFormatter.getTomorrow(date).time - 1))
    }
}
