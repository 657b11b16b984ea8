/*
 * Nine constants; OneLevelGarbageInfo and SecondLevelGarbageInfo each carry one as their
 * garbageType field.
 */
package com.seldeno.next.bean.clear;

/**
 * 垃圾类型：决定扫描结果归入哪一组，以及清理时怎样删除
 */
public enum GarbageType {
    TYPE_CACHE,
    TYPE_AD,
    TYPE_REMAIN_DATA,
    TYPE_APK,
    TYPE_APK_INSTALLED,
    TYPE_APK_UNINSTALLED,
    TYPE_MEMORY,
    TYPE_OTHER,
    TYPE_APP_CACHE_IN_SYSTEM
}
