// Stands in for the accessor interface that Realm's annotation processor generates for DataColorBean
// (io.realm.com_dradanor_orunningplus_bean_DataColorBeanRealmProxyInterface, obfuscated y.d.r0).
package y.d;

public interface r0 {
    String realmGet$imagePath();

    void realmSet$imagePath(String value);

    String realmGet$themeName();

    void realmSet$themeName(String value);

    String realmGet$imageName();

    void realmSet$imageName(String value);

    String realmGet$navBackColor();

    void realmSet$navBackColor(String value);

    String realmGet$navTextColor();

    void realmSet$navTextColor(String value);

    String realmGet$navImageColor();

    void realmSet$navImageColor(String value);

    String realmGet$changeImageColor();

    void realmSet$changeImageColor(String value);

    String realmGet$lightWhiteBackColor();

    void realmSet$lightWhiteBackColor(String value);

    c0_2<String> realmGet$backGroundColorLists();

    void realmSet$backGroundColorLists(c0_2<String> value);

    String realmGet$grayTextColor();

    void realmSet$grayTextColor(String value);

    String realmGet$globalTextColor();

    void realmSet$globalTextColor(String value);

    String realmGet$homeCellBackColor();

    void realmSet$homeCellBackColor(String value);

    String realmGet$mainColor();

    void realmSet$mainColor(String value);

    String realmGet$tabbarBackgroundColor();

    void realmSet$tabbarBackgroundColor(String value);

    String realmGet$tabbarSelectColor();

    void realmSet$tabbarSelectColor(String value);

    String realmGet$tabbarUnselectColor();

    void realmSet$tabbarUnselectColor(String value);
}
