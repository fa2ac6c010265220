package com.dradanor.orunningplus.function.details.sportDetails

import io.realm.RealmQuery
import java.util.Date

/** Records dated from `from` to `to`, both included. */
class DateFilter(private val from: Date, private val to: Date) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.between("date", from, to)
    }
}
