package com.dradanor.orunningplus.bean;

import kotlin.collections.CollectionsKt;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmObject;

import java.util.List;

import y.d.c0_2;
import y.d.i1;
import y.d.l0;

//保存表盘的信息
public class ZdDialInfo extends RealmObject implements i1 {
    private long id;
    private String macAddress;
    /**
     * The three counts are stored exactly as given. Nothing here keeps dialCount equal to the
     * other two added together, or keeps either count equal to the contents of its list.
     */
    private int dialCount;//总数目
    private int dialCustomizeCount;//自主表盘数
    private int dialPrefabCount;//固件表盘数目
    /**
     * Both lists are null on an entity built with the no-argument constructor, unlike dialElements
     * in ZdDialCustomEntity, which starts as a new c0_2. Callers must check for null before using
     * them.
     */
    private c0_2<Integer> dialCustomizeList;
    private c0_2<Integer> dialPrefabList;
    private int dialId;
    private int screenType;//表盘样式
    /**
     * dialWidth and dialHeight start at 0 and are stored without any range check. A 0 can mean
     * never set or set to 0.
     */
    private int dialWidth;
    private int dialHeight;

    public ZdDialInfo(long id, String macAddress, int dialCount, int dialCustomizeCount, int dialPrefabCount, c0_2<Integer> dialCustomizeList, c0_2<Integer> dialPrefabList, int dialId,int screenType,int dialWidth,int dialHeight) {
        this.id = id;
        this.macAddress = macAddress;
        this.dialCount = dialCount;
        this.dialCustomizeCount = dialCustomizeCount;
        this.dialPrefabCount = dialPrefabCount;
        this.dialCustomizeList = dialCustomizeList;
        this.dialPrefabList = dialPrefabList;
        this.dialId = dialId;
        this.screenType = screenType;
        this.dialWidth = dialWidth;
        this.dialHeight = dialHeight;
    }

    /**
     * Realm requires a public no-argument constructor. macAddress starts as "", the two lists
     * start as null, and every number starts at 0.
     */
    public ZdDialInfo() {
        this(0,  "",  0, 0, 0,  null, null, 0,0,0,0);

    }


    public int getDialCount() {
        return realmGet$dialCount();
    }

    public int getDialCustomizeCount() {
        return realmGet$dialCustomizeCount();
    }

    public c0_2<Integer> getDialCustomizeList() {
        return realmGet$dialCustomizeList();
    }

    public int getDialHeight() {
        return realmGet$dialHeight();
    }

    public int getDialId() {
        return realmGet$dialId();
    }

    public int getDialPrefabCount() {
        return realmGet$dialPrefabCount();
    }

    public c0_2<Integer> getDialPrefabList() {
        return realmGet$dialPrefabList();
    }

    public int getDialWidth() {
        return realmGet$dialWidth();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public int getScreenType() {
        return realmGet$screenType();
    }

    public void setDialCount(int dialCount) {
        realmSet$dialCount(dialCount);
    }

    public void setDialCustomizeCount(int dialCustomizeCount) {
        realmSet$dialCustomizeCount(dialCustomizeCount);
    }

    public void setDialCustomizeList(c0_2<Integer> dialCustomizeList) {
        realmSet$dialCustomizeList(dialCustomizeList);
    }

    public void setDialHeight(int dialHeight) {
        realmSet$dialHeight(dialHeight);
    }

    public void setDialId(int dialId) {
        realmSet$dialId(dialId);
    }

    public void setDialPrefabCount(int dialPrefabCount) {
        realmSet$dialPrefabCount(dialPrefabCount);
    }

    public void setDialPrefabList(c0_2<Integer> dialPrefabList) {
        realmSet$dialPrefabList(dialPrefabList);
    }

    public void setDialWidth(int dialWidth) {
        realmSet$dialWidth(dialWidth);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
    }

    public void setScreenType(int screenType) {
        realmSet$screenType(screenType);
    }

    /**
     * Returns the next id without assigning it to this object. n receives a fresh instance, "id"
     * and l0.DESCENDING. An empty result gives 1. Otherwise the result is the id of the entry e.g
     * returns plus one, so 3 gives 4. Long.MAX_VALUE would wrap to Long.MIN_VALUE.
     */
    public final long incrementaID() {
        List<ZdDialInfo> contactsEntityList = RealmExtensionsKt.n(new ZdDialInfo(), "id", l0.DESCENDING);
        long currentId = 1;
        if (contactsEntityList.isEmpty()){
            currentId = 1;
        }else {
            currentId = (CollectionsKt.first(contactsEntityList)).getId() + 1;
        }
        return currentId;
    }

    @Override
    public String toString() {
        // id is left out of this text, so two rows that differ only in id print identically. Lists
        // that were never set print as null.
        return "ZdDialInfo(" +
                "macAddress='" + getMacAddress() + "', " +
                "dialCount=" + getDialCount() + ", " +
                "dialCustomizeCount=" + getDialCustomizeCount() + ", " +
                "dialPrefabCount=" + getDialPrefabCount() + ", " +
                "dialCustomizeList=" + getDialCustomizeList() + ", " +
                "dialPrefabList=" + getDialPrefabList() + ", " +
                "dialId=" + getDialId() + ", " +
                "screenType=" + getScreenType()+ ", " +
                "dialWidth=" + getDialWidth()+ ", " +
                "dialHeight=" + getDialHeight() +
              ")";
    }

    @Override
    public int realmGet$dialCount() {
        return dialCount;
    }

    @Override
    public void realmSet$dialCount(int dialCount) {
        this.dialCount = dialCount;
    }

    @Override
    public int realmGet$dialCustomizeCount() {
        return dialCustomizeCount;
    }

    @Override
    public void realmSet$dialCustomizeCount(int dialCustomizeCount) {
        this.dialCustomizeCount = dialCustomizeCount;
    }

    @Override
    public c0_2 realmGet$dialCustomizeList() {
        return dialCustomizeList;
    }

    @Override
    public void realmSet$dialCustomizeList(c0_2 dialCustomizeList) {
        this.dialCustomizeList = dialCustomizeList;
    }

    @Override
    public int realmGet$dialHeight() {
        return dialHeight;
    }

    @Override
    public void realmSet$dialHeight(int dialHeight) {
        this.dialHeight = dialHeight;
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
    public int realmGet$dialPrefabCount() {
        return dialPrefabCount;
    }

    @Override
    public void realmSet$dialPrefabCount(int dialPrefabCount) {
        this.dialPrefabCount = dialPrefabCount;
    }

    @Override
    public c0_2 realmGet$dialPrefabList() {
        return dialPrefabList;
    }

    @Override
    public void realmSet$dialPrefabList(c0_2 dialPrefabList) {
        this.dialPrefabList = dialPrefabList;
    }

    @Override
    public int realmGet$dialWidth() {
        return dialWidth;
    }

    @Override
    public void realmSet$dialWidth(int dialWidth) {
        this.dialWidth = dialWidth;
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
    public int realmGet$screenType() {
        return screenType;
    }

    @Override
    public void realmSet$screenType(int screenType) {
        this.screenType = screenType;
    }


}
