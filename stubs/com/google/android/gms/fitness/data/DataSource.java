// Stand-in for Play services' fitness.data.DataSource (not served here): where a fitness stream comes from:
// its data type, its kind of source (raw or derived), device, application and stream name.
package com.google.android.gms.fitness.data;

public final class DataSource {
    private final DataType dataType;
    private final int type;
    private final Device device;
    private final zza application;
    private final String streamName;

    public DataSource(DataType dataType, int type, Device device, zza application, String streamName) {
        this.dataType = dataType;
        this.type = type;
        this.device = device;
        this.application = application;
        this.streamName = streamName;
    }

    public DataType getDataType() {
        return dataType;
    }


    public Device getDevice() {
        return device;
    }

    public String getStreamName() {
        return streamName;
    }
}
