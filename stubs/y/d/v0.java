// Stands in for the accessor interface that Realm's annotation processor generates for GpsBean
// (io.realm.com_dradanor_orunningplus_bean_GpsBeanRealmProxyInterface, obfuscated y.d.v0).
package y.d;

import java.util.Date;

public interface v0 {
    int realmGet$gpsIndex();

    void realmSet$gpsIndex(int value);

    Date realmGet$date();

    void realmSet$date(Date value);

    double realmGet$lon();

    void realmSet$lon(double value);

    double realmGet$lat();

    void realmSet$lat(double value);

    int realmGet$height();

    void realmSet$height(int value);

    int realmGet$distance();

    void realmSet$distance(int value);

    int realmGet$pace();

    void realmSet$pace(int value);
}
