// Stands in for the accessor interface that Realm's annotation processor generates for BPBean
// (io.realm.com_dradanor_orunningplus_bean_BPBeanRealmProxyInterface, obfuscated y.d.p0).
package y.d;

import java.util.Date;

public interface p0 {
    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    int realmGet$sbp();

    void realmSet$sbp(int value);

    int realmGet$dbp();

    void realmSet$dbp(int value);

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
}
