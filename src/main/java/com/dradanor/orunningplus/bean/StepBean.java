/*
 * Stores the steps a watch counted in one hour of a day as a Realm object. Every public getter and
 * setter calls the matching realmGet$/realmSet$ method, and only those methods read or write the
 * private fields. The hour is identified both by date and by the separate year, month, week, day
 * and hour ints, and the class does nothing to keep the two in agreement.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.d1;

/**
 * Steps of a watch (macAddress) in an hour of a day, with their distance and calories, and whether they came
 * with a history sync.
 */
public class StepBean extends RealmObject implements d1 {
    /**
     * macAddress ties the hourly count to one watch. It is null until set, so records from several
     * watches stay apart only if every writer fills it.
     */
    private String macAddress;
    /**
     * step is the count for this hour alone, so a day's total is the sum over its hour records.
     * For example, 1200 + 800 + 0 gives 2000.
     */
    private int step;
    /**
     * The field is named calorie here, not calories as in SportBean. Queries by field name must
     * use each class's own spelling.
     */
    private float distance;
    private float calorie;
    /**
     * The accessors are isHistory()/setHistory(), which bean tools read as a property named
     * history. Realm queries, however, must use the field name isHistory.
     */
    private boolean isHistory;
    private Date date;
    private int week;
    private int year;
    private int month;
    private int day;
    /**
     * hour is stored beside date and the day fields. Nothing here checks its range or that it
     * agrees with date.
     */
    private int hour;

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
    }

    public int getStep() {
        return realmGet$step();
    }

    public void setStep(int step) {
        realmSet$step(step);
    }

    public float getDistance() {
        return realmGet$distance();
    }

    public void setDistance(float distance) {
        realmSet$distance(distance);
    }

    public float getCalorie() {
        return realmGet$calorie();
    }

    public void setCalorie(float calorie) {
        realmSet$calorie(calorie);
    }

    public boolean isHistory() {
        return realmGet$isHistory();
    }

    public void setHistory(boolean isHistory) {
        realmSet$isHistory(isHistory);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public int getWeek() {
        return realmGet$week();
    }

    public void setWeek(int week) {
        realmSet$week(week);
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

    /**
     * Each override pairs with one public accessor above for the same field. A new column needs
     * its field, its realmGet$/realmSet$ pair and its public accessors, all in this pattern.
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
    public int realmGet$step() {
        return step;
    }

    @Override
    public void realmSet$step(int step) {
        this.step = step;
    }

    @Override
    public float realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(float distance) {
        this.distance = distance;
    }

    @Override
    public float realmGet$calorie() {
        return calorie;
    }

    @Override
    public void realmSet$calorie(float calorie) {
        this.calorie = calorie;
    }

    @Override
    public boolean realmGet$isHistory() {
        return isHistory;
    }

    @Override
    public void realmSet$isHistory(boolean isHistory) {
        this.isHistory = isHistory;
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
    public int realmGet$week() {
        return week;
    }

    @Override
    public void realmSet$week(int week) {
        this.week = week;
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
}
