// Stands in for the accessor interface that Realm's annotation processor generates for LocalWeatherBean
// (io.realm.com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxyInterface, obfuscated y.d.y0).
package y.d;

import java.util.Date;

public interface y0 {
    int realmGet$id();

    void realmSet$id(int value);

    int realmGet$currTemp();

    void realmSet$currTemp(int value);

    int realmGet$maxTemp();

    void realmSet$maxTemp(int value);

    int realmGet$minTemp();

    void realmSet$minTemp(int value);

    int realmGet$weatherCode();

    void realmSet$weatherCode(int value);

    String realmGet$cityName();

    void realmSet$cityName(String value);

    String realmGet$cityId();

    void realmSet$cityId(String value);

    String realmGet$countryName();

    void realmSet$countryName(String value);

    String realmGet$weatherName();

    void realmSet$weatherName(String value);

    String realmGet$weatherDescribe();

    void realmSet$weatherDescribe(String value);

    double realmGet$latitude();

    void realmSet$latitude(double value);

    double realmGet$longitude();

    void realmSet$longitude(double value);

    Date realmGet$date();

    void realmSet$date(Date value);

    boolean realmGet$isfuture();

    void realmSet$isfuture(boolean value);
}
