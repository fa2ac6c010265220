/*
 * Stores one weather entry as a Realm model, with each public getter and setter forwarding to a
 * realmGet$ or realmSet$ accessor over a private field. The same type serves current conditions
 * and per-day forecasts, told apart only by isfuture. No method converts units or derives one
 * value from another. Fields never set keep Java defaults: ints read 0, coordinates 0.0, isfuture
 * false, and strings and date null.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.y0;

/**
 * The weather of a city, now (currTemp) or forecast for a day (isfuture).
 */
public class LocalWeatherBean extends RealmObject implements y0 {
    /**
     * An int id kept apart from the text cityId; the two are set independently and nothing links
     * them.
     */
    private int id;
    /**
     * Temperatures are ints with no unit or range checked, and an unset one reads 0, the same as a
     * real reading of 0.
     */
    private int currTemp;
    private int maxTemp;
    private int minTemp;
    /**
     * A numeric code stored beside the weatherName and weatherDescribe text; nothing here keeps
     * the code and the text matching.
     */
    private int weatherCode;
    private String cityName;
    private String cityId;
    private String countryName;
    private String weatherName;
    private String weatherDescribe;
    /**
     * Coordinates default to 0.0, which is a real position, so an entry with no location set
     * cannot be told apart from one at 0,0.
     */
    private double latitude;
    /**
     * No range check: a latitude past ±90 or a longitude past ±180 is stored as given.
     */
    private double longitude;
    private Date date;
    /**
     * False by default, so an entry saved without calling setIsfuture counts as current weather.
     */
    private boolean isfuture;

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getCurrTemp() {
        return realmGet$currTemp();
    }

    public void setCurrTemp(int currTemp) {
        realmSet$currTemp(currTemp);
    }

    public int getMaxTemp() {
        return realmGet$maxTemp();
    }

    public void setMaxTemp(int maxTemp) {
        realmSet$maxTemp(maxTemp);
    }

    public int getMinTemp() {
        return realmGet$minTemp();
    }

    public void setMinTemp(int minTemp) {
        realmSet$minTemp(minTemp);
    }

    public int getWeatherCode() {
        return realmGet$weatherCode();
    }

    public void setWeatherCode(int weatherCode) {
        realmSet$weatherCode(weatherCode);
    }

    public String getCityName() {
        return realmGet$cityName();
    }

    public void setCityName(String cityName) {
        realmSet$cityName(cityName);
    }

    public String getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(String cityId) {
        realmSet$cityId(cityId);
    }

    public String getCountryName() {
        return realmGet$countryName();
    }

    public void setCountryName(String countryName) {
        realmSet$countryName(countryName);
    }

    public String getWeatherName() {
        return realmGet$weatherName();
    }

    public void setWeatherName(String weatherName) {
        realmSet$weatherName(weatherName);
    }

    public String getWeatherDescribe() {
        return realmGet$weatherDescribe();
    }

    public void setWeatherDescribe(String weatherDescribe) {
        realmSet$weatherDescribe(weatherDescribe);
    }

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

    public Date getDate() {
        return realmGet$date();
    }

    /**
     * On an unmanaged instance the given Date object itself is kept, so later changes to it change
     * this entry.
     */
    public void setDate(Date date) {
        realmSet$date(date);
    }

    /**
     * Reads through realmGet$isfuture, so on a stored row the database value decides between
     * current weather and forecast.
     */
    public boolean getIsfuture() {
        return realmGet$isfuture();
    }

    public void setIsfuture(boolean isfuture) {
        realmSet$isfuture(isfuture);
    }

    /**
     * These accessors hold all field access; a managed proxy overrides them so that the public
     * methods reach the database.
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
    public int realmGet$currTemp() {
        return currTemp;
    }

    @Override
    public void realmSet$currTemp(int currTemp) {
        this.currTemp = currTemp;
    }

    @Override
    public int realmGet$maxTemp() {
        return maxTemp;
    }

    @Override
    public void realmSet$maxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    @Override
    public int realmGet$minTemp() {
        return minTemp;
    }

    @Override
    public void realmSet$minTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    @Override
    public int realmGet$weatherCode() {
        return weatherCode;
    }

    @Override
    public void realmSet$weatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String realmGet$cityId() {
        return cityId;
    }

    @Override
    public void realmSet$cityId(String cityId) {
        this.cityId = cityId;
    }

    @Override
    public String realmGet$countryName() {
        return countryName;
    }

    @Override
    public void realmSet$countryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public String realmGet$weatherName() {
        return weatherName;
    }

    @Override
    public void realmSet$weatherName(String weatherName) {
        this.weatherName = weatherName;
    }

    @Override
    public String realmGet$weatherDescribe() {
        return weatherDescribe;
    }

    @Override
    public void realmSet$weatherDescribe(String weatherDescribe) {
        this.weatherDescribe = weatherDescribe;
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
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public boolean realmGet$isfuture() {
        return isfuture;
    }

    @Override
    public void realmSet$isfuture(boolean isfuture) {
        this.isfuture = isfuture;
    }
}
