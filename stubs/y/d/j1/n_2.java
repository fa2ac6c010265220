// Stands in for Realm's io.realm.internal.RealmProxyMediator (obfuscated y.d.j1.n_2;
// io.realm:realm-android-library): what a Realm module (here the app's io.realm.DefaultRealmModuleMediator) does
// for its model classes.
package y.d.j1;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.e0_2;
import y.d.x_2;

public abstract class n_2 {
    /** copyOrUpdate: copies an object into the realm and returns the managed object. */
    public abstract <E extends e0_2> E a(x_2 realm, E object, boolean update, Map<e0_2, RealmObjectProxy> cache,
                                         Set<y.d.n_2> flags);

    /** createColumnInfo */
    public abstract c b(Class<? extends e0_2> clazz, OsSchemaInfo schemaInfo);

    /** createDetachedCopy */
    public abstract <E extends e0_2> E c(E object, int maxDepth, Map<e0_2, RealmObjectProxy.a<e0_2>> cache);

    /** getExpectedObjectSchemaInfoMap */
    public abstract Map<Class<? extends e0_2>, OsObjectSchemaInfo> d();

    /** getModelClasses */
    public abstract Set<Class<? extends e0_2>> f();

    /** getSimpleClassNameImpl: the table name of a model class. */
    public abstract String h(Class<? extends e0_2> clazz);

    /** newInstance: a proxy bound to a row. */
    public abstract <E extends e0_2> E i(Class<E> clazz, Object baseRealm, o row, c columnInfo,
                                         boolean acceptDefaultValue, List<String> excludeFields);

    /** transformerApplied */
    public abstract boolean j();

    /** getMissingProxyClassException */
    public static RuntimeException e(Class<?> clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
