/*
 * Holds one watch reminder as a Realm record that can also travel in a Parcel. Each public
 * property reads and writes through its realmGet$/realmSet$ pair, and by default that pair only
 * touches a private field filled from the constructor. writeToParcel writes the eleven values in
 * constructor order, and CREATOR reads them back in that same order to rebuild the object through
 * the primary constructor.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import y.d.a1

/**
 * A reminder set on a watch (bleMac): its type (sedentary, drinking, do-not-disturb...), whether it is
 * on (open), its time window, the week days it repeats on (repeat, seven '0'/'1' from Sunday), its interval
 * and threshold. Parcelable, so that it can go to the reminder editor in an Intent.
 */
open class RemindBean(
    bleMac: String? = null,
    remind: Boolean = false,
    type: Int? = null,
    open: Boolean = false,
    startHour: Int? = null,
    startMinute: Int? = null,
    endHour: Int? = null,
    endMinute: Int? = null,
    repeat: String? = null,
    Interval: Int? = null,
    threshold: Int? = null
) : RealmObject(), a1, Parcelable {
    /**
     * The properties below have no backing field of their own, so these private values hold the
     * state. remind and open are non-null and default to false; every other value may stay null.
     */
    private var bleMacValue = bleMac
    private var remindValue = remind
    private var typeValue = type
    private var openValue = open
    private var startHourValue = startHour
    private var startMinuteValue = startMinute
    private var endHourValue = endHour
    private var endMinuteValue = endMinute
    private var repeatValue = repeat
    private var IntervalValue = Interval
    private var thresholdValue = threshold

    /**
     * Reads and writes go through realmGet$/realmSet$ rather than the private values, so any
     * override of that pair sees every access.
     */
    var bleMac: String?
        get() = `realmGet$bleMac`()
        set(value) = `realmSet$bleMac`(value)

    var remind: Boolean
        get() = `realmGet$remind`()
        set(value) = `realmSet$remind`(value)

    var type: Int?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)

    var open: Boolean
        get() = `realmGet$open`()
        set(value) = `realmSet$open`(value)

    var startHour: Int?
        get() = `realmGet$startHour`()
        set(value) = `realmSet$startHour`(value)

    var startMinute: Int?
        get() = `realmGet$startMinute`()
        set(value) = `realmSet$startMinute`(value)

    var endHour: Int?
        get() = `realmGet$endHour`()
        set(value) = `realmSet$endHour`(value)

    var endMinute: Int?
        get() = `realmGet$endMinute`()
        set(value) = `realmSet$endMinute`(value)

    var repeat: String?
        get() = `realmGet$repeat`()
        set(value) = `realmSet$repeat`(value)

    var Interval: Int?
        get() = `realmGet$Interval`()
        set(value) = `realmSet$Interval`(value)

    var threshold: Int?
        get() = `realmGet$threshold`()
        set(value) = `realmSet$threshold`(value)

    override fun `realmGet$bleMac`() = bleMacValue

    override fun `realmSet$bleMac`(value: String?) {
        bleMacValue = value
    }

    override fun `realmGet$remind`() = remindValue

    override fun `realmSet$remind`(value: Boolean) {
        remindValue = value
    }

    override fun `realmGet$type`() = typeValue

    override fun `realmSet$type`(value: Int?) {
        typeValue = value
    }

    override fun `realmGet$open`() = openValue

    override fun `realmSet$open`(value: Boolean) {
        openValue = value
    }

    override fun `realmGet$startHour`() = startHourValue

    override fun `realmSet$startHour`(value: Int?) {
        startHourValue = value
    }

    override fun `realmGet$startMinute`() = startMinuteValue

    override fun `realmSet$startMinute`(value: Int?) {
        startMinuteValue = value
    }

    override fun `realmGet$endHour`() = endHourValue

    override fun `realmSet$endHour`(value: Int?) {
        endHourValue = value
    }

    override fun `realmGet$endMinute`() = endMinuteValue

    override fun `realmSet$endMinute`(value: Int?) {
        endMinuteValue = value
    }

    override fun `realmGet$repeat`() = repeatValue

    override fun `realmSet$repeat`(value: String?) {
        repeatValue = value
    }

    override fun `realmGet$Interval`() = IntervalValue

    override fun `realmSet$Interval`(value: Int?) {
        IntervalValue = value
    }

    override fun `realmGet$threshold`() = thresholdValue

    override fun `realmSet$threshold`(value: Int?) {
        thresholdValue = value
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order here is a contract with createFromParcel. bleMac and repeat are written as
     * strings. The rest go through writeValue, which tags each value with its type, so a null Int
     * is written as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bleMac)
        dest.writeValue(remind)
        dest.writeValue(type)
        dest.writeValue(open)
        dest.writeValue(startHour)
        dest.writeValue(startMinute)
        dest.writeValue(endHour)
        dest.writeValue(endMinute)
        dest.writeString(repeat)
        dest.writeValue(Interval)
        dest.writeValue(threshold)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemindBean> {
            override fun createFromParcel(source: Parcel): RemindBean {
                // Each call reads the next tagged value and moves the parcel forward. The calls
                // below must therefore match writeToParcel exactly, with readString taking the
                // first and ninth places.
                fun next() = source.readValue(RemindBean::class.java.classLoader)
                // remind and open are cast to non-null Boolean, which holds because they are
                // written from non-null properties. If the read order drifts from the write order,
                // these casts throw instead of returning a default.
                return RemindBean(source.readString(), next() as Boolean, next() as Int?, next() as Boolean,
                    next() as Int?, next() as Int?, next() as Int?, next() as Int?, source.readString(),
                    next() as Int?, next() as Int?)
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<RemindBean>(size)
        }
    }
}
