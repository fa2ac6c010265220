// Stands in for the accessor interface that Realm's annotation processor generates for NotificationBean
// (io.realm.com_dradanor_orunningplus_bean_NotificationBeanRealmProxyInterface, obfuscated y.d.z0).
package y.d;

public interface z0 {
    String realmGet$pkg();

    void realmSet$pkg(String value);

    Boolean realmGet$isOpen();

    void realmSet$isOpen(Boolean value);
}
