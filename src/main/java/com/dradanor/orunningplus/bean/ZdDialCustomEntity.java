package com.dradanor.orunningplus.bean;

import kotlin.collections.CollectionsKt;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmObject;

import java.util.List;

import y.d.c0_2;
import y.d.g1;
import y.d.l0;

/**
 * Stored record keyed by id. Every public getter and setter, and toString, goes through the
 * realmGet$/realmSet$ pair instead of the field, so any override of that pair is what callers see.
 * Reading or writing the fields directly would bypass it.
 */
public class ZdDialCustomEntity extends RealmObject implements g1 {
    private long id;
    private String macAddress;
    private String userId;
    private int dialId;//表盘id
    private int screenType;//表盘样式
    private String dialPreViewImg;//预览图路径
    /**
     * dialElements and dialElementsCount are separate values. The constructor and setters store
     * each one as given and never check one against the other.
     */
    private c0_2<Integer> dialElements;//页面元素集合,
    private int dialElementsCount;//表盘小组件
    private int dialElementsTextColor;//表盘小组件字体颜色
    private String fenraRixImg;//表盘背景
    /**
     * The no-argument constructor sets this to -1, while the other ints start at 0. A freshly
     * built entity therefore carries -1 here, not 0.
     */
    private int dialScaleSerialImg;//表盘刻度样式
    private int dialPointerSecondColor;//表盘秒针颜色
    private int dialNumberColor;//表盘数字颜色
    private int dialPointerSerialImg;//表盘指针图片资源索引
    private String miroRixFilePath;//表盘文件路径
    private boolean isPointer;//表盘指针开关

    public ZdDialCustomEntity(long id, String macAddress, String userId, int dialId, int screenType, String dialPreViewImg, c0_2<Integer> dialElements, int dialElementsCount, int dialElementsTextColor, String fenraRixImg, int dialScaleSerialImg, int dialPointerSecondColor, int dialNumberColor, int dialPointerSerialImg, String miroRixFilePath, boolean isPointer) {
        this.id = id;
        this.macAddress = macAddress;
        this.userId = userId;
        this.dialId = dialId;
        this.screenType = screenType;
        this.dialPreViewImg = dialPreViewImg;
        this.dialElements = dialElements;
        this.dialElementsCount = dialElementsCount;
        this.dialElementsTextColor = dialElementsTextColor;
        this.fenraRixImg = fenraRixImg;
        this.dialScaleSerialImg = dialScaleSerialImg;
        this.dialPointerSecondColor = dialPointerSecondColor;
        this.dialNumberColor = dialNumberColor;
        this.dialPointerSerialImg = dialPointerSerialImg;
        this.miroRixFilePath = miroRixFilePath;
        this.isPointer = isPointer;
    }

    /**
     * Realm requires a public no-argument constructor. Strings start as "" rather than null, and
     * dialElements gets a new c0_2 instance rather than null. dialScaleSerialImg starts at -1,
     * isPointer starts at true, and every other number starts at 0.
     */
    public ZdDialCustomEntity() {
        this(0, "", "", 0,0, "", new c0_2<Integer>(), 0, 0, "", -1, 0, 0,0, "",true);
    }


    public String getFenraRixImg() {
        return realmGet$fenraRixImg();
    }

    public String getMiroRixFilePath() {
        return realmGet$miroRixFilePath();
    }

    public c0_2<Integer> getDialElements() {
        return realmGet$dialElements();
    }

    public int getDialElementsCount() {
        return realmGet$dialElementsCount();
    }

    public int getDialElementsTextColor() {
        return realmGet$dialElementsTextColor();
    }

    public int getDialId() {
        return realmGet$dialId();
    }

    public int getDialNumberColor() {
        return realmGet$dialNumberColor();
    }

    public int getDialPointerSecondColor() {
        return realmGet$dialPointerSecondColor();
    }

    public int getDialPointerSerialImg() {
        return realmGet$dialPointerSerialImg();
    }

    public String getDialPreViewImg() {
        return realmGet$dialPreViewImg();
    }

    public int getDialScaleSerialImg() {
        return realmGet$dialScaleSerialImg();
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

    public String getUserId() {
        return realmGet$userId();
    }

    public void setFenraRixImg(String fenraRixImg) {
        realmSet$fenraRixImg(fenraRixImg);
    }

    public void setMiroRixFilePath(String miroRixFilePath) {
        realmSet$miroRixFilePath(miroRixFilePath);
    }

    public void setDialElements(c0_2<Integer> dialElements) {
        realmSet$dialElements(dialElements);
    }

    public void setDialElementsCount(int dialElementsCount) {
        realmSet$dialElementsCount(dialElementsCount);
    }

    public void setDialElementsTextColor(int dialElementsTextColor) {
        realmSet$dialElementsTextColor(dialElementsTextColor);
    }

    public void setDialId(int dialId) {
        realmSet$dialId(dialId);
    }

    public void setDialNumberColor(int dialNumberColor) {
        realmSet$dialNumberColor(dialNumberColor);
    }

    public void setDialPointerSecondColor(int dialPointerSecondColor) {
        realmSet$dialPointerSecondColor(dialPointerSecondColor);
    }

    public void setDialPointerSerialImg(int dialPointerSerialImg) {
        realmSet$dialPointerSerialImg(dialPointerSerialImg);
    }

    public void setDialPreViewImg(String dialPreViewImg) {
        realmSet$dialPreViewImg(dialPreViewImg);
    }

    public void setDialScaleSerialImg(int dialScaleSerialImg) {
        realmSet$dialScaleSerialImg(dialScaleSerialImg);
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

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Returns the next id to use but does not assign it; setId is still needed. n is given a fresh
     * instance, the field name "id" and l0.DESCENDING. An empty result gives 1. Otherwise the
     * result is the id of the entry e.g returns plus one, so 7 gives 8. An id of Long.MAX_VALUE
     * would wrap to Long.MIN_VALUE.
     */
    public final long incrementaID() {
        List<ZdDialCustomEntity> contactsEntityList = RealmExtensionsKt.n(new ZdDialCustomEntity(), "id", l0.DESCENDING);
        long currentId = 1;
        if (contactsEntityList.isEmpty()){
            currentId = 1;
        }else {
            currentId = (CollectionsKt.first(contactsEntityList)).getId() + 1;
        }
        return currentId;
    }

    @Override
    public String realmGet$fenraRixImg() {
        return fenraRixImg;
    }

    @Override
    public void realmSet$fenraRixImg(String fenraRixImg) {
        this.fenraRixImg = fenraRixImg;
    }

    @Override
    public String realmGet$miroRixFilePath() {
        return miroRixFilePath;
    }

    @Override
    public void realmSet$miroRixFilePath(String miroRixFilePath) {
        this.miroRixFilePath = miroRixFilePath;
    }

    @Override
    public c0_2 realmGet$dialElements() {
        return dialElements;
    }

    @Override
    public void realmSet$dialElements(c0_2 dialElements) {
        this.dialElements = dialElements;
    }

    @Override
    public int realmGet$dialElementsCount() {
        return dialElementsCount;
    }

    @Override
    public void realmSet$dialElementsCount(int dialElementsCount) {
        this.dialElementsCount = dialElementsCount;
    }

    @Override
    public int realmGet$dialElementsTextColor() {
        return dialElementsTextColor;
    }

    @Override
    public void realmSet$dialElementsTextColor(int dialElementsTextColor) {
        this.dialElementsTextColor = dialElementsTextColor;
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
    public int realmGet$dialNumberColor() {
        return dialNumberColor;
    }

    @Override
    public void realmSet$dialNumberColor(int dialNumberColor) {
        this.dialNumberColor = dialNumberColor;
    }

    @Override
    public int realmGet$dialPointerSecondColor() {
        return dialPointerSecondColor;
    }

    @Override
    public void realmSet$dialPointerSecondColor(int dialPointerSecondColor) {
        this.dialPointerSecondColor = dialPointerSecondColor;
    }

    @Override
    public int realmGet$dialPointerSerialImg() {
        return dialPointerSerialImg;
    }

    @Override
    public void realmSet$dialPointerSerialImg(int dialPointerSerialImg) {
        this.dialPointerSerialImg = dialPointerSerialImg;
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
    public int realmGet$dialScaleSerialImg() {
        return dialScaleSerialImg;
    }

    @Override
    public void realmSet$dialScaleSerialImg(int dialScaleSerialImg) {
        this.dialScaleSerialImg = dialScaleSerialImg;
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
        // dialScaleSerialImg and dialPointerSerialImg are ints but are printed inside quotes.
        // Anything that parses this text must allow for that.
        return "ZdDialCustomEntity(" +
                "id=" + getId() + ", " +
                "macAddress='" + getMacAddress() + "', " +
                "userId='" + getUserId() + "', " +
                "dialId=" + getDialId() + ", " +
                "screenType=" + getScreenType() + ", " +
                "dialPreViewImg='" + getDialPreViewImg() + "', " +
                "dialElements='" + getDialElements() + "', " +
                "dialElementsCount=" + getDialElementsCount() + ", " +
                "dialElementsTextColor=" + getDialElementsTextColor() + ", " +
                "fenraRixImg='" + getFenraRixImg() + "', " +
                "dialScaleSerialImg='" + getDialScaleSerialImg() + "', " +
                "dialPointerSecondColor=" + getDialPointerSecondColor() + ", " +
                "dialNumberColor=" + getDialNumberColor() + ", " +
                "dialPointerSerialImg='" + getDialPointerSerialImg() + "', " +
                "miroRixFilePath='" + getMiroRixFilePath() + "', " +
                 "isPointer=" + isPointer() +
                ')';


    }

    /**
     * The property is read as isPointer() and written as setPointer(). The Realm pair, however,
     * uses the field name isPointer. If the field is renamed, the realmGet$/realmSet$ names have
     * to follow it.
     */
    public boolean isPointer() {
        return realmGet$isPointer();
    }

    public void setPointer(boolean pointer) {
        realmSet$isPointer(pointer);
    }

    @Override
    public boolean realmGet$isPointer() {
        return isPointer;
    }

    @Override
    public void realmSet$isPointer(boolean pointer) {
        isPointer=pointer;
    }
}
