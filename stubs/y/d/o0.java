// Stands in for the accessor interface that Realm's annotation processor generates for BOBean
// (io.realm.com_dradanor_orunningplus_bean_BOBeanRealmProxyInterface, obfuscated y.d.o0).
package y.d;

import java.util.Date;

public interface o0 {
    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    int realmGet$bloodOxygen();

    void realmSet$bloodOxygen(int value);

    boolean realmGet$isHistory();

    void realmSet$isHistory(boolean value);

    Date realmGet$date();

    void realmSet$date(Date value);

    int realmGet$year();

    void realmSet$year(int value);

    int realmGet$month();

    void realmSet$month(int value);

    int realmGet$week();

    void realmSet$week(int value);

    int realmGet$day();

    void realmSet$day(int value);

    int realmGet$hour();

    void realmSet$hour(int value);

    int realmGet$minute();

    void realmSet$minute(int value);

    int realmGet$second();

    void realmSet$second(int value);
}
