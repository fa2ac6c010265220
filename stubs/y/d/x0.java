// Stands in for the accessor interface that Realm's annotation processor generates for LocalDialBean
// (io.realm.com_dradanor_orunningplus_bean_LocalDialBeanRealmProxyInterface, obfuscated y.d.x0).
package y.d;

public interface x0 {
    int realmGet$id();

    void realmSet$id(int value);

    int realmGet$adapterID();

    void realmSet$adapterID(int value);

    String realmGet$dialName();

    void realmSet$dialName(String value);

    String realmGet$dialSize();

    void realmSet$dialSize(String value);

    String realmGet$dialPreviewPath();

    void realmSet$dialPreviewPath(String value);

    String realmGet$filePath();

    void realmSet$filePath(String value);

    String realmGet$appDescribe();

    void realmSet$appDescribe(String value);
}
