// Stands in for the accessor interface that Realm's annotation processor generates for SportBean
// (io.realm.com_dradanor_orunningplus_bean_SportBeanRealmProxyInterface, obfuscated y.d.c1).
package y.d;

import java.util.Date;

public interface c1 {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$macAddress();

    void realmSet$macAddress(String value);

    Date realmGet$date();

    void realmSet$date(Date value);

    int realmGet$model();

    void realmSet$model(int value);

    long realmGet$time();

    void realmSet$time(long value);

    long realmGet$sportTime();

    void realmSet$sportTime(long value);

    int realmGet$step();

    void realmSet$step(int value);

    float realmGet$calories();

    void realmSet$calories(float value);

    float realmGet$distance();

    void realmSet$distance(float value);

    String realmGet$location();

    void realmSet$location(String value);

    int realmGet$maxHeart();

    void realmSet$maxHeart(int value);

    int realmGet$avgHeart();

    void realmSet$avgHeart(int value);

    int realmGet$minHeart();

    void realmSet$minHeart(int value);

    int realmGet$maxFrequency();

    void realmSet$maxFrequency(int value);

    int realmGet$avgFrequency();

    void realmSet$avgFrequency(int value);

    int realmGet$minFrequency();

    void realmSet$minFrequency(int value);

    int realmGet$maxPace();

    void realmSet$maxPace(int value);

    int realmGet$avgPace();

    void realmSet$avgPace(int value);

    int realmGet$minPace();

    void realmSet$minPace(int value);

    String realmGet$heartArray();

    void realmSet$heartArray(String value);

    String realmGet$paceArray();

    void realmSet$paceArray(String value);

    String realmGet$frequencyArray();

    void realmSet$frequencyArray(String value);

    String realmGet$altitudeArray();

    void realmSet$altitudeArray(String value);

    String realmGet$speedArray();

    void realmSet$speedArray(String value);

    int realmGet$year();

    void realmSet$year(int value);

    int realmGet$month();

    void realmSet$month(int value);

    int realmGet$day();

    void realmSet$day(int value);

    int realmGet$week();

    void realmSet$week(int value);

    int realmGet$deviceType();

    void realmSet$deviceType(int value);
}
