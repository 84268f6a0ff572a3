// Stand-in for Tencent MMKV (native mmap store, no JVM build): one key-value file per id under the root dir.
package com.tencent.mmkv;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static String rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final String mmapID;
    private final File file;
    private final HashMap<String, Object> map;

    public static String initialize(String root, LibLoader loader) {
        new File(root).mkdirs();
        rootDir = root;
        return root;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(rootDir, mmapID));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    @SuppressWarnings("unchecked")
    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
        HashMap<String, Object> m = null;
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                m = (HashMap<String, Object>) in.readObject();
            } catch (Exception ignored) {
            }
        }
        map = m != null ? m : new HashMap<String, Object>();
    }

    public String mmapID() {
        return mmapID;
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) map.remove(key); else map.put(key, value);
        return save();
    }

    private synchronized boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(map);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized Object get(String key) {
        return map.get(key);
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value); }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return put(key, p.marshall());
        } finally {
            p.recycle();
        }
    }

    public boolean decodeBool(String key, boolean def) { Object v = get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public int decodeInt(String key, int def) { Object v = get(key); return v instanceof Integer ? (Integer) v : def; }
    public long decodeLong(String key, long def) { Object v = get(key); return v instanceof Long ? (Long) v : def; }
    public float decodeFloat(String key, float def) { Object v = get(key); return v instanceof Float ? (Float) v : def; }
    public double decodeDouble(String key, double def) { Object v = get(key); return v instanceof Double ? (Double) v : def; }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { Object v = get(key); return v instanceof String ? (String) v : def; }
    public byte[] decodeBytes(String key) { Object v = get(key); return v instanceof byte[] ? (byte[]) v : null; }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> def) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : def;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T def) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) return def;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (Exception e) {
            return def;
        } finally {
            p.recycle();
        }
    }

    public synchronized boolean containsKey(String key) { return map.containsKey(key); }
    public synchronized long count() { return map.size(); }
    public synchronized String[] allKeys() { return map.keySet().toArray(new String[0]); }
    public void removeValueForKey(String key) { put(key, null); }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String k : keys) map.remove(k);
        save();
    }

    public synchronized void clearAll() {
        map.clear();
        save();
    }

    // SharedPreferences
    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>(map); }
    @Override public String getString(String key, String def) { return decodeString(key, def); }
    @Override public Set<String> getStringSet(String key, Set<String> def) { return decodeStringSet(key, def); }
    @Override public int getInt(String key, int def) { return decodeInt(key, def); }
    @Override public long getLong(String key, long def) { return decodeLong(key, def); }
    @Override public float getFloat(String key, float def) { return decodeFloat(key, def); }
    @Override public boolean getBoolean(String key, boolean def) { return decodeBool(key, def); }
    @Override public boolean contains(String key) { return containsKey(key); }
    @Override public Editor edit() { return this; }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    // SharedPreferences.Editor: every write is stored at once
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
