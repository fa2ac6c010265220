// Stands in for the accessor interface that Realm's annotation processor generates for SleepBean
// (io.realm.com_dradanor_orunningplus_bean_SleepBeanRealmProxyInterface, obfuscated y.d.b1).
package y.d;

import java.util.Date;

public interface b1 {
    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    Date realmGet$date();

    void realmSet$date(Date value);

    boolean realmGet$subsection();

    void realmSet$subsection(boolean value);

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

    int realmGet$sleepMode();

    void realmSet$sleepMode(int value);

    int realmGet$light();

    void realmSet$light(int value);

    int realmGet$deep();

    void realmSet$deep(int value);

    int realmGet$sober();

    void realmSet$sober(int value);

    int realmGet$subTime();

    void realmSet$subTime(int value);
}
