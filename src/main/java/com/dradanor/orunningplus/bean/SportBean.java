/*
 * Stores one workout as a Realm object and hands out the next id for a new one. Every public
 * getter and setter calls the matching realmGet$/realmSet$ method, and only those methods touch
 * the private fields. IncrementaID reads the stored workouts sorted by id, largest first, and
 * returns one more than the top id. Because the returned id is not reserved, a caller must save
 * the record that uses it before drawing another id, or two records get the same number.
 */
package com.dradanor.orunningplus.bean;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmObject;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

import y.d.c1;

/**
 * A workout: its id (shared by the GpsBean points of its track), sport model, duration (sportTime, s),
 * steps, calories, distance (km), heart-rate, cadence and pace figures with their series, and its day.
 * deviceType 1 is a workout recorded by the phone's GPS.
 */
public class SportBean extends RealmObject implements c1 {
    /**
     * id is not annotated as a primary key here, so its uniqueness depends on callers taking it
     * from IncrementaID and saving in turn.
     */
    private int id;
    /**
     * macAddress records which watch produced the workout. It may be null for a workout that never
     * had it set.
     */
    private String macAddress;
    private Date date;
    private int model;
    /**
     * time is a separate long from sportTime, and this class gives it no unit. Check its writers
     * before converting or comparing it.
     */
    private long time;
    /**
     * sportTime is a long, so long sessions cannot overflow an int count of seconds. For example,
     * 5400 means 1 h 30 min.
     */
    private long sportTime;
    private int step;
    /**
     * calories and distance are floats. Distance is in km, so 5.25 means 5250 m, and a pace in
     * seconds per km is sportTime / distance, for example 1800 / 5.25 ≈ 343 s.
     */
    private float calories;
    private float distance;
    private String location;
    /**
     * Heart rate, cadence (frequency) and pace each keep a max/avg/min triple next to the full
     * series stored in the matching *Array string. Nothing here recomputes the triple from the
     * series, so a writer that changes one must update the other.
     */
    private int maxHeart;
    private int avgHeart;
    private int minHeart;
    private int maxFrequency;
    private int avgFrequency;
    private int minFrequency;
    /**
     * The pace figures are ints whose unit this class does not fix; writers and readers must agree
     * on it.
     */
    private int maxPace;
    private int avgPace;
    private int minPace;
    /**
     * Each series is stored as a single String column. Its text format is set by the code that
     * writes and parses it, not by this class, and the value may be null when a series was never
     * recorded.
     */
    private String heartArray;
    private String paceArray;
    private String frequencyArray;
    private String altitudeArray;
    private String speedArray;
    /**
     * year, month, day and week repeat date in separate int columns. No code here keeps them in
     * step with date.
     */
    private int year;
    private int month;
    private int day;
    private int week;
    /**
     * deviceType 1 marks a workout recorded by the phone's GPS. A record that never had it set
     * keeps the default 0.
     */
    private int deviceType;

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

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

    public int getModel() {
        return realmGet$model();
    }

    public void setModel(int model) {
        realmSet$model(model);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public long getSportTime() {
        return realmGet$sportTime();
    }

    public void setSportTime(long sportTime) {
        realmSet$sportTime(sportTime);
    }

    public int getStep() {
        return realmGet$step();
    }

    public void setStep(int step) {
        realmSet$step(step);
    }

    public float getCalories() {
        return realmGet$calories();
    }

    public void setCalories(float calories) {
        realmSet$calories(calories);
    }

    public float getDistance() {
        return realmGet$distance();
    }

    public void setDistance(float distance) {
        realmSet$distance(distance);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public int getMaxHeart() {
        return realmGet$maxHeart();
    }

    public void setMaxHeart(int maxHeart) {
        realmSet$maxHeart(maxHeart);
    }

    public int getAvgHeart() {
        return realmGet$avgHeart();
    }

    public void setAvgHeart(int avgHeart) {
        realmSet$avgHeart(avgHeart);
    }

    public int getMinHeart() {
        return realmGet$minHeart();
    }

    public void setMinHeart(int minHeart) {
        realmSet$minHeart(minHeart);
    }

    public int getMaxFrequency() {
        return realmGet$maxFrequency();
    }

    public void setMaxFrequency(int maxFrequency) {
        realmSet$maxFrequency(maxFrequency);
    }

    public int getAvgFrequency() {
        return realmGet$avgFrequency();
    }

    public void setAvgFrequency(int avgFrequency) {
        realmSet$avgFrequency(avgFrequency);
    }

    public int getMinFrequency() {
        return realmGet$minFrequency();
    }

    public void setMinFrequency(int minFrequency) {
        realmSet$minFrequency(minFrequency);
    }

    public int getMaxPace() {
        return realmGet$maxPace();
    }

    public void setMaxPace(int maxPace) {
        realmSet$maxPace(maxPace);
    }

    public int getAvgPace() {
        return realmGet$avgPace();
    }

    public void setAvgPace(int avgPace) {
        realmSet$avgPace(avgPace);
    }

    public int getMinPace() {
        return realmGet$minPace();
    }

    public void setMinPace(int minPace) {
        realmSet$minPace(minPace);
    }

    public String getHeartArray() {
        return realmGet$heartArray();
    }

    public void setHeartArray(String heartArray) {
        realmSet$heartArray(heartArray);
    }

    public String getPaceArray() {
        return realmGet$paceArray();
    }

    public void setPaceArray(String paceArray) {
        realmSet$paceArray(paceArray);
    }

    public String getFrequencyArray() {
        return realmGet$frequencyArray();
    }

    public void setFrequencyArray(String frequencyArray) {
        realmSet$frequencyArray(frequencyArray);
    }

    public String getAltitudeArray() {
        return realmGet$altitudeArray();
    }

    public void setAltitudeArray(String altitudeArray) {
        realmSet$altitudeArray(altitudeArray);
    }

    public String getSpeedArray() {
        return realmGet$speedArray();
    }

    public void setSpeedArray(String speedArray) {
        realmSet$speedArray(speedArray);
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

    public int getWeek() {
        return realmGet$week();
    }

    public void setWeek(int week) {
        realmSet$week(week);
    }

    public int getDeviceType() {
        return realmGet$deviceType();
    }

    public void setDeviceType(int deviceType) {
        realmSet$deviceType(deviceType);
    }

    /** The next free id: one more than the largest stored, 1 when none is stored. */
    public final int IncrementaID() {
        // querySorted loads the stored SportBean records ordered by id, largest first. The fresh
        // SportBean passed in only names the class to query.
        List<SportBean> sports = RealmExtensionsKt.querySorted(new SportBean(), "id", Sort.DESCENDING);
        // Element 0 holds the largest id. With ids 3, 7 and 5 stored the result is 8; with nothing
        // stored it is 1. Gaps left by deleted records are never reused.
        return sports.isEmpty() ? 1 : sports.get(0).getId() + 1;
    }

    /**
     * Each override pairs with one public accessor above for the same field. Adding a column means
     * adding its field, its realmGet$/realmSet$ pair and its public accessors, all in this
     * pattern.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public int realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$model(int model) {
        this.model = model;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public long realmGet$sportTime() {
        return sportTime;
    }

    @Override
    public void realmSet$sportTime(long sportTime) {
        this.sportTime = sportTime;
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
    public float realmGet$calories() {
        return calories;
    }

    @Override
    public void realmSet$calories(float calories) {
        this.calories = calories;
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
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public int realmGet$maxHeart() {
        return maxHeart;
    }

    @Override
    public void realmSet$maxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    @Override
    public int realmGet$avgHeart() {
        return avgHeart;
    }

    @Override
    public void realmSet$avgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    @Override
    public int realmGet$minHeart() {
        return minHeart;
    }

    @Override
    public void realmSet$minHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    @Override
    public int realmGet$maxFrequency() {
        return maxFrequency;
    }

    @Override
    public void realmSet$maxFrequency(int maxFrequency) {
        this.maxFrequency = maxFrequency;
    }

    @Override
    public int realmGet$avgFrequency() {
        return avgFrequency;
    }

    @Override
    public void realmSet$avgFrequency(int avgFrequency) {
        this.avgFrequency = avgFrequency;
    }

    @Override
    public int realmGet$minFrequency() {
        return minFrequency;
    }

    @Override
    public void realmSet$minFrequency(int minFrequency) {
        this.minFrequency = minFrequency;
    }

    @Override
    public int realmGet$maxPace() {
        return maxPace;
    }

    @Override
    public void realmSet$maxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    @Override
    public int realmGet$avgPace() {
        return avgPace;
    }

    @Override
    public void realmSet$avgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    @Override
    public int realmGet$minPace() {
        return minPace;
    }

    @Override
    public void realmSet$minPace(int minPace) {
        this.minPace = minPace;
    }

    @Override
    public String realmGet$heartArray() {
        return heartArray;
    }

    @Override
    public void realmSet$heartArray(String heartArray) {
        this.heartArray = heartArray;
    }

    @Override
    public String realmGet$paceArray() {
        return paceArray;
    }

    @Override
    public void realmSet$paceArray(String paceArray) {
        this.paceArray = paceArray;
    }

    @Override
    public String realmGet$frequencyArray() {
        return frequencyArray;
    }

    @Override
    public void realmSet$frequencyArray(String frequencyArray) {
        this.frequencyArray = frequencyArray;
    }

    @Override
    public String realmGet$altitudeArray() {
        return altitudeArray;
    }

    @Override
    public void realmSet$altitudeArray(String altitudeArray) {
        this.altitudeArray = altitudeArray;
    }

    @Override
    public String realmGet$speedArray() {
        return speedArray;
    }

    @Override
    public void realmSet$speedArray(String speedArray) {
        this.speedArray = speedArray;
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
    public int realmGet$week() {
        return week;
    }

    @Override
    public void realmSet$week(int week) {
        this.week = week;
    }

    @Override
    public int realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public void realmSet$deviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
