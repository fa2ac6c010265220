/*
 * Stores one heart-rate reading as a Kotlin Realm model. Constructor parameters only seed private
 * backing fields, and each public property reads and writes through a realmGet$ or realmSet$
 * override. Every constructor parameter has a default, so the class also has the no-argument
 * constructor Realm needs, and it is open so Realm can subclass it. The calendar parts year
 * through second are kept beside date, and nothing keeps them consistent with it.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date
import y.d.w0

/**
 * A heart-rate reading of a watch (macAddress): beats per minute, when it was taken (date and its
 * calendar parts) and whether it came with a history sync.
 */
open class HeartRateBean(
    macAddress: String? = null,
    heartrate: Int = 0,
    isHistory: Boolean = false,
    date: Date? = null,
    year: Int = 0,
    month: Int = 0,
    week: Int = 0,
    day: Int = 0,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
) : RealmObject(), w0 {
    /**
     * On the right side the name refers to the constructor parameter, not the property of the same
     * name below, since the parameters are not declared val or var; these lines copy the arguments
     * into the backing fields.
     */
    private var macAddressValue = macAddress
    private var heartrateValue = heartrate
    private var isHistoryValue = isHistory
    private var dateValue = date
    private var yearValue = year
    private var monthValue = month
    private var weekValue = week
    private var dayValue = day
    private var hourValue = hour
    private var minuteValue = minute
    private var secondValue = second

    /**
     * Each property has no backing field of its own: its getter and setter call the accessor
     * overrides, so on a managed object they reach the database.
     */
    var macAddress: String?
        get() = `realmGet$macAddress`()
        set(value) = `realmSet$macAddress`(value)

    var heartrate: Int
        get() = `realmGet$heartrate`()
        set(value) = `realmSet$heartrate`(value)

    /**
     * Defaults to false, so a reading built without naming it counts as not coming from a history
     * sync.
     */
    var isHistory: Boolean
        get() = `realmGet$isHistory`()
        set(value) = `realmSet$isHistory`(value)

    var date: Date?
        get() = `realmGet$date`()
        set(value) = `realmSet$date`(value)

    var year: Int
        get() = `realmGet$year`()
        set(value) = `realmSet$year`(value)

    var month: Int
        get() = `realmGet$month`()
        set(value) = `realmSet$month`(value)

    var week: Int
        get() = `realmGet$week`()
        set(value) = `realmSet$week`(value)

    var day: Int
        get() = `realmGet$day`()
        set(value) = `realmSet$day`(value)

    var hour: Int
        get() = `realmGet$hour`()
        set(value) = `realmSet$hour`(value)

    var minute: Int
        get() = `realmGet$minute`()
        set(value) = `realmSet$minute`(value)

    var second: Int
        get() = `realmGet$second`()
        set(value) = `realmSet$second`(value)

    /**
     * These overrides hold the only access to the *Value fields; any new property needs a pair
     * like these to be routed the same way.
     */
    override fun `realmGet$macAddress`() = macAddressValue

    override fun `realmSet$macAddress`(value: String?) {
        macAddressValue = value
    }

    override fun `realmGet$heartrate`() = heartrateValue

    override fun `realmSet$heartrate`(value: Int) {
        heartrateValue = value
    }

    override fun `realmGet$isHistory`() = isHistoryValue

    override fun `realmSet$isHistory`(value: Boolean) {
        isHistoryValue = value
    }

    override fun `realmGet$date`() = dateValue

    override fun `realmSet$date`(value: Date?) {
        dateValue = value
    }

    override fun `realmGet$year`() = yearValue

    override fun `realmSet$year`(value: Int) {
        yearValue = value
    }

    override fun `realmGet$month`() = monthValue

    override fun `realmSet$month`(value: Int) {
        monthValue = value
    }

    override fun `realmGet$week`() = weekValue

    override fun `realmSet$week`(value: Int) {
        weekValue = value
    }

    override fun `realmGet$day`() = dayValue

    override fun `realmSet$day`(value: Int) {
        dayValue = value
    }

    override fun `realmGet$hour`() = hourValue

    override fun `realmSet$hour`(value: Int) {
        hourValue = value
    }

    override fun `realmGet$minute`() = minuteValue

    override fun `realmSet$minute`(value: Int) {
        minuteValue = value
    }

    override fun `realmGet$second`() = secondValue

    override fun `realmSet$second`(value: Int) {
        secondValue = value
    }
}
