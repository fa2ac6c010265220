// Stands in for Realm's io.realm.RealmObjectSchema (obfuscated y.d.h0; io.realm:realm-android-library): one
// stored class, changed field by field in a migration.
package y.d;

import java.util.Arrays;

import io.realm.DynamicRealmObject;
import io.realm.internal.OsObjectSchemaInfo.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public class h0 {
    private final a realm;
    private final Table table;

    public h0(a realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    /** addField */
    public h0 a(String fieldName, Class<?> type, j... attributes) {
        table.addColumn(new Property(fieldName, type, false, Arrays.asList(attributes).contains(j.PRIMARY_KEY)));
        return this;
    }

    /** addRealmListField */
    public h0 b(String fieldName, Class<?> elementType) {
        table.addColumn(new Property(fieldName, elementType, true, false));
        return this;
    }

    /** renameField */
    public h0 i(String currentName, String newName) {
        table.renameColumn(currentName, newName);
        return this;
    }

    /** setRequired */
    public h0 j(String fieldName, boolean required) {
        table.setRequired(fieldName, required);
        return this;
    }

    /** transform: runs the function on every stored object of the class. */
    public h0 k(c function) {
        for (UncheckedRow row : table.rows()) {
            function.a(new DynamicRealmObject(realm, row));
        }
        return this;
    }

    /** RealmObjectSchema.Function */
    public interface c {
        /** apply */
        void a(DynamicRealmObject object);
    }
}
