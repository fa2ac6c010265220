// Stand-in for the watch itself (there is no device here): the one watch that the stand-in SDKs (CRPBleClient,
// CRPBleConnection, dfu.lib's DfuServiceCore) reach. Its name, address, battery, firmware, functions and records come
// from watch.json beside this file, record days counted back from today. It keeps what the app sends it, each under
// a name ("time", "metric", "hour12", "language", "reminders", "gesture", "notifications", "dial", "watchFace", "agps",
// "sportState", "commands", "firmware"), so that the app's managers run against it for real.
package com.crrepa.ble;

import com.crrepa.ble.conn.bean.CRPHistoryData;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SimulatedWatch {
    private static SimulatedWatch watch;

    private String name;
    private String address;
    private int battery;
    private String firmware;
    private int functions;
    private CRPHistoryData history;
    private List<CRPWatchFaceInfo.WatchFaceBean> watchFaces;
    private final transient Map<String, Object> received = new LinkedHashMap<>();
    private transient boolean connected;

    /** The watch, as loaded from watch.json the first time it is asked for. */
    public static synchronized SimulatedWatch get() {
        if (watch == null) {
            try (Reader reader = new InputStreamReader(SimulatedWatch.class.getResourceAsStream("watch.json"), StandardCharsets.UTF_8)) {
                watch = new Gson().fromJson(reader, SimulatedWatch.class);
            } catch (Exception e) {
                throw new IllegalStateException("watch.json could not be read", e);
            }
            watch.history.dateRecords(Calendar.getInstance());
        }
        return watch;
    }

    /** Puts a new watch, fresh from watch.json, in place of this one (as a watch taken out of its box). */
    public static synchronized void reset() {
        watch = null;
    }

    public String getName() { return name; }
    public String getAddress() { return address; }
    public int getBattery() { return battery; }
    public String getFirmware() { return firmware; }
    public int getFunctions() { return functions; }
    public CRPHistoryData getHistory() { return history; }
    public List<CRPWatchFaceInfo.WatchFaceBean> getWatchFaces() { return watchFaces; }

    /** A watch advertises itself while no phone holds a connection to it. */
    public synchronized boolean isAdvertising() { return !connected; }

    public synchronized boolean isConnected() { return connected; }

    synchronized boolean accept() {
        if (connected) return false;
        connected = true;
        return true;
    }

    public synchronized void drop() { connected = false; }

    /** Keeps what the app sent under its name, in place of what was there. */
    public synchronized void receive(String what, Object value) { received.put(what, value); }

    /** Adds what the app sent to the list kept under its name. */
    @SuppressWarnings("unchecked")
    public synchronized void append(String what, Object value) {
        ((List<Object>) received.computeIfAbsent(what, k -> new ArrayList<>())).add(value);
    }

    /** The reminders the app sent, by "type start" key. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Map<String, Object>> reminders() {
        return (Map<String, Map<String, Object>>) received.computeIfAbsent("reminders", k -> new LinkedHashMap<>());
    }

    /** What the app last sent under this name, or null. */
    public synchronized Object received(String what) { return received.get(what); }

    /** A factory reset: the settings sent are forgotten. */
    public synchronized void clearSettings() { received.clear(); }

    public synchronized void installFirmware(String version) {
        firmware = version;
        receive("firmware", version);
    }
}
