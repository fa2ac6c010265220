// Stands in for Realm's io.realm.Sort (io.realm:realm-android-library); y.d.l0 is its obfuscated name.
package io.realm;

public class Sort {
    public static final Sort ASCENDING = new Sort(true);
    public static final Sort DESCENDING = new Sort(false);

    private final boolean ascending;

    protected Sort(boolean ascending) {
        this.ascending = ascending;
    }

    public boolean getValue() {
        return ascending;
    }

    @Override
    public String toString() {
        return ascending ? "ASCENDING" : "DESCENDING";
    }
}
