package app.module.main.feature.home.sport

import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import io.realm.RealmQuery

/** A phone workout stored already: same day, sport, duration and start time as the screen's workout. */
class SportDateQuery(
    private val activity: GpsSportActivity,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("year", year)
        query.equalTo("month", month)
        query.equalTo("day", day)
        query.equalTo("deviceType", 1)
        query.equalTo("model", activity.sportModel)
        query.equalTo("sportTime", activity.sportTime)
        query.equalTo("time", activity.startTime!!.time)
    }
}
