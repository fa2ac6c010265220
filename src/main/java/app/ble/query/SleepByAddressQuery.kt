package app.ble.query

import io.realm.RealmQuery
import java.util.Date

/** Sleep records of a watch dated from `from` up to (not including) `to`. */
open class SleepByAddressQuery(private val mac: String?, private val from: Date, private val to: Date) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", mac)
        query.between("date", from, Date(to.time - 1))
    }
}
