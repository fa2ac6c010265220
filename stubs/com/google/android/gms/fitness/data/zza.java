// Stand-in for Play services' fitness.data.zza (not served here; an internal name of the library itself): the
// application a fitness stream belongs to, by package name.
package com.google.android.gms.fitness.data;

public final class zza {
    private final String packageName;

    public zza(String packageName) {
        this.packageName = packageName;
    }

}
