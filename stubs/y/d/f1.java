// Stands in for the accessor interface that Realm's annotation processor generates for UserInfo
// (io.realm.com_dradanor_orunningplus_bean_UserInfoRealmProxyInterface, obfuscated y.d.f1).
package y.d;

public interface f1 {
    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$iconPath();

    void realmSet$iconPath(String value);

    int realmGet$gender();

    void realmSet$gender(int value);

    String realmGet$birthday();

    void realmSet$birthday(String value);

    float realmGet$weight();

    void realmSet$weight(float value);

    float realmGet$height();

    void realmSet$height(float value);

    int realmGet$bloodPressure();

    void realmSet$bloodPressure(int value);

    int realmGet$stepGoal();

    void realmSet$stepGoal(int value);

    float realmGet$distanceGoal();

    void realmSet$distanceGoal(float value);

    float realmGet$caloriesGoal();

    void realmSet$caloriesGoal(float value);

    int realmGet$sleepGoal();

    void realmSet$sleepGoal(int value);

    double realmGet$latitude();

    void realmSet$latitude(double value);

    double realmGet$longitude();

    void realmSet$longitude(double value);

    float realmGet$walkingStride();

    void realmSet$walkingStride(float value);

    float realmGet$runningStride();

    void realmSet$runningStride(float value);
}
