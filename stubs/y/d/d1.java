// Stands in for the accessor interface that Realm's annotation processor generates for StepBean
// (io.realm.com_dradanor_orunningplus_bean_StepBeanRealmProxyInterface, obfuscated y.d.d1).
package y.d;

import java.util.Date;

public interface d1 {
    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    int realmGet$step();

    void realmSet$step(int value);

    float realmGet$distance();

    void realmSet$distance(float value);

    float realmGet$calorie();

    void realmSet$calorie(float value);

    boolean realmGet$isHistory();

    void realmSet$isHistory(boolean value);

    Date realmGet$date();

    void realmSet$date(Date value);

    int realmGet$week();

    void realmSet$week(int value);

    int realmGet$year();

    void realmSet$year(int value);

    int realmGet$month();

    void realmSet$month(int value);

    int realmGet$day();

    void realmSet$day(int value);

    int realmGet$hour();

    void realmSet$hour(int value);
}
