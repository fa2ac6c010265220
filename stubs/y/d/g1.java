// Stands in for the accessor interface that Realm's annotation processor generates for ZdDialCustomEntity
// (io.realm.com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxyInterface, obfuscated y.d.g1).
package y.d;

public interface g1 {
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    String realmGet$userId();

    void realmSet$userId(String value);

    int realmGet$dialId();

    void realmSet$dialId(int value);

    int realmGet$screenType();

    void realmSet$screenType(int value);

    String realmGet$dialPreViewImg();

    void realmSet$dialPreViewImg(String value);

    c0_2 realmGet$dialElements();

    void realmSet$dialElements(c0_2 value);

    int realmGet$dialElementsCount();

    void realmSet$dialElementsCount(int value);

    int realmGet$dialElementsTextColor();

    void realmSet$dialElementsTextColor(int value);

    String realmGet$fenraRixImg();

    void realmSet$fenraRixImg(String value);

    int realmGet$dialScaleSerialImg();

    void realmSet$dialScaleSerialImg(int value);

    int realmGet$dialPointerSecondColor();

    void realmSet$dialPointerSecondColor(int value);

    int realmGet$dialNumberColor();

    void realmSet$dialNumberColor(int value);

    int realmGet$dialPointerSerialImg();

    void realmSet$dialPointerSerialImg(int value);

    String realmGet$miroRixFilePath();

    void realmSet$miroRixFilePath(String value);

    boolean realmGet$isPointer();

    void realmSet$isPointer(boolean value);
}
