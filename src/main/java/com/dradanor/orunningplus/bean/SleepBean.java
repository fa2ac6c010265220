/*
 * Stores one sleep record of a watch as a Realm object. Every public getter and setter calls the
 * matching realmGet$/realmSet$ method, and only those methods read or write the private fields, so
 * an override of that pair sees each access. The subsection flag decides which fields are
 * meaningful: hour, minute, sleepMode and subTime for a segment, and light, deep and sober for a
 * day total. Nothing here checks that the unused group is left at its default.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.b1;

/**
 * Sleep of a watch (macAddress) on a day (year, month, day): a segment (subsection true) of one sleep mode
 * (0 awake) lasting subTime minutes from hour:minute, or the day's total (subsection false) with the light, deep
 * and awake (sober) minutes.
 */
public class SleepBean extends RealmObject implements b1 {
    /**
     * The fields carry no annotations. The ints and the boolean start at 0 and false, and
     * macAddress and date start at null until a setter runs.
     */
    private String macAddress;
    /**
     * date sits beside the separate year, month, week and day columns. No code here derives one
     * from the other, so a writer must set both sides to agree.
     */
    private Date date;
    private boolean subsection;
    private int year;
    private int month;
    /**
     * week is stored as given; this class does not fix whether it counts weeks of the year or days
     * of the week.
     */
    private int week;
    private int day;
    /**
     * hour and minute mark where a segment starts. For a day total they carry no meaning here and
     * stay whatever the writer left.
     */
    private int hour;
    private int minute;
    private int sleepMode;
    /**
     * light, deep and sober are minute totals for the whole day. A caller can add them to get the
     * day's recorded length, for example 300 + 90 + 30 = 420 minutes.
     */
    private int light;
    private int deep;
    private int sober;
    /**
     * subTime added to hour:minute gives the segment's end. For example, 23:40 with subTime 50
     * ends at 00:30 on the next day, so the end can fall on a different date than year/month/day.
     */
    private int subTime;

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    /**
     * The boolean getter is named isSubsection, so Java bean tools and Kotlin see a property
     * subsection, while queries use the field name subsection.
     */
    public boolean isSubsection() {
        return realmGet$subsection();
    }

    public void setSubsection(boolean subsection) {
        realmSet$subsection(subsection);
    }

    public int getYear() {
        return realmGet$year();
    }

    public void setYear(int year) {
        realmSet$year(year);
    }

    public int getMonth() {
        return realmGet$month();
    }

    public void setMonth(int month) {
        realmSet$month(month);
    }

    public int getWeek() {
        return realmGet$week();
    }

    public void setWeek(int week) {
        realmSet$week(week);
    }

    public int getDay() {
        return realmGet$day();
    }

    public void setDay(int day) {
        realmSet$day(day);
    }

    public int getHour() {
        return realmGet$hour();
    }

    public void setHour(int hour) {
        realmSet$hour(hour);
    }

    public int getMinute() {
        return realmGet$minute();
    }

    public void setMinute(int minute) {
        realmSet$minute(minute);
    }

    public int getSleepMode() {
        return realmGet$sleepMode();
    }

    public void setSleepMode(int sleepMode) {
        realmSet$sleepMode(sleepMode);
    }

    public int getLight() {
        return realmGet$light();
    }

    public void setLight(int light) {
        realmSet$light(light);
    }

    public int getDeep() {
        return realmGet$deep();
    }

    public void setDeep(int deep) {
        realmSet$deep(deep);
    }

    public int getSober() {
        return realmGet$sober();
    }

    public void setSober(int sober) {
        realmSet$sober(sober);
    }

    public int getSubTime() {
        return realmGet$subTime();
    }

    public void setSubTime(int subTime) {
        realmSet$subTime(subTime);
    }

    /**
     * Each of these overrides pairs with one public accessor above for the same field. A new
     * column needs its field, its realmGet$/realmSet$ pair and its public accessors, all in this
     * pattern.
     */
    @Override
    public String realmGet$macAddress() {
        return macAddress;
    }

    @Override
    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public boolean realmGet$subsection() {
        return subsection;
    }

    @Override
    public void realmSet$subsection(boolean subsection) {
        this.subsection = subsection;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }

    @Override
    public int realmGet$month() {
        return month;
    }

    @Override
    public void realmSet$month(int month) {
        this.month = month;
    }

    @Override
    public int realmGet$week() {
        return week;
    }

    @Override
    public void realmSet$week(int week) {
        this.week = week;
    }

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(int day) {
        this.day = day;
    }

    @Override
    public int realmGet$hour() {
        return hour;
    }

    @Override
    public void realmSet$hour(int hour) {
        this.hour = hour;
    }

    @Override
    public int realmGet$minute() {
        return minute;
    }

    @Override
    public void realmSet$minute(int minute) {
        this.minute = minute;
    }

    @Override
    public int realmGet$sleepMode() {
        return sleepMode;
    }

    @Override
    public void realmSet$sleepMode(int sleepMode) {
        this.sleepMode = sleepMode;
    }

    @Override
    public int realmGet$light() {
        return light;
    }

    @Override
    public void realmSet$light(int light) {
        this.light = light;
    }

    @Override
    public int realmGet$deep() {
        return deep;
    }

    @Override
    public void realmSet$deep(int deep) {
        this.deep = deep;
    }

    @Override
    public int realmGet$sober() {
        return sober;
    }

    @Override
    public void realmSet$sober(int sober) {
        this.sober = sober;
    }

    @Override
    public int realmGet$subTime() {
        return subTime;
    }

    @Override
    public void realmSet$subTime(int subTime) {
        this.subTime = subTime;
    }
}
