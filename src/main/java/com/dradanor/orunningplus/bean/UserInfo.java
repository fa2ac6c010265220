/*
 * Stores the user's profile, goals, last location and stride lengths as one Realm record. Each
 * public getX/setX only calls its realmGet$X/realmSet$X override, and each override only returns
 * or assigns the plain field of the same name. On an object built with new, those fields are
 * therefore the single place the values live. Field initialisers supply the starting goals; every
 * other number starts at 0 and every string at null until a setter runs.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import y.d.f1;

/**
 * The user's profile and goals: name, avatar, gender, birthday, body figures, step/distance/calorie/sleep
 * goals, last known location and the walking and running stride. A new record starts with goals of 8000 steps,
 * 300 kcal and 480 min of sleep.
 */
public class UserInfo extends RealmObject implements f1 {
    /**
     * Text fields stay null until set, and getName, getIconPath and getBirthday hand that null
     * straight back, so readers must allow for it.
     */
    private String name;
    private String iconPath;
    /**
     * gender and bloodPressure are plain ints with no range check here; any value a caller passes
     * is stored as is.
     */
    private int gender;
    private String birthday;
    private float weight;
    private float height;
    private int bloodPressure;
    /**
     * These initialisers run in the Java constructor, so a fresh UserInfo already has its step,
     * calorie and sleep goals, while distanceGoal starts at 0.
     */
    private int stepGoal = 8000;
    private float distanceGoal;
    private float caloriesGoal = 300;
    private int sleepGoal = 480;
    /**
     * Latitude and longitude both start at 0.0, so a record whose location was never set reads as
     * the point 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * Walking and running strides start at 0 and are set independently; nothing here derives one
     * from the other or from height.
     */
    private float walkingStride;
    private float runningStride;

    /**
     * The public accessors never touch fields directly; each goes through its realmGet$/realmSet$
     * pair, so overriding that pair changes what both the getter and the setter see.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getIconPath() {
        return realmGet$iconPath();
    }

    public void setIconPath(String iconPath) {
        realmSet$iconPath(iconPath);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public float getWeight() {
        return realmGet$weight();
    }

    public void setWeight(float weight) {
        realmSet$weight(weight);
    }

    public float getHeight() {
        return realmGet$height();
    }

    public void setHeight(float height) {
        realmSet$height(height);
    }

    public int getBloodPressure() {
        return realmGet$bloodPressure();
    }

    public void setBloodPressure(int bloodPressure) {
        realmSet$bloodPressure(bloodPressure);
    }

    /**
     * stepGoal and sleepGoal are ints while caloriesGoal and distanceGoal are floats, and the
     * setters keep these types. A calorie goal such as 300.5 survives, but a fractional step or
     * sleep goal cannot be stored.
     */
    public int getStepGoal() {
        return realmGet$stepGoal();
    }

    public void setStepGoal(int stepGoal) {
        realmSet$stepGoal(stepGoal);
    }

    public float getDistanceGoal() {
        return realmGet$distanceGoal();
    }

    public void setDistanceGoal(float distanceGoal) {
        realmSet$distanceGoal(distanceGoal);
    }

    public float getCaloriesGoal() {
        return realmGet$caloriesGoal();
    }

    public void setCaloriesGoal(float caloriesGoal) {
        realmSet$caloriesGoal(caloriesGoal);
    }

    public int getSleepGoal() {
        return realmGet$sleepGoal();
    }

    public void setSleepGoal(int sleepGoal) {
        realmSet$sleepGoal(sleepGoal);
    }

    /**
     * Coordinates are doubles, unlike the float body figures, so they keep full double precision
     * between set and get.
     */
    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public float getWalkingStride() {
        return realmGet$walkingStride();
    }

    public void setWalkingStride(float walkingStride) {
        realmSet$walkingStride(walkingStride);
    }

    public float getRunningStride() {
        return realmGet$runningStride();
    }

    public void setRunningStride(float runningStride) {
        realmSet$runningStride(runningStride);
    }

    /**
     * The realmGet$/realmSet$ overrides are the only code that reads or assigns the fields, and
     * they do no validation, so negative goals or strides are stored exactly as passed.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$iconPath() {
        return iconPath;
    }

    @Override
    public void realmSet$iconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public float realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(float weight) {
        this.weight = weight;
    }

    @Override
    public float realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(float height) {
        this.height = height;
    }

    @Override
    public int realmGet$bloodPressure() {
        return bloodPressure;
    }

    @Override
    public void realmSet$bloodPressure(int bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    @Override
    public int realmGet$stepGoal() {
        return stepGoal;
    }

    @Override
    public void realmSet$stepGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }

    @Override
    public float realmGet$distanceGoal() {
        return distanceGoal;
    }

    @Override
    public void realmSet$distanceGoal(float distanceGoal) {
        this.distanceGoal = distanceGoal;
    }

    @Override
    public float realmGet$caloriesGoal() {
        return caloriesGoal;
    }

    @Override
    public void realmSet$caloriesGoal(float caloriesGoal) {
        this.caloriesGoal = caloriesGoal;
    }

    @Override
    public int realmGet$sleepGoal() {
        return sleepGoal;
    }

    @Override
    public void realmSet$sleepGoal(int sleepGoal) {
        this.sleepGoal = sleepGoal;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public float realmGet$walkingStride() {
        return walkingStride;
    }

    @Override
    public void realmSet$walkingStride(float walkingStride) {
        this.walkingStride = walkingStride;
    }

    @Override
    public float realmGet$runningStride() {
        return runningStride;
    }

    @Override
    public void realmSet$runningStride(float runningStride) {
        this.runningStride = runningStride;
    }
}
