/*
 * Each call fetches PrefsManager.getMmkv() again and passes the key, value or default straight to
 * it, with no caching or conversion here, so reads and writes go wherever that object keeps its
 * data.
 */
package android.support.v4.clean;

/**
 * Static access to the same store as PrefsManager, for the screens that read and write it
 * through static calls.
 */
public class SpUtils {

    /**
     * defValue comes back only when the key is absent, so a null default can yield null.
     */
    public static String getString(String key, String defValue) {
        return PrefsManager.getMmkv().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        PrefsManager.getMmkv().putString(key, value);
    }

    public static long getLong(String key, long defValue) {
        return PrefsManager.getMmkv().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        PrefsManager.getMmkv().putLong(key, value);
    }

    public static float getFloat(String key, float defValue) {
        return PrefsManager.getMmkv().getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        PrefsManager.getMmkv().putFloat(key, value);
    }

    /**
     * The one-argument form treats a missing key as false.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PrefsManager.getMmkv().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PrefsManager.getMmkv().putBoolean(key, value);
    }
}
