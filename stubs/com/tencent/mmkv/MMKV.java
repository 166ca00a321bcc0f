// Stand-in for MMKV (com.tencent.mmkv.MMKV), the key-value store whose core is native (JNI) and
// does not load on the JVM host. Written from the app's calls only: each store keeps its keys
// with their types in memory and writes them, after every change, to one JSON file per id under
// <files dir>/mmkv/<id>.
package com.tencent.mmkv;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final String TYPE_STRING = "string";
    private static final String TYPE_INT = "int";
    private static final String TYPE_LONG = "long";
    private static final String TYPE_BOOL = "bool";

    private static File rootDir;
    /** Open stores by file path, so a new files dir (a new app) never sees another's stores. */
    private static final Map<String, MMKV> OPEN = new HashMap<>();

    private final File file;
    /** key -> {"type": ..., "value": ...} */
    private final JsonObject entries;

    private MMKV(File file) {
        this.file = file;
        this.entries = read(file);
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (OPEN) {
            if (!dir.equals(rootDir)) {
                OPEN.clear();
            }
            rootDir = dir;
        }
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (OPEN) {
            if (rootDir == null) {
                throw new IllegalStateException("MMKV.initialize(Context) must be called first");
            }
            File f = new File(rootDir, mmapID);
            String path = f.getAbsolutePath();
            MMKV kv = OPEN.get(path);
            if (kv == null) {
                kv = new MMKV(f);
                OPEN.put(path, kv);
            }
            return kv;
        }
    }

    // ---- encode: every change is written through to the file ----

    public boolean encode(String key, String value) {
        if (value == null) {
            return remove(key);
        }
        return put(key, TYPE_STRING, new JsonPrimitive(value));
    }

    public boolean encode(String key, int value) {
        return put(key, TYPE_INT, new JsonPrimitive(value));
    }

    public boolean encode(String key, long value) {
        return put(key, TYPE_LONG, new JsonPrimitive(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, TYPE_BOOL, new JsonPrimitive(value));
    }

    // ---- decode: a missing key, or one stored with another type, gives the default ----

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        JsonElement v = value(key, TYPE_STRING);
        return v == null ? defaultValue : v.getAsString();
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        JsonElement v = value(key, TYPE_INT);
        return v == null ? defaultValue : v.getAsInt();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        JsonElement v = value(key, TYPE_BOOL);
        return v == null ? defaultValue : v.getAsBoolean();
    }

    /** The SharedPreferences-style reads, over the same entries. */
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    public synchronized void clearAll() {
        for (String key : entries.keySet().toArray(new String[0])) {
            entries.remove(key);
        }
        write();
    }

    // ---- storage ----

    private JsonElement value(String key, String type) {
        JsonElement e = entries.get(key);
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        JsonObject o = e.getAsJsonObject();
        if (!type.equals(o.get("type").getAsString())) {
            return null;
        }
        return o.get("value");
    }

    private synchronized boolean put(String key, String type, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("value", value);
        entries.add(key, o);
        return write();
    }

    private synchronized boolean remove(String key) {
        entries.remove(key);
        return write();
    }

    /**
     * Rewrites the whole store as JSON on every change, into a temp file that then replaces the
     * real one in one atomic move. MMKV itself writes each change into a memory-mapped file
     * instead. If the write fails, this returns false and the change still stays in memory.
     */
    private boolean write() {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), entries.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static JsonObject read(File file) {
        if (!file.isFile()) {
            return new JsonObject();
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (IOException | RuntimeException e) {
            return new JsonObject();
        }
    }
}
