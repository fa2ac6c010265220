/*
 * Holds the bound watch's record as a Realm model: each public getter and setter forwards to a
 * matching realmGet$ or realmSet$ accessor, and only those accessors touch the private fields. For
 * a managed object, Realm's proxy subclass overrides these accessors so that reads and writes
 * reach the database. That is why callers must use the public methods and not the fields. On an
 * unmanaged instance the accessors simply read and write the fields. No method checks or
 * transforms a value, so nulls, empty strings and any int pass through unchanged.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.s0;

/**
 * The watch the app is bound to (id is the primary key): its name, type and address, battery, firmware
 * version, whether it is bound or in firmware-update (DFU) mode, and when it last synced.
 */
public class DeviceInfo extends RealmObject implements s0 {
    /**
     * Null until setId runs; nothing in this class fills it in.
     */
    private String id;
    private String bleName;
    private String deviceType;
    private String bleAddress;
    /**
     * A plain int with no range check: a negative or above-100 value is stored as given, and 0 is
     * both the default and a real reading.
     */
    private int battery;
    private String platformCode;
    private String version;
    private String braceletType;
    /**
     * Both flags default to false on a new instance, so a fresh record reads as neither bound nor
     * in DFU mode until a setter runs.
     */
    private boolean isBind;
    private boolean isDFU;
    /**
     * Kept apart from bleAddress, so the address used in DFU mode and the normal address can
     * differ; both start null.
     */
    private String dfuBleAddress;
    private String dfuFilePath;
    /**
     * Defaults to false like the other flags; only setHandDisConnect changes it.
     */
    private boolean isHandDisConnect;
    /**
     * Null until a sync is recorded, so any caller that compares it must handle the null case.
     */
    private Date syncDate;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getBleName() {
        return realmGet$bleName();
    }

    public void setBleName(String bleName) {
        realmSet$bleName(bleName);
    }

    /** The watch's name, as it advertises itself. */
    public String getName() {
        // Reads through getBleName rather than the field, so on a managed object it also returns
        // the stored name.
        return getBleName();
    }

    public String getDeviceType() {
        return realmGet$deviceType();
    }

    public void setDeviceType(String deviceType) {
        realmSet$deviceType(deviceType);
    }

    public String getBleAddress() {
        return realmGet$bleAddress();
    }

    public void setBleAddress(String bleAddress) {
        realmSet$bleAddress(bleAddress);
    }

    public int getBattery() {
        return realmGet$battery();
    }

    public void setBattery(int battery) {
        realmSet$battery(battery);
    }

    public String getPlatformCode() {
        return realmGet$platformCode();
    }

    public void setPlatformCode(String platformCode) {
        realmSet$platformCode(platformCode);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public String getBraceletType() {
        return realmGet$braceletType();
    }

    public void setBraceletType(String braceletType) {
        realmSet$braceletType(braceletType);
    }

    public boolean isBind() {
        return realmGet$isBind();
    }

    public void setBind(boolean isBind) {
        realmSet$isBind(isBind);
    }

    public boolean isDFU() {
        return realmGet$isDFU();
    }

    public void setDFU(boolean isDFU) {
        realmSet$isDFU(isDFU);
    }

    public String getDfuBleAddress() {
        return realmGet$dfuBleAddress();
    }

    public void setDfuBleAddress(String dfuBleAddress) {
        realmSet$dfuBleAddress(dfuBleAddress);
    }

    public String getDfuFilePath() {
        return realmGet$dfuFilePath();
    }

    public void setDfuFilePath(String dfuFilePath) {
        realmSet$dfuFilePath(dfuFilePath);
    }

    public boolean isHandDisConnect() {
        return realmGet$isHandDisConnect();
    }

    public void setHandDisConnect(boolean isHandDisConnect) {
        realmSet$isHandDisConnect(isHandDisConnect);
    }

    public Date getSyncDate() {
        return realmGet$syncDate();
    }

    /**
     * On an unmanaged instance the given Date object itself is kept, not a copy, so changing that
     * Date later changes this record's value too.
     */
    public void setSyncDate(Date syncDate) {
        realmSet$syncDate(syncDate);
    }

    /**
     * From here on each accessor only reads or writes its field; keeping the public methods above
     * as their only callers is what lets a managed proxy swap in database access.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$bleName() {
        return bleName;
    }

    @Override
    public void realmSet$bleName(String bleName) {
        this.bleName = bleName;
    }

    @Override
    public String realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public void realmSet$deviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String realmGet$bleAddress() {
        return bleAddress;
    }

    @Override
    public void realmSet$bleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    @Override
    public int realmGet$battery() {
        return battery;
    }

    @Override
    public void realmSet$battery(int battery) {
        this.battery = battery;
    }

    @Override
    public String realmGet$platformCode() {
        return platformCode;
    }

    @Override
    public void realmSet$platformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public String realmGet$braceletType() {
        return braceletType;
    }

    @Override
    public void realmSet$braceletType(String braceletType) {
        this.braceletType = braceletType;
    }

    @Override
    public boolean realmGet$isBind() {
        return isBind;
    }

    @Override
    public void realmSet$isBind(boolean isBind) {
        this.isBind = isBind;
    }

    @Override
    public boolean realmGet$isDFU() {
        return isDFU;
    }

    @Override
    public void realmSet$isDFU(boolean isDFU) {
        this.isDFU = isDFU;
    }

    @Override
    public String realmGet$dfuBleAddress() {
        return dfuBleAddress;
    }

    @Override
    public void realmSet$dfuBleAddress(String dfuBleAddress) {
        this.dfuBleAddress = dfuBleAddress;
    }

    @Override
    public String realmGet$dfuFilePath() {
        return dfuFilePath;
    }

    @Override
    public void realmSet$dfuFilePath(String dfuFilePath) {
        this.dfuFilePath = dfuFilePath;
    }

    @Override
    public boolean realmGet$isHandDisConnect() {
        return isHandDisConnect;
    }

    @Override
    public void realmSet$isHandDisConnect(boolean isHandDisConnect) {
        this.isHandDisConnect = isHandDisConnect;
    }

    @Override
    public Date realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public void realmSet$syncDate(Date syncDate) {
        this.syncDate = syncDate;
    }
}
