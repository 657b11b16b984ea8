/*
 * Thin wrapper over the default MMKV instance. Each getter passes its key and a default straight
 * through, and the one-argument forms default to null, 0 or false. Lists and objects are stored as
 * JSON strings through one shared Gson.
 */
package android.support.v4.clean;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * The app's key/value store over the default MMKV. Missing keys read as false, 0 or null.
 */
public class PrefsManager {

    private static final PrefsManager INSTANCE = new PrefsManager();

    private final Gson gson = new Gson();

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call rather than cached, so MMKV must be initialised before any method
     * here runs.
     */
    public static MMKV getMmkv() {
        return MMKV.defaultMMKV();
    }

    public String getString(String key) {
        return getMmkv().getString(key, null);
    }

    public void putString(String key, String value) {
        getMmkv().putString(key, value);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return getMmkv().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        getMmkv().putLong(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return getMmkv().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        getMmkv().putInt(key, value);
    }

    public boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getMmkv().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getMmkv().putBoolean(key, value);
    }

    /**
     * Stores the list as JSON.
     */
    public void putList(String key, ArrayList<String> list) {
        putString(key, gson.toJson(list));
    }

    /**
     * The object stored as JSON under the key, or null when there is none.
     */
    public <T> T getObject(String key, Class<T> type) {
        // Example: a key never written gives null here, so null is returned without calling Gson;
        // a stored string that is not valid JSON for the type makes fromJson throw.
        String json = getString(key);
        return json == null ? null : gson.fromJson(json, type);
    }
}
