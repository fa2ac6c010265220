// Stands in for the accessor interface that Realm's annotation processor generates for ContactBean
// (io.realm.com_dradanor_orunningplus_bean_ContactBeanRealmProxyInterface, obfuscated y.d.q0).
package y.d;

public interface q0 {
    String realmGet$contactName();

    void realmSet$contactName(String value);

    String realmGet$contactPhone();

    void realmSet$contactPhone(String value);

    String realmGet$contactPhoto();

    void realmSet$contactPhoto(String value);

    String realmGet$lastName();

    void realmSet$lastName(String value);

    String realmGet$firstName();

    void realmSet$firstName(String value);

    String realmGet$reserve();

    void realmSet$reserve(String value);
}
