package com.seldeno.next.utils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last scan's results by kind (type_apk, type_memory, type_db, type_system, type_androidData,
 * type_appCache); a clean drops them.
 */
public class CacheTypeManager {

    private static final CacheTypeManager INSTANCE = new CacheTypeManager();

    private final ConcurrentHashMap<String, List<?>> results = new ConcurrentHashMap<>();

    public static CacheTypeManager getInstance() {
        return INSTANCE;
    }

    public void put(String type, List<?> list) {
        results.put(type, list);
    }

    public void clearType(String type) {
        results.remove(type);
    }
}
