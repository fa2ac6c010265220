/*
 * Holds one colour theme as a Realm record: fifteen String columns plus one list of background
 * colours. Each public getter and setter forwards to a realmGet$/realmSet$ accessor, so the same
 * calls serve an unmanaged object filled from a server answer and one managed by Realm, whose
 * proxy overrides the accessors to reach the stored row. The colour strings are stored exactly as
 * received: nothing here parses them, checks their format or supplies a default. A missing colour
 * therefore stays null, and the code that applies the theme has to handle it.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import y.d.c0_2;
import y.d.r0;

/**
 * A colour theme from the theme server: the colours ("#rrggbb") of the bars, texts and cells, the
 * background colours (one for a plain background, two for a gradient) and the preview image.
 */
public class DataColorBean extends RealmObject implements r0 {
    /**
     * imagePath and imageName are kept side by side and independently; neither is built from the
     * other here, so both must be set when the preview changes.
     */
    private String imagePath;
    /**
     * themeName is a plain column with no uniqueness rule in this class, so two records may carry
     * the same name.
     */
    private String themeName;
    private String imageName;
    /**
     * Each colour field below holds its string as given; none is derived from mainColor or any
     * other field, so changing mainColor alone leaves every other colour as it was.
     */
    private String navBackColor;
    private String navTextColor;
    private String navImageColor;
    private String changeImageColor;
    private String lightWhiteBackColor;
    /**
     * Unlike the other columns this is a list. The setter replaces it as a whole, with no check on
     * its length or entries, so an empty list or null is stored as given and whatever draws the
     * background must cope with it.
     */
    private c0_2<String> backGroundColorLists;
    private String grayTextColor;
    private String globalTextColor;
    private String homeCellBackColor;
    private String mainColor;
    private String tabbarBackgroundColor;
    /**
     * tabbarSelectColor and tabbarUnselectColor are independent columns; nothing makes them
     * differ, so a theme may give both the same colour.
     */
    private String tabbarSelectColor;
    private String tabbarUnselectColor;

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public String getThemeName() {
        return realmGet$themeName();
    }

    public void setThemeName(String themeName) {
        realmSet$themeName(themeName);
    }

    public String getImageName() {
        return realmGet$imageName();
    }

    public void setImageName(String imageName) {
        realmSet$imageName(imageName);
    }

    public String getNavBackColor() {
        return realmGet$navBackColor();
    }

    public void setNavBackColor(String navBackColor) {
        realmSet$navBackColor(navBackColor);
    }

    public String getNavTextColor() {
        return realmGet$navTextColor();
    }

    public void setNavTextColor(String navTextColor) {
        realmSet$navTextColor(navTextColor);
    }

    public String getNavImageColor() {
        return realmGet$navImageColor();
    }

    public void setNavImageColor(String navImageColor) {
        realmSet$navImageColor(navImageColor);
    }

    public String getChangeImageColor() {
        return realmGet$changeImageColor();
    }

    public void setChangeImageColor(String changeImageColor) {
        realmSet$changeImageColor(changeImageColor);
    }

    public String getLightWhiteBackColor() {
        return realmGet$lightWhiteBackColor();
    }

    public void setLightWhiteBackColor(String lightWhiteBackColor) {
        realmSet$lightWhiteBackColor(lightWhiteBackColor);
    }

    /**
     * The list getter and setter follow the same forwarding rule as the string ones, so on a
     * Realm-managed object they go through the overridden accessors and not this field.
     */
    public c0_2<String> getBackGroundColorLists() {
        return realmGet$backGroundColorLists();
    }

    public void setBackGroundColorLists(c0_2<String> backGroundColorLists) {
        realmSet$backGroundColorLists(backGroundColorLists);
    }

    public String getGrayTextColor() {
        return realmGet$grayTextColor();
    }

    public void setGrayTextColor(String grayTextColor) {
        realmSet$grayTextColor(grayTextColor);
    }

    public String getGlobalTextColor() {
        return realmGet$globalTextColor();
    }

    public void setGlobalTextColor(String globalTextColor) {
        realmSet$globalTextColor(globalTextColor);
    }

    public String getHomeCellBackColor() {
        return realmGet$homeCellBackColor();
    }

    public void setHomeCellBackColor(String homeCellBackColor) {
        realmSet$homeCellBackColor(homeCellBackColor);
    }

    public String getMainColor() {
        return realmGet$mainColor();
    }

    public void setMainColor(String mainColor) {
        realmSet$mainColor(mainColor);
    }

    public String getTabbarBackgroundColor() {
        return realmGet$tabbarBackgroundColor();
    }

    public void setTabbarBackgroundColor(String tabbarBackgroundColor) {
        realmSet$tabbarBackgroundColor(tabbarBackgroundColor);
    }

    public String getTabbarSelectColor() {
        return realmGet$tabbarSelectColor();
    }

    public void setTabbarSelectColor(String tabbarSelectColor) {
        realmSet$tabbarSelectColor(tabbarSelectColor);
    }

    /**
     * As with every colour here, the value comes back exactly as set, null included.
     */
    public String getTabbarUnselectColor() {
        return realmGet$tabbarUnselectColor();
    }

    public void setTabbarUnselectColor(String tabbarUnselectColor) {
        realmSet$tabbarUnselectColor(tabbarUnselectColor);
    }

    /**
     * From here to the end are the accessor overrides. They are the only code that reads or writes
     * the fields, and in a plain object they do no more than return or assign.
     */
    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String realmGet$themeName() {
        return themeName;
    }

    @Override
    public void realmSet$themeName(String themeName) {
        this.themeName = themeName;
    }

    @Override
    public String realmGet$imageName() {
        return imageName;
    }

    @Override
    public void realmSet$imageName(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public String realmGet$navBackColor() {
        return navBackColor;
    }

    @Override
    public void realmSet$navBackColor(String navBackColor) {
        this.navBackColor = navBackColor;
    }

    @Override
    public String realmGet$navTextColor() {
        return navTextColor;
    }

    @Override
    public void realmSet$navTextColor(String navTextColor) {
        this.navTextColor = navTextColor;
    }

    @Override
    public String realmGet$navImageColor() {
        return navImageColor;
    }

    @Override
    public void realmSet$navImageColor(String navImageColor) {
        this.navImageColor = navImageColor;
    }

    @Override
    public String realmGet$changeImageColor() {
        return changeImageColor;
    }

    @Override
    public void realmSet$changeImageColor(String changeImageColor) {
        this.changeImageColor = changeImageColor;
    }

    @Override
    public String realmGet$lightWhiteBackColor() {
        return lightWhiteBackColor;
    }

    @Override
    public void realmSet$lightWhiteBackColor(String lightWhiteBackColor) {
        this.lightWhiteBackColor = lightWhiteBackColor;
    }

    /**
     * This pair works on the list reference only, not on its entries; adding a colour goes through
     * the list the getter returns.
     */
    @Override
    public c0_2<String> realmGet$backGroundColorLists() {
        return backGroundColorLists;
    }

    @Override
    public void realmSet$backGroundColorLists(c0_2<String> backGroundColorLists) {
        this.backGroundColorLists = backGroundColorLists;
    }

    @Override
    public String realmGet$grayTextColor() {
        return grayTextColor;
    }

    @Override
    public void realmSet$grayTextColor(String grayTextColor) {
        this.grayTextColor = grayTextColor;
    }

    @Override
    public String realmGet$globalTextColor() {
        return globalTextColor;
    }

    @Override
    public void realmSet$globalTextColor(String globalTextColor) {
        this.globalTextColor = globalTextColor;
    }

    @Override
    public String realmGet$homeCellBackColor() {
        return homeCellBackColor;
    }

    @Override
    public void realmSet$homeCellBackColor(String homeCellBackColor) {
        this.homeCellBackColor = homeCellBackColor;
    }

    @Override
    public String realmGet$mainColor() {
        return mainColor;
    }

    @Override
    public void realmSet$mainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    @Override
    public String realmGet$tabbarBackgroundColor() {
        return tabbarBackgroundColor;
    }

    @Override
    public void realmSet$tabbarBackgroundColor(String tabbarBackgroundColor) {
        this.tabbarBackgroundColor = tabbarBackgroundColor;
    }

    @Override
    public String realmGet$tabbarSelectColor() {
        return tabbarSelectColor;
    }

    @Override
    public void realmSet$tabbarSelectColor(String tabbarSelectColor) {
        this.tabbarSelectColor = tabbarSelectColor;
    }

    @Override
    public String realmGet$tabbarUnselectColor() {
        return tabbarUnselectColor;
    }

    @Override
    public void realmSet$tabbarUnselectColor(String tabbarUnselectColor) {
        this.tabbarUnselectColor = tabbarUnselectColor;
    }
}
