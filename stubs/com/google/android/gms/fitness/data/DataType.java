// Stand-in for Play services' fitness.data.DataType (not served here): the kind of a fitness data stream, by
// name.
package com.google.android.gms.fitness.data;

public final class DataType {
    private final String name;

    public DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
