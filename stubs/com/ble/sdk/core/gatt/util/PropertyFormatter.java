// Stand-in for the BLE SDK's formatter of a GATT characteristic's property bits, e.g. "READ|NOTIFY".
package com.ble.sdk.core.gatt.util;

import android.bluetooth.BluetoothGattCharacteristic;

public final class PropertyFormatter {
    private static final int[] BITS = {BluetoothGattCharacteristic.PROPERTY_BROADCAST, BluetoothGattCharacteristic.PROPERTY_READ,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PROPERTY_WRITE,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PROPERTY_INDICATE,
            BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE, BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS};
    private static final String[] NAMES = {"BROADCAST", "READ", "WRITE_NO_RESPONSE", "WRITE", "NOTIFY", "INDICATE",
            "SIGNED_WRITE", "EXTENDED_PROPS"};

    private PropertyFormatter() {
    }

    public static String format(int properties) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < BITS.length; i++) {
            if ((properties & BITS[i]) != 0) text.append(text.length() == 0 ? "" : "|").append(NAMES[i]);
        }
        return text.toString();
    }
}
