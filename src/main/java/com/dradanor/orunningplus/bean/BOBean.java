package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.o0;

/**
 * A blood-oxygen reading of a watch (macAddress): the percentage, when it was taken (date and its
 * calendar parts) and whether it came with a history sync (isHistory) or was measured live.
 */
public class BOBean extends RealmObject implements o0 {
    private String macAddress;
    private int bloodOxygen;
    private boolean isHistory;
    private Date date;
    private int year;
    private int month;
    private int week;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
    }

    public int getBloodOxygen() {
        return realmGet$bloodOxygen();
    }

    public void setBloodOxygen(int bloodOxygen) {
        realmSet$bloodOxygen(bloodOxygen);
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

    public int getSecond() {
        return realmGet$second();
    }

    public void setSecond(int second) {
        realmSet$second(second);
    }

    @Override
    public String realmGet$macAddress() {
        return macAddress;
    }

    @Override
    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public int realmGet$bloodOxygen() {
        return bloodOxygen;
    }

    @Override
    public void realmSet$bloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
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
    public int realmGet$second() {
        return second;
    }

    @Override
    public void realmSet$second(int second) {
        this.second = second;
    }
}
