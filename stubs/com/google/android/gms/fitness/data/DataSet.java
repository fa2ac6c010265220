// Stand-in for Play services' fitness.data.DataSet (not served here): the data of one fitness source.
package com.google.android.gms.fitness.data;

public final class DataSet {
    private final DataSource dataSource;

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        if (dataSource == null) {
            throw new NullPointerException("DataSource should be specified");
        }
        return new DataSet(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }
}
