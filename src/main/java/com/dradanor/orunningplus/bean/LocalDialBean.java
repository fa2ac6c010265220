/*
 * Stores one locally kept dial as a Realm model, with every public getter and setter forwarding to
 * a realmGet$ or realmSet$ accessor over a private field. It records only paths and labels;
 * nothing in it reads, checks or deletes the files those paths name.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import y.d.x0;

/**
 * A watch-face (dial) file kept on the phone.
 */
public class LocalDialBean extends RealmObject implements x0 {
    /**
     * Both ids are ints that default to 0, so an unset id or adapterID reads as 0.
     */
    private int id;
    private int adapterID;
    private String dialName;
    /**
     * The size is kept as text, with no unit or number format checked, so it must be parsed before
     * any arithmetic.
     */
    private String dialSize;
    /**
     * Paths are stored as given, and a path can outlive its file, since nothing here ties the
     * record to the file on disk.
     */
    private String dialPreviewPath;
    private String filePath;
    /**
     * Free text, null until set.
     */
    private String appDescribe;

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getAdapterID() {
        return realmGet$adapterID();
    }

    public void setAdapterID(int adapterID) {
        realmSet$adapterID(adapterID);
    }

    public String getDialName() {
        return realmGet$dialName();
    }

    public void setDialName(String dialName) {
        realmSet$dialName(dialName);
    }

    public String getDialSize() {
        return realmGet$dialSize();
    }

    public void setDialSize(String dialSize) {
        realmSet$dialSize(dialSize);
    }

    public String getDialPreviewPath() {
        return realmGet$dialPreviewPath();
    }

    public void setDialPreviewPath(String dialPreviewPath) {
        realmSet$dialPreviewPath(dialPreviewPath);
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public String getAppDescribe() {
        return realmGet$appDescribe();
    }

    public void setAppDescribe(String appDescribe) {
        realmSet$appDescribe(appDescribe);
    }

    /**
     * Only these accessors read or write the fields, so a managed proxy that overrides them sends
     * the public methods to the database.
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
    public int realmGet$adapterID() {
        return adapterID;
    }

    @Override
    public void realmSet$adapterID(int adapterID) {
        this.adapterID = adapterID;
    }

    @Override
    public String realmGet$dialName() {
        return dialName;
    }

    @Override
    public void realmSet$dialName(String dialName) {
        this.dialName = dialName;
    }

    @Override
    public String realmGet$dialSize() {
        return dialSize;
    }

    @Override
    public void realmSet$dialSize(String dialSize) {
        this.dialSize = dialSize;
    }

    @Override
    public String realmGet$dialPreviewPath() {
        return dialPreviewPath;
    }

    @Override
    public void realmSet$dialPreviewPath(String dialPreviewPath) {
        this.dialPreviewPath = dialPreviewPath;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String realmGet$appDescribe() {
        return appDescribe;
    }

    @Override
    public void realmSet$appDescribe(String appDescribe) {
        this.appDescribe = appDescribe;
    }
}
