/*
 * Holds one blood-pressure reading as a Realm record. Each public getter and setter passes
 * straight to its realmGet$/realmSet$ counterpart and never touches the field itself. Because of
 * that, the same calls work on a plain object and on one managed by Realm, whose proxy overrides
 * those accessors to read and write the stored row. No method checks or converts a value: what
 * goes in comes back unchanged.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.p0;

/**
 * A blood-pressure reading of a watch (macAddress): systolic (sbp) and diastolic (dbp) pressure, when it
 * was taken and whether it came with a history sync.
 */
public class BPBean extends RealmObject implements p0 {
    /**
     * Ties the reading to the watch it came from; null is accepted and stored as is.
     */
    private String macAddress;
    /**
     * The systolic and diastolic values are kept as given: nothing here checks that sbp is above
     * dbp or that either lies in a plausible range.
     */
    private int sbp;
    private int dbp;
    private boolean isHistory;
    /**
     * date and the four calendar fields below are separate columns: setDate does not fill year,
     * month, week or day, so a caller that sets one must set the others for them to agree.
     */
    private Date date;
    private int year;
    private int month;
    private int week;
    private int day;

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
    }

    public int getSbp() {
        return realmGet$sbp();
    }

    public void setSbp(int sbp) {
        realmSet$sbp(sbp);
    }

    public int getDbp() {
        return realmGet$dbp();
    }

    public void setDbp(int dbp) {
        realmSet$dbp(dbp);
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

    /**
     * Everything from here down is the plain-field side of the Realm accessors; the public getters
     * and setters above do nothing but call these.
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
    public int realmGet$sbp() {
        return sbp;
    }

    @Override
    public void realmSet$sbp(int sbp) {
        this.sbp = sbp;
    }

    @Override
    public int realmGet$dbp() {
        return dbp;
    }

    @Override
    public void realmSet$dbp(int dbp) {
        this.dbp = dbp;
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
}
