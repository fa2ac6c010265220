// Stands in for the accessor interface that Realm's annotation processor generates for GoogleDirveSynBean
// (io.realm.com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxyInterface, obfuscated y.d.u0).
package y.d;

import java.util.Date;

public interface u0 {
    long realmGet$id();

    void realmSet$id(long value);

    Date realmGet$date();

    void realmSet$date(Date value);

    String realmGet$google_id();

    void realmSet$google_id(String value);

    int realmGet$step_num();

    void realmSet$step_num(int value);

    int realmGet$sleep_num();

    void realmSet$sleep_num(int value);

    int realmGet$heartRate_num();

    void realmSet$heartRate_num(int value);

    int realmGet$bodyTemp_num();

    void realmSet$bodyTemp_num(int value);

    int realmGet$bloodPressure_num();

    void realmSet$bloodPressure_num(int value);

    int realmGet$bloodOxygen_num();

    void realmSet$bloodOxygen_num(int value);

    int realmGet$activity_num();

    void realmSet$activity_num(int value);

    String realmGet$db_version();

    void realmSet$db_version(String value);

    String realmGet$json_version();

    void realmSet$json_version(String value);

    int realmGet$backup_state();

    void realmSet$backup_state(int value);

    int realmGet$backup_result();

    void realmSet$backup_result(int value);

    String realmGet$errorMessage();

    void realmSet$errorMessage(String value);

    int realmGet$sync_day_type();

    void realmSet$sync_day_type(int value);

    boolean realmGet$sync_enable();

    void realmSet$sync_enable(boolean value);
}
