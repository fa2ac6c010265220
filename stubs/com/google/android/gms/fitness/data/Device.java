// Stand-in for Play services' fitness.data.Device (not served here): the device a fitness stream comes from.
package com.google.android.gms.fitness.data;

public final class Device {
    private final String manufacturer;
    private final String model;

    public Device(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }


}
