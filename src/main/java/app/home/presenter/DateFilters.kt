package app.home.presenter

import app.core.main.util.DateFormatter
import io.realm.RealmQuery
import y.d.e0_2
import java.util.Date

/** Matches the field ("year", "month" or "day") against that part of the date. */
fun <T : e0_2> RealmQuery<T>.filterByDate(date: Date, field: String): RealmQuery<T> = equalTo(
    field,
    when (field) {
        "year" -> DateFormatter.getYear(date)
        "month" -> DateFormatter.getMonth(date)
        else -> DateFormatter.getDay(date)
    }
)

fun <T : e0_2> RealmQuery<T>.filterByDateAlt(date: Date, field: String): RealmQuery<T> = filterByDate(date, field)

fun <T : e0_2> RealmQuery<T>.filterByDateLast(date: Date, field: String): RealmQuery<T> = filterByDate(date, field)
