// Stand-in for the CRP watch SDK's Bluetooth client: the phone's radio as the app sees it. A scan finds each
// SimulatedWatch that advertises, with its kind, and goes on until it is cancelled; a connection is opened to a watch
// by its address. Answers come on the main thread, as the radio's callbacks would.
package com.crrepa.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.crrepa.ble.conn.CRPBleConnection;

public class CRPBleClient {
    public interface ScanCallback {
        void onScanning(ScanDevice device);

        void onScanComplete();
    }

    public interface ConnectionListener {
        void onConnected(CRPBleConnection connection);

        void onConnectFailed();

        void onDisconnected();
    }

    /** A watch seen in a scan. */
    public static class ScanDevice {
        private final String name;
        private final String address;
        private final String kind;
        private final int rssi;

        public ScanDevice(String name, String address, String kind, int rssi) {
            this.name = name;
            this.address = address;
            this.kind = kind;
            this.rssi = rssi;
        }

        public String getName() { return name; }
        public String getAddress() { return address; }
        public String getKind() { return kind; }
        public int getRssi() { return rssi; }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private ScanCallback scan;

    public static CRPBleClient create(Context context) {
        return new CRPBleClient();
    }

    public void scanDevice(ScanCallback callback) {
        cancelScan();
        scan = callback;
        main.post(() -> {
            for (SimulatedWatch watch : SimulatedWatch.all()) {
                if (scan == callback && watch.isAdvertising()) {
                    callback.onScanning(new ScanDevice(watch.getName(), watch.getAddress(), watch.getKind(), -58));
                }
            }
        });
    }

    public void cancelScan() {
        ScanCallback callback = scan;
        scan = null;
        if (callback != null) callback.onScanComplete();
    }

    public void connect(String address, ConnectionListener listener) {
        main.post(() -> {
            for (SimulatedWatch watch : SimulatedWatch.all()) {
                if (watch.getAddress().equalsIgnoreCase(address) && watch.accept()) {
                    listener.onConnected(new CRPBleConnection(watch, listener, main));
                    return;
                }
            }
            listener.onConnectFailed();
        });
    }
}
