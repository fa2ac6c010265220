// Stand-in for the watches themselves (there is no device here): the watches that the stand-in SDKs (CRPBleClient,
// CRPBleConnection, dfu.lib's DfuServiceCore) reach, one entry each of watch.json beside this file: its kind (the
// app's DEVICE_* name), name, address, battery, firmware, functions, records (record days counted back from
// today) and dials (what it says of them: CRPDialInfo). The first is the CRP watch. Each keeps what the app sends
// it, each under a name ("time", "metric", "hour12", "language", "reminders", "gesture", "notifications", "dial", "watchFace", "agps",
// "sportState", "commands", "firmware"), so that the app's managers run against it for real.
package com.crrepa.ble;

import com.crrepa.ble.conn.bean.CRPDialInfo;
import com.crrepa.ble.conn.bean.CRPHistoryData;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SimulatedWatch {
    private static List<SimulatedWatch> watches;

    private String kind;
    private String name;
    private String address;
    private int battery;
    private String firmware;
    private int functions;
    private CRPHistoryData history = new CRPHistoryData();
    private List<CRPWatchFaceInfo.WatchFaceBean> watchFaces = new ArrayList<>();
    private CRPDialInfo dials = new CRPDialInfo();
    private final transient Map<String, Object> received = new LinkedHashMap<>();
    private transient boolean connected;

    /** The watches, as loaded from watch.json the first time they are asked for. */
    public static synchronized List<SimulatedWatch> all() {
        if (watches == null) {
            try (Reader reader = new InputStreamReader(SimulatedWatch.class.getResourceAsStream("watch.json"), StandardCharsets.UTF_8)) {
                watches = new Gson().fromJson(reader, new TypeToken<List<SimulatedWatch>>() {}.getType());
            } catch (Exception e) {
                throw new IllegalStateException("watch.json could not be read", e);
            }
            for (SimulatedWatch watch : watches) watch.history.dateRecords(Calendar.getInstance());
        }
        return watches;
    }

    /** The CRP watch, the first of watch.json. */
    public static SimulatedWatch get() { return all().get(0); }

    /** The watch that a phone holds a connection to, or null. */
    public static synchronized SimulatedWatch connected() {
        for (SimulatedWatch watch : all()) if (watch.isConnected()) return watch;
        return null;
    }

    /** Puts new watches, fresh from watch.json, in place of these (as watches taken out of their boxes). */
    public static synchronized void reset() {
        watches = null;
    }

    public String getKind() { return kind; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public int getBattery() { return battery; }
    public String getFirmware() { return firmware; }
    public int getFunctions() { return functions; }
    public CRPHistoryData getHistory() { return history; }
    public List<CRPWatchFaceInfo.WatchFaceBean> getWatchFaces() { return watchFaces; }
    public CRPDialInfo getDials() { return dials; }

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
