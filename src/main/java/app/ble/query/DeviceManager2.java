package app.ble.query;

import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.manager.DataManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The current watch, the user and the user's goals, as the screens read them from the database (DataManager). One
 * store, reached as getInstance(), get(), current(), currentDevice(), getCurrentDevice(), session(), instance,
 * Companion or instanceDelegate. The watch is getDeviceInfo() (also getDevice(), device(), deviceInfo(),
 * getConnectedDevice(), getDeviceVersion()); the user getUserInfo() (also getUser(), userConfig()); the goals, kept in the user record,
 * getGoalSettings() (also goalSettings(), config(), getUserGoal()). Each call reads the stored record afresh.
 */
public class DeviceManager2 {
    public static final DeviceManager2 Companion = new DeviceManager2();
    public static final DeviceManager2 instance = Companion;
    public static final Lazy<DeviceManager2> instanceDelegate = LazyKt.lazyOf(instance);

    public static DeviceManager2 getInstance() {
        return instance;
    }

    public static DeviceManager2 get() {
        return instance;
    }

    public static DeviceManager2 current() {
        return instance;
    }

    public static DeviceManager2 currentDevice() {
        return instance;
    }

    public static DeviceManager2 getCurrentDevice() {
        return instance;
    }

    public static DeviceManager2 session() {
        return instance;
    }

    /** The bound watch, or an empty record when none was ever bound. */
    public DeviceInfo getDeviceInfo() {
        return DataManager.getInstance().getDeviceInfo();
    }

    public DeviceInfo getDevice() {
        return getDeviceInfo();
    }

    public DeviceInfo device() {
        return getDeviceInfo();
    }

    public DeviceInfo deviceInfo() {
        return getDeviceInfo();
    }

    public DeviceInfo getConnectedDevice() {
        return getDeviceInfo();
    }

    /** The bound watch as its model and version (getName(), getVersion()). */
    public DeviceInfo getDeviceVersion() {
        return getDeviceInfo();
    }

    public UserInfo getUserInfo() {
        return DataManager.getInstance().getUserInfo();
    }

    public UserInfo getUser() {
        return getUserInfo();
    }

    public UserInfo userConfig() {
        return getUserInfo();
    }

    public UserInfo getGoalSettings() {
        return getUserInfo();
    }

    public UserInfo goalSettings() {
        return getUserInfo();
    }

    public UserInfo config() {
        return getUserInfo();
    }

    public UserInfo getUserGoal() {
        return getUserInfo();
    }
}
