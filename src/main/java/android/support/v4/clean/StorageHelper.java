/*
 * A list is stored as one Gson JSON string under its key and read back by parsing that string
 * against the caller's Type.
 */
package android.support.v4.clean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON lists in the PrefsManager store (single values go through SpUtils).
 */
public class StorageHelper {

    private static final Gson gson = new Gson();

    public static void putList(String key, List<?> list) {
        PrefsManager.getMmkv().putString(key, gson.toJson(list));
    }

    public static Object getList(String key, Type type) {
        String json = PrefsManager.getMmkv().getString(key, null);
        try {
            // A missing key, or text that Gson cannot parse into type, gives null instead of an
            // exception, so callers must handle null.
            return json == null ? null : gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
