// Stands in for the accessor interface that Realm's annotation processor generates for ZdDialInfo
// (io.realm.com_dradanor_orunningplus_bean_ZdDialInfoRealmProxyInterface, obfuscated y.d.i1).
package y.d;

public interface i1 {
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    int realmGet$dialCount();

    void realmSet$dialCount(int value);

    int realmGet$dialCustomizeCount();

    void realmSet$dialCustomizeCount(int value);

    int realmGet$dialPrefabCount();

    void realmSet$dialPrefabCount(int value);

    c0_2 realmGet$dialCustomizeList();

    void realmSet$dialCustomizeList(c0_2 value);

    c0_2 realmGet$dialPrefabList();

    void realmSet$dialPrefabList(c0_2 value);

    int realmGet$dialId();

    void realmSet$dialId(int value);

    int realmGet$screenType();

    void realmSet$screenType(int value);

    int realmGet$dialWidth();

    void realmSet$dialWidth(int value);

    int realmGet$dialHeight();

    void realmSet$dialHeight(int value);
}
