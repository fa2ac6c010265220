// Stands in for the accessor interface that Realm's annotation processor generates for ZdDialEntity
// (io.realm.com_dradanor_orunningplus_bean_ZdDialEntityRealmProxyInterface, obfuscated y.d.h1).
package y.d;

public interface h1 {
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    String realmGet$userId();

    void realmSet$userId(String value);

    int realmGet$dialId();

    void realmSet$dialId(int value);

    String realmGet$dialPreViewImg();

    void realmSet$dialPreViewImg(String value);

    int realmGet$dialType();

    void realmSet$dialType(int value);
}
