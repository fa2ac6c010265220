/*
 * Stores one ECG measurement as a Realm model whose public methods forward to realmGet$/realmSet$
 * accessors over private fields. The ECG samples are the one converted value: setEcgDataArr turns
 * an int array into comma-separated text for the ecgDataArr field, and getEcgDataArr parses that
 * text back into a new array on every call. The PPG samples stay as raw text with no parsing. Date
 * and dateStr are set separately, and nothing keeps them in step.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import java.util.Date;

import y.d.t0;

/**
 * An ECG measurement of a watch: the ECG and PPG samples (kept as text, "1,2,3"), heart rate, blood
 * pressure and the health indexes derived from it.
 */
public class ECGBean extends RealmObject implements t0 {
    private String macAddress;
    private Date date;
    private String dateStr;
    /**
     * The text form of the ECG samples; the getter and setter below are the only place where the
     * array and text forms meet.
     */
    private String ecgDataArr;
    private String ppgDataArr;
    private int ecgHR;
    private int ecgSBP;
    private int ecgDBP;
    private int healthHrvIndex;
    private int healthFatigueIndex;
    private int healthLoadIndex;
    private int healthBodyIndex;
    private int healtHeartIndex;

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

    public String getDateStr() {
        return realmGet$dateStr();
    }

    public void setDateStr(String dateStr) {
        realmSet$dateStr(dateStr);
    }

    /** The ECG samples, kept as "1,2,3" (brackets and spaces are ignored). */
    public int[] getEcgDataArr() {
        // A null field is treated as empty, and the pattern strips every bracket and whitespace
        // character, so "[12, -3, 7]" becomes "12,-3,7".
        String text = realmGet$ecgDataArr() == null ? "" : realmGet$ecgDataArr().replaceAll("[\\[\\]\\s]", "");
        // Without this check, splitting "" would give one empty item and Integer.parseInt would
        // throw; here null, "" and "[ ]" all yield an empty array.
        if (text.isEmpty()) {
            return new int[0];
        }
        // split drops trailing empty items, so "1,2," gives two items. An empty item in front or
        // in between, as in "1,,2", reaches parseInt and throws NumberFormatException, as does any
        // non-numeric item.
        String[] items = text.split(",");
        int[] samples = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            samples[i] = Integer.parseInt(items[i]);
        }
        // A fresh array is built on each call, so changing it does not change the stored text; it
        // must be passed to setEcgDataArr to be kept.
        return samples;
    }

    public void setEcgDataArr(int[] ecgDataArr) {
        // Passing null throws NullPointerException in the loop below; an empty array stores "",
        // which reads back as an empty array.
        StringBuilder text = new StringBuilder();
        for (int sample : ecgDataArr) {
            // Every printed int has at least one character, so the builder is empty only before
            // the first sample and a comma goes before each later one: {12, -3, 7} becomes
            // "12,-3,7".
            text.append(text.length() == 0 ? "" : ",").append(sample);
        }
        realmSet$ecgDataArr(text.toString());
    }

    /**
     * Returned as stored, without the bracket stripping or parsing that the ECG samples get.
     */
    public String getPpgDataArr() {
        return realmGet$ppgDataArr();
    }

    public void setPpgDataArr(String ppgDataArr) {
        realmSet$ppgDataArr(ppgDataArr);
    }

    public int getEcgHR() {
        return realmGet$ecgHR();
    }

    public void setEcgHR(int ecgHR) {
        realmSet$ecgHR(ecgHR);
    }

    public int getEcgSBP() {
        return realmGet$ecgSBP();
    }

    public void setEcgSBP(int ecgSBP) {
        realmSet$ecgSBP(ecgSBP);
    }

    public int getEcgDBP() {
        return realmGet$ecgDBP();
    }

    public void setEcgDBP(int ecgDBP) {
        realmSet$ecgDBP(ecgDBP);
    }

    public int getHealthHrvIndex() {
        return realmGet$healthHrvIndex();
    }

    public void setHealthHrvIndex(int healthHrvIndex) {
        realmSet$healthHrvIndex(healthHrvIndex);
    }

    public int getHealthFatigueIndex() {
        return realmGet$healthFatigueIndex();
    }

    public void setHealthFatigueIndex(int healthFatigueIndex) {
        realmSet$healthFatigueIndex(healthFatigueIndex);
    }

    public int getHealthLoadIndex() {
        return realmGet$healthLoadIndex();
    }

    public void setHealthLoadIndex(int healthLoadIndex) {
        realmSet$healthLoadIndex(healthLoadIndex);
    }

    public int getHealthBodyIndex() {
        return realmGet$healthBodyIndex();
    }

    public void setHealthBodyIndex(int healthBodyIndex) {
        realmSet$healthBodyIndex(healthBodyIndex);
    }

    public int getHealtHeartIndex() {
        return realmGet$healtHeartIndex();
    }

    public void setHealtHeartIndex(int healtHeartIndex) {
        realmSet$healtHeartIndex(healtHeartIndex);
    }

    /**
     * These accessors hold the only field access; the public methods above go through them so that
     * a managed Realm proxy can redirect reads and writes.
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
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public String realmGet$dateStr() {
        return dateStr;
    }

    @Override
    public void realmSet$dateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public String realmGet$ecgDataArr() {
        return ecgDataArr;
    }

    @Override
    public void realmSet$ecgDataArr(String ecgDataArr) {
        this.ecgDataArr = ecgDataArr;
    }

    @Override
    public String realmGet$ppgDataArr() {
        return ppgDataArr;
    }

    @Override
    public void realmSet$ppgDataArr(String ppgDataArr) {
        this.ppgDataArr = ppgDataArr;
    }

    @Override
    public int realmGet$ecgHR() {
        return ecgHR;
    }

    @Override
    public void realmSet$ecgHR(int ecgHR) {
        this.ecgHR = ecgHR;
    }

    @Override
    public int realmGet$ecgSBP() {
        return ecgSBP;
    }

    @Override
    public void realmSet$ecgSBP(int ecgSBP) {
        this.ecgSBP = ecgSBP;
    }

    @Override
    public int realmGet$ecgDBP() {
        return ecgDBP;
    }

    @Override
    public void realmSet$ecgDBP(int ecgDBP) {
        this.ecgDBP = ecgDBP;
    }

    @Override
    public int realmGet$healthHrvIndex() {
        return healthHrvIndex;
    }

    @Override
    public void realmSet$healthHrvIndex(int healthHrvIndex) {
        this.healthHrvIndex = healthHrvIndex;
    }

    @Override
    public int realmGet$healthFatigueIndex() {
        return healthFatigueIndex;
    }

    @Override
    public void realmSet$healthFatigueIndex(int healthFatigueIndex) {
        this.healthFatigueIndex = healthFatigueIndex;
    }

    @Override
    public int realmGet$healthLoadIndex() {
        return healthLoadIndex;
    }

    @Override
    public void realmSet$healthLoadIndex(int healthLoadIndex) {
        this.healthLoadIndex = healthLoadIndex;
    }

    @Override
    public int realmGet$healthBodyIndex() {
        return healthBodyIndex;
    }

    @Override
    public void realmSet$healthBodyIndex(int healthBodyIndex) {
        this.healthBodyIndex = healthBodyIndex;
    }

    @Override
    public int realmGet$healtHeartIndex() {
        return healtHeartIndex;
    }

    @Override
    public void realmSet$healtHeartIndex(int healtHeartIndex) {
        this.healtHeartIndex = healtHeartIndex;
    }
}
