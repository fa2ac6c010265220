// Stands in for Realm's io.realm.internal.OsObjectSchemaInfo (io.realm:realm-android-library), whose native
// core does not run on the JVM: the fields of one model class, in column order.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import y.d.c0_2;

public final class OsObjectSchemaInfo {
    public final String className;
    final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public OsObjectSchemaInfo add(String name, Class<?> type) {
        properties.add(new Property(name, type, false, false));
        return this;
    }

    public OsObjectSchemaInfo addPrimaryKey(String name, Class<?> type) {
        properties.add(new Property(name, type, false, true));
        return this;
    }

    public OsObjectSchemaInfo addList(String name, Class<?> elementType) {
        properties.add(new Property(name, elementType, true, false));
        return this;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /** Column index of a field, or -1 when the class has no such field. */
    public long getColumnIndex(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Whether both describe the same fields (name, type, list or not), whatever their column order. */
    public boolean sameFields(OsObjectSchemaInfo other) {
        return fields().equals(other.fields());
    }

    private TreeSet<String> fields() {
        TreeSet<String> fields = new TreeSet<>();
        for (Property p : properties) {
            fields.add(p.name + ":" + p.type.getSimpleName() + (p.list ? "[]" : ""));
        }
        return fields;
    }

    @Override
    public String toString() {
        return className + fields();
    }

    /** One field: its name, its boxed type (the element type for a list), whether it is required or the key. */
    public static final class Property {
        String name;
        public final Class<?> type;
        public final boolean list;
        public final boolean primaryKey;
        boolean required;

        public Property(String name, Class<?> type, boolean list, boolean primaryKey) {
            this.name = name;
            this.type = boxed(type);
            this.list = list;
            this.primaryKey = primaryKey;
            // As in Realm: primitive fields (and the elements of primitive lists) can't hold null
            this.required = type.isPrimitive();
        }

        /** The same field, for another table. */
        public Property copy() {
            Property copy = new Property(name, type, list, primaryKey);
            copy.required = required;
            return copy;
        }

        public String getName() {
            return name;
        }

        boolean isInteger() {
            return type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
        }

        /** The value a new row gets in this column. */
        Object defaultValue() {
            if (list) {
                return new c0_2<>();
            }
            if (!required) {
                return null;
            }
            if (isInteger()) {
                return 0L;
            }
            if (type == Float.class) {
                return 0f;
            }
            if (type == Double.class) {
                return 0d;
            }
            if (type == Boolean.class) {
                return false;
            }
            return type == Date.class ? new Date(0) : "";
        }

        /** The cell kept for a value: whole numbers as Long, lists as a new list of their elements. */
        Object cell(Object value) {
            if (!list) {
                return convert(value, false);
            }
            c0_2<Object> items = new c0_2<>();
            if (value != null) {
                for (Object item : (Collection<?>) value) {
                    items.add(convert(item, true));
                }
            }
            return items;
        }

        private Object convert(Object value, boolean element) {
            if (value instanceof Number) {
                Number n = (Number) value;
                if (type == Date.class) {
                    return new Date(n.longValue());
                }
                if (type == Float.class) {
                    return n.floatValue();
                }
                if (type == Double.class) {
                    return n.doubleValue();
                }
                return element && type == Integer.class ? (Object) n.intValue() : (Object) n.longValue();
            }
            return value;
        }

        boolean matches(Object cell, Object value) {
            return Objects.equals(cell, convert(value, false));
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type == short.class ? Short.class : Byte.class;
    }
}
