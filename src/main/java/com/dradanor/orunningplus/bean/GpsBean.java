/*
 * Stores one point of a workout's GPS track as a Realm model. It offers a no-argument constructor
 * for Realm and a full constructor for building a point, and each getter and setter forwards to a
 * realmGet$ or realmSet$ accessor over a private field. All points of one workout share the same
 * gpsIndex value, and nothing here orders them except the date each one carries.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.v0;

/**
 * A point of a GPS track: gpsIndex is the id of the SportBean (workout) it belongs to.
 */
public class GpsBean extends RealmObject implements v0 {
    private int gpsIndex;
    private Date date;
    private double lon;
    private double lat;
    private int height;
    private int distance;
    private int pace;

    /**
     * Realm needs a public no-argument constructor to create instances itself; it leaves every
     * field at its default of 0, 0.0 or null.
     */
    public GpsBean() {
    }

    /**
     * Takes lon before lat, the reverse of the common latitude-first order, so swapped arguments
     * compile and silently store a wrong point.
     */
    public GpsBean(int gpsIndex, Date date, double lon, double lat, int height, int distance, int pace) {
        // Writes the fields directly rather than through realmSet$; for the unmanaged object a
        // constructor creates, this has the same effect as the setters.
        this.gpsIndex = gpsIndex;
        this.date = date;
        this.lon = lon;
        this.lat = lat;
        this.height = height;
        this.distance = distance;
        this.pace = pace;
    }

    public int getGpsIndex() {
        return realmGet$gpsIndex();
    }

    public void setGpsIndex(int gpsIndex) {
        realmSet$gpsIndex(gpsIndex);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public double getLon() {
        return realmGet$lon();
    }

    public void setLon(double lon) {
        realmSet$lon(lon);
    }

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public int getDistance() {
        return realmGet$distance();
    }

    public void setDistance(int distance) {
        realmSet$distance(distance);
    }

    public int getPace() {
        return realmGet$pace();
    }

    public void setPace(int pace) {
        realmSet$pace(pace);
    }

    /**
     * Only these accessors touch the fields, so a managed proxy can override them.
     */
    @Override
    public int realmGet$gpsIndex() {
        return gpsIndex;
    }

    @Override
    public void realmSet$gpsIndex(int gpsIndex) {
        this.gpsIndex = gpsIndex;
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
    public double realmGet$lon() {
        return lon;
    }

    @Override
    public void realmSet$lon(double lon) {
        this.lon = lon;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public int realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(int distance) {
        this.distance = distance;
    }

    @Override
    public int realmGet$pace() {
        return pace;
    }

    @Override
    public void realmSet$pace(int pace) {
        this.pace = pace;
    }
}
