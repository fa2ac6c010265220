// Stands in for Realm's io.realm.internal.ColumnInfo (obfuscated y.d.j1.c; io.realm:realm-android-library):
// maps the field names of one model class to the column indices of its stored table. Each generated proxy's
// nested ColumnInfo keeps one index per field.
package y.d.j1;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public abstract class c {
    private final OsObjectSchemaInfo info;
    private long maxColumnIndex = -1;

    protected c(OsSchemaInfo schemaInfo, String className) {
        info = schemaInfo.getObjectSchemaInfo(className);
    }

    protected long column(String fieldName) {
        long index = info.getColumnIndex(fieldName);
        maxColumnIndex = Math.max(maxColumnIndex, index);
        return index;
    }

    protected long maxColumnIndex() {
        return maxColumnIndex;
    }
}
