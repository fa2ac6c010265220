/*
 * Records one Google Drive backup run as a Realm model, with each public getter and setter
 * forwarding to a realmGet$ or realmSet$ accessor over a private field. The per-kind counts, the
 * two version strings, the state and result codes and the error text are each filled in by their
 * own setter. No method derives one field from another or checks that they agree. Fields never set
 * keep Java defaults: 0 for counts and codes, false for sync_enable and null for the Date and
 * strings.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.u0;

/**
 * One Google Drive backup (id is the primary key): when it ran, the count of each kind of record
 * it carried, its versions and its outcome.
 */
public class GoogleDirveSynBean extends RealmObject implements u0 {
    /**
     * A long, so it defaults to 0 on a new instance; two unsaved runs left at 0 share that id.
     */
    private long id;
    private Date date;
    private String google_id;
    /**
     * Each count is a plain int with no range check: a negative value is stored as given, and 0
     * cannot be told apart from a count that was never set.
     */
    private int step_num;
    private int sleep_num;
    private int heartRate_num;
    private int bodyTemp_num;
    private int bloodPressure_num;
    private int bloodOxygen_num;
    private int activity_num;
    /**
     * Both versions are free text with no format checked; compared as strings, "10" sorts before
     * "9", so any ordering needs them parsed first.
     */
    private String db_version;
    private String json_version;
    /**
     * State and result are separate ints, each defaulting to 0; this class does not define the
     * codes they hold.
     */
    private int backup_state;
    private int backup_result;
    /**
     * Null unless a setter stores text, so a run with a result but no message leaves it null.
     */
    private String errorMessage;
    /**
     * Stored on each run record beside its counts; nothing in this class reads it or sync_enable
     * to decide anything.
     */
    private int sync_day_type;
    private boolean sync_enable;

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * Returns the stored Date; on an unmanaged instance this is the same object passed to setDate,
     * so mutating it later alters this record.
     */
    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    /**
     * Null until set; no format is checked.
     */
    public String getGoogle_id() {
        return realmGet$google_id();
    }

    public void setGoogle_id(String google_id) {
        realmSet$google_id(google_id);
    }

    /**
     * Reads through realmGet$step_num, so on a stored row it returns the database value rather
     * than the field.
     */
    public int getStep_num() {
        return realmGet$step_num();
    }

    public void setStep_num(int step_num) {
        realmSet$step_num(step_num);
    }

    public int getSleep_num() {
        return realmGet$sleep_num();
    }

    public void setSleep_num(int sleep_num) {
        realmSet$sleep_num(sleep_num);
    }

    public int getHeartRate_num() {
        return realmGet$heartRate_num();
    }

    public void setHeartRate_num(int heartRate_num) {
        realmSet$heartRate_num(heartRate_num);
    }

    public int getBodyTemp_num() {
        return realmGet$bodyTemp_num();
    }

    public void setBodyTemp_num(int bodyTemp_num) {
        realmSet$bodyTemp_num(bodyTemp_num);
    }

    public int getBloodPressure_num() {
        return realmGet$bloodPressure_num();
    }

    public void setBloodPressure_num(int bloodPressure_num) {
        realmSet$bloodPressure_num(bloodPressure_num);
    }

    public int getBloodOxygen_num() {
        return realmGet$bloodOxygen_num();
    }

    public void setBloodOxygen_num(int bloodOxygen_num) {
        realmSet$bloodOxygen_num(bloodOxygen_num);
    }

    public int getActivity_num() {
        return realmGet$activity_num();
    }

    public void setActivity_num(int activity_num) {
        realmSet$activity_num(activity_num);
    }

    public String getDb_version() {
        return realmGet$db_version();
    }

    public void setDb_version(String db_version) {
        realmSet$db_version(db_version);
    }

    public String getJson_version() {
        return realmGet$json_version();
    }

    public void setJson_version(String json_version) {
        realmSet$json_version(json_version);
    }

    public int getBackup_state() {
        return realmGet$backup_state();
    }

    /**
     * Accepts any int, including negative codes; the same holds for setBackup_result.
     */
    public void setBackup_state(int backup_state) {
        realmSet$backup_state(backup_state);
    }

    public int getBackup_result() {
        return realmGet$backup_result();
    }

    public void setBackup_result(int backup_result) {
        realmSet$backup_result(backup_result);
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    public int getSync_day_type() {
        return realmGet$sync_day_type();
    }

    public void setSync_day_type(int sync_day_type) {
        realmSet$sync_day_type(sync_day_type);
    }

    public boolean isSync_enable() {
        return realmGet$sync_enable();
    }

    public void setSync_enable(boolean sync_enable) {
        realmSet$sync_enable(sync_enable);
    }

    /**
     * Field access lives only in these accessors; routing every public method through them lets
     * Realm's proxy for a stored row read the database instead.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public String realmGet$google_id() {
        return google_id;
    }

    @Override
    public void realmSet$google_id(String google_id) {
        this.google_id = google_id;
    }

    @Override
    public int realmGet$step_num() {
        return step_num;
    }

    @Override
    public void realmSet$step_num(int step_num) {
        this.step_num = step_num;
    }

    @Override
    public int realmGet$sleep_num() {
        return sleep_num;
    }

    @Override
    public void realmSet$sleep_num(int sleep_num) {
        this.sleep_num = sleep_num;
    }

    @Override
    public int realmGet$heartRate_num() {
        return heartRate_num;
    }

    @Override
    public void realmSet$heartRate_num(int heartRate_num) {
        this.heartRate_num = heartRate_num;
    }

    @Override
    public int realmGet$bodyTemp_num() {
        return bodyTemp_num;
    }

    @Override
    public void realmSet$bodyTemp_num(int bodyTemp_num) {
        this.bodyTemp_num = bodyTemp_num;
    }

    @Override
    public int realmGet$bloodPressure_num() {
        return bloodPressure_num;
    }

    @Override
    public void realmSet$bloodPressure_num(int bloodPressure_num) {
        this.bloodPressure_num = bloodPressure_num;
    }

    @Override
    public int realmGet$bloodOxygen_num() {
        return bloodOxygen_num;
    }

    @Override
    public void realmSet$bloodOxygen_num(int bloodOxygen_num) {
        this.bloodOxygen_num = bloodOxygen_num;
    }

    @Override
    public int realmGet$activity_num() {
        return activity_num;
    }

    @Override
    public void realmSet$activity_num(int activity_num) {
        this.activity_num = activity_num;
    }

    @Override
    public String realmGet$db_version() {
        return db_version;
    }

    @Override
    public void realmSet$db_version(String db_version) {
        this.db_version = db_version;
    }

    @Override
    public String realmGet$json_version() {
        return json_version;
    }

    @Override
    public void realmSet$json_version(String json_version) {
        this.json_version = json_version;
    }

    @Override
    public int realmGet$backup_state() {
        return backup_state;
    }

    @Override
    public void realmSet$backup_state(int backup_state) {
        this.backup_state = backup_state;
    }

    @Override
    public int realmGet$backup_result() {
        return backup_result;
    }

    @Override
    public void realmSet$backup_result(int backup_result) {
        this.backup_result = backup_result;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public int realmGet$sync_day_type() {
        return sync_day_type;
    }

    @Override
    public void realmSet$sync_day_type(int sync_day_type) {
        this.sync_day_type = sync_day_type;
    }

    @Override
    public boolean realmGet$sync_enable() {
        return sync_enable;
    }

    @Override
    public void realmSet$sync_enable(boolean sync_enable) {
        this.sync_enable = sync_enable;
    }
}
