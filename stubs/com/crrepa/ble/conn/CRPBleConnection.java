// Stand-in for the CRP watch SDK's connection to one watch: what the app asks of the watch (battery, firmware,
// functions, the records it holds, its dials and watch faces) and what it sends it, each kept by the SimulatedWatch
// under a name. A watch-face transfer reports its progress on the main thread, as the radio's callbacks would.
package com.crrepa.ble.conn;

import android.os.Handler;

import com.crrepa.ble.CRPBleClient;
import com.crrepa.ble.SimulatedWatch;
import com.crrepa.ble.conn.bean.CRPCustomizeWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPDialInfo;
import com.crrepa.ble.conn.bean.CRPHistoryData;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CRPBleConnection {
    private final SimulatedWatch watch;
    private final CRPBleClient.ConnectionListener listener;
    private final Handler main;
    private boolean open = true;

    public CRPBleConnection(SimulatedWatch watch, CRPBleClient.ConnectionListener listener, Handler main) {
        this.watch = watch;
        this.listener = listener;
        this.main = main;
    }

    public String getAddress() { return watch.getAddress(); }
    public int getBattery() { return watch.getBattery(); }
    public String getFirmwareVersion() { return watch.getFirmware(); }
    /** What the watch can measure, one bit each: 1 blood pressure, 2 blood oxygen, 3 temperature, 5 heart rate. */
    public int getFunctions() { return watch.getFunctions(); }
    public CRPHistoryData readHistory() { return watch.getHistory(); }
    /** What the watch says of its dials: whether it takes them, its screen size, the dial it shows, its dials. */
    public CRPDialInfo queryDialInfo() { return watch.getDials(); }

    public void syncTime(long millis) { watch.receive("time", millis); }
    public void sendMetricSystem(boolean metric) { watch.receive("metric", metric); }
    public void sendTimeSystem(boolean hour12) { watch.receive("hour12", hour12); }
    public void sendLanguage(String language) { watch.receive("language", language); }
    public void sendGesture(boolean turnOver, boolean wrist) { watch.receive("gesture", new boolean[] {turnOver, wrist}); }
    public void sendSportState(int state) { watch.receive("sportState", state); }
    public void setWatchFace(int id) {
        watch.receive("dial", id);
        watch.getDials().setCurrent(id);
    }
    /** The phone's location, for the watch's weather. */
    public void sendLocation(double latitude, double longitude) { watch.receive("location", new double[] {latitude, longitude}); }
    public void sendContact(String name, String number) { watch.append("contacts", name + ": " + number); }
    public void sendTodayWeather(String city, int temp, int min, int max, int code) {
        watch.receive("weather", java.util.Arrays.asList(city, temp, min, max, code));
    }
    public void write(byte[] packet) { watch.append("commands", packet); }
    /** The blood pressure measured with a cuff, which the watch's ECG estimate of it is calibrated against. */
    public void sendEcgCalibration(int systolic, int diastolic) { watch.receive("ecgCalibration", new int[] {systolic, diastolic}); }

    public void sendNotification(String kind, String title, String text) {
        watch.append("notifications", kind + ": " + title + ": " + text);
    }

    /**
     * Adds or replaces the reminder of this type starting at start ("HH:mm"); a setting (a reminder of the watch's own,
     * such as do-not-disturb) replaces the setting of its type.
     */
    public void sendReminder(int type, boolean setting, boolean open, String start, String end, String repeat, int interval) {
        if (setting) watch.reminders().entrySet().removeIf(r -> r.getKey().startsWith(type + " ") && r.getValue().get("setting") == Boolean.TRUE);
        Map<String, Object> reminder = new LinkedHashMap<>();
        reminder.put("setting", setting);
        reminder.put("open", open);
        reminder.put("end", end);
        reminder.put("repeat", repeat);
        reminder.put("interval", interval);
        watch.reminders().put(type + " " + start, reminder);
    }

    public void deleteReminder(int type, String start) { watch.reminders().remove(type + " " + start); }

    /** One page of the watch faces the watch offers, size faces a page from page 0. */
    public CRPWatchFaceInfo queryWatchFaces(int page, int size) {
        List<CRPWatchFaceInfo.WatchFaceBean> all = watch.getWatchFaces();
        int from = Math.min(all.size(), page * size);
        return new CRPWatchFaceInfo(all.subList(from, Math.min(all.size(), from + size)), all.size());
    }

    /** Sends a dial file in four parts; a missing file or a closed connection fails with code 1. */
    public void sendWatchFace(CRPCustomizeWatchFaceInfo info, CRPWatchFaceTransListener transListener, int timeoutSeconds) {
        if (!open || info.getFile() == null || !info.getFile().isFile()) {
            main.post(() -> transListener.onError(1));
            return;
        }
        for (int part = 0; part <= 4; part++) {
            int percent = part * 25;
            main.post(() -> transListener.onTransProgress(percent));
        }
        main.post(() -> {
            watch.receive("watchFace", info.getIndex() + " " + info.getFile().getName());
            transListener.onTransCompleted();
        });
    }

    /**
     * Sends an AGPS file (where the satellites are, for a quicker GPS fix) in four parts, reported through the
     * transfer callback the watch faces use; the watch keeps it as "agps". An empty file or a closed connection
     * fails with code 1.
     */
    public void sendAgps(byte[] data, CRPWatchFaceTransListener transListener) {
        if (!open || data.length == 0) {
            main.post(() -> transListener.onError(1));
            return;
        }
        for (int part = 0; part <= 4; part++) {
            int percent = part * 25;
            main.post(() -> transListener.onTransProgress(percent));
        }
        main.post(() -> {
            watch.receive("agps", data);
            transListener.onTransCompleted();
        });
    }

    /** A factory reset: the watch forgets the settings it was sent. */
    public void reset() { watch.clearSettings(); }

    public void disconnect() {
        if (!open) return;
        open = false;
        watch.drop();
        main.post(listener::onDisconnected);
    }
}
