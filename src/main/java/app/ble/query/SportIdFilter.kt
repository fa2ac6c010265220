package app.ble.query

import io.realm.RealmQuery

/** The GPS points of one sport record: GpsBean keeps the record's id as gpsIndex. */
class SportIdFilter(private val sportId: Int) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("gpsIndex", sportId)
    }
}
