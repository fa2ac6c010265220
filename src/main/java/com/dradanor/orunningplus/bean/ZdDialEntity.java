package com.dradanor.orunningplus.bean;

import kotlin.collections.CollectionsKt;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmObject;

import java.util.List;

import y.d.h1;
import y.d.l0;

/**
 * Stored record of id, macAddress, userId, dialId, preview path and dialType. As in the other
 * entities, the public accessors and toString go through realmGet$/realmSet$ rather than the
 * fields.
 */
public class ZdDialEntity extends RealmObject implements h1 {

    private long id;
    private String macAddress;
    private String userId;
    private int dialId;//表盘id
    private String dialPreViewImg;//预览图路径
    private int dialType;//表盘类型，默认为0

    public ZdDialEntity(long id, String macAddress, String userId, int dialId, String dialPreViewImg,int dialType) {
        this.id = id;
        this.macAddress = macAddress;
        this.userId = userId;
        this.dialId = dialId;
        this.dialPreViewImg = dialPreViewImg;
        this.dialType = dialType;
    }

    public int getDialType() {
        return realmGet$dialType();
    }

    public void setDialType(int dialType) {
        realmSet$dialType(dialType);
    }

    /**
     * Realm requires a public no-argument constructor. Strings start as "" rather than null, and
     * every number starts at 0, dialType included.
     */
    public ZdDialEntity() {
        this( 0, "", "", 0, "",0);

    }



    public int getDialId() {
        return realmGet$dialId();
    }

    public String getDialPreViewImg() {
        return realmGet$dialPreViewImg();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setDialId(int dialId) {
        realmSet$dialId(dialId);
    }

    public void setDialPreViewImg(String dialPreViewImg) {
        realmSet$dialPreViewImg(dialPreViewImg);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Returns the next id but leaves this object's id untouched; the caller has to set it. n
     * receives a fresh instance, "id" and l0.DESCENDING. An empty result gives 1. Otherwise the
     * result is the id of the entry e.g returns plus one, so 41 gives 42. Long.MAX_VALUE would
     * wrap to Long.MIN_VALUE.
     */
    public final long incrementaID() {
        List<ZdDialEntity> contactsEntityList = RealmExtensionsKt.n(new ZdDialEntity(), "id", l0.DESCENDING);
        long currentId = 1;
        if (contactsEntityList.isEmpty()){
            currentId = 1;
        }else {
            currentId = (CollectionsKt.first(contactsEntityList)).getId() + 1;
        }
        return currentId;
    }

    @Override
    public int realmGet$dialId() {
        return dialId;
    }

    @Override
    public void realmSet$dialId(int dialId) {
        this.dialId = dialId;
    }

    @Override
    public String realmGet$dialPreViewImg() {
        return dialPreViewImg;
    }

    @Override
    public void realmSet$dialPreViewImg(String dialPreViewImg) {
        this.dialPreViewImg = dialPreViewImg;
    }

    @Override
    public int realmGet$dialType() {
        return dialType;
    }

    @Override
    public void realmSet$dialType(int dialType) {
        this.dialType =dialType;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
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
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ZdDialEntity(" +
                "id=" + getId() + ", " +
                "macAddress='" + getMacAddress() + "', " +
                "userId='" + getUserId() + "', " +
                "dialId=" + getDialId() + ", " +
                "dialPreViewImg='" + getDialPreViewImg() + "', " +
                "dialType='" + getDialType() + "'" +
            ")";
    }
}
