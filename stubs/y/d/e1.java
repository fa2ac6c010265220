// Stands in for the accessor interface that Realm's annotation processor generates for TempBean
// (io.realm.com_dradanor_orunningplus_bean_TempBeanRealmProxyInterface, obfuscated y.d.e1).
package y.d;

import java.util.Date;

public interface e1 {
    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    float realmGet$temp();

    void realmSet$temp(float value);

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
