// Stands in for Realm's io.realm.internal.OsSharedRealm (io.realm:realm-android-library), whose native core
// does not run on the JVM: the store of one Realm file. Its tables live in memory while a Realm on the file is
// open; the file (JSON, written with Gson) keeps the schema version, the schema and the rows between openings.
package io.realm.internal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import y.d.j1.h;

public class OsSharedRealm {
    private static final Map<String, OsSharedRealm> OPEN = new HashMap<>();
    private static final Map<String, Class<?>> TYPES = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{String.class, Integer.class, Long.class, Short.class, Byte.class,
                Float.class, Double.class, Boolean.class, Date.class}) {
            TYPES.put(type.getSimpleName(), type);
        }
    }

    public final h context = new h();
    /** Held by a write transaction, and while rows are read. */
    public final ReentrantLock lock = new ReentrantLock();
    private final File file;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private long version;
    private int openCount;

    private OsSharedRealm(File file) {
        this.file = file;
        load();
    }

    /** The store of a file: the one already open, or one read from the file (empty when there is none). */
    public static OsSharedRealm open(String path) {
        synchronized (OPEN) {
            // Each path has one store, counted by openCount, and every Realm on that file shares
            // it. Realm instead gives each Realm instance its own OsSharedRealm over the same
            // native file.
            OsSharedRealm store = OPEN.computeIfAbsent(path, p -> new OsSharedRealm(new File(p)));
            store.openCount++;
            return store;
        }
    }

    /** When the last Realm on the file closes, the store is dropped; the next opening reads the file again. */
    public void release() {
        synchronized (OPEN) {
            if (--openCount == 0) {
                OPEN.remove(file.getPath());
                closeTables();
            }
        }
    }

    public long getNativePtr() {
        // This is not a native pointer as in Realm but the identity hash code of this object. It
        // only tells stores apart, and two stores may still share a value.
        return System.identityHashCode(this);
    }

    /** The schema version the file was written at, -1 when there is no file yet. */
    public long getSchemaVersion() {
        return version;
    }

    public void setSchemaVersion(long version) {
        this.version = version;
    }

    public boolean hasTable(String tableName) {
        return tables.containsKey(tableName);
    }

    public Table getTable(String tableName) {
        return tables.get(tableName);
    }

    public Table createTable(String className) {
        if (hasTable(Table.k(className))) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        Table table = new Table(this, className);
        tables.put(Table.k(className), table);
        return table;
    }

    private void closeTables() {
        tables.values().forEach(Table::close);
        tables.clear();
    }

    /** Reads the file, dropping what is in memory. */
    public void load() {
        closeTables();
        version = -1;
        if (!file.exists()) {
            return;
        }
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        version = root.get("version").getAsLong();
        for (JsonElement tableJson : root.getAsJsonArray("tables")) {
            JsonObject t = tableJson.getAsJsonObject();
            Table table = createTable(t.get("name").getAsString());
            for (JsonElement columnJson : t.getAsJsonArray("columns")) {
                JsonObject c = columnJson.getAsJsonObject();
                OsObjectSchemaInfo.Property property = new OsObjectSchemaInfo.Property(c.get("name").getAsString(),
                        TYPES.get(c.get("type").getAsString()), c.get("list").getAsBoolean(),
                        c.get("primaryKey").getAsBoolean());
                property.required = c.get("required").getAsBoolean();
                table.addColumn(property);
            }
            for (JsonElement rowJson : t.getAsJsonArray("rows")) {
                Map<Long, Object> values = new HashMap<>();
                JsonArray cells = rowJson.getAsJsonArray();
                for (int i = 0; i < cells.size(); i++) {
                    values.put((long) i, value(cells.get(i)));
                }
                table.addRow(values);
            }
        }
    }

    /** Writes the whole store to its file. */
    public void save() {
        JsonObject root = new JsonObject();
        root.addProperty("version", version);
        JsonArray tablesJson = new JsonArray();
        for (Table table : tables.values()) {
            JsonObject t = new JsonObject();
            t.addProperty("name", table.getClassName());
            JsonArray columns = new JsonArray();
            for (OsObjectSchemaInfo.Property property : table.getSchema().properties) {
                JsonObject c = new JsonObject();
                c.addProperty("name", property.name);
                c.addProperty("type", property.type.getSimpleName());
                c.addProperty("list", property.list);
                c.addProperty("required", property.required);
                c.addProperty("primaryKey", property.primaryKey);
                columns.add(c);
            }
            t.add("columns", columns);
            JsonArray rows = new JsonArray();
            for (UncheckedRow row : table.rows()) {
                rows.add(json(row.cells));
            }
            t.add("rows", rows);
            tablesJson.add(t);
        }
        root.add("tables", tablesJson);
        try {
            // Realm commits inside its native file, but this stub rewrites the whole store as JSON
            // into a .tmp file and then moves that over the old file. An IOException while writing
            // therefore leaves the earlier file untouched.
            File temp = new File(file.getPath() + ".tmp");
            Files.write(temp.toPath(), new Gson().toJson(root).getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement json(Object cell) {
        if (cell == null) {
            return JsonNull.INSTANCE;
        }
        if (cell instanceof Collection) {
            JsonArray items = new JsonArray();
            for (Object item : (Collection<?>) cell) {
                items.add(json(item));
            }
            return items;
        }
        if (cell instanceof Date) {
            return new JsonPrimitive(((Date) cell).getTime());
        }
        if (cell instanceof Number) {
            return new JsonPrimitive((Number) cell);
        }
        return cell instanceof Boolean ? new JsonPrimitive((Boolean) cell) : new JsonPrimitive(cell.toString());
    }

    private static Object value(JsonElement json) {
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) {
                items.add(value(item));
            }
            return items;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
    }
}
