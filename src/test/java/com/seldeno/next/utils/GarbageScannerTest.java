package com.seldeno.next.utils;

import static com.seldeno.next.run.AppRun.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.seldeno.next.bean.clear.GarbageType;
import com.seldeno.next.bean.clear.OneLevelGarbageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

@RunWith(RobolectricTestRunner.class)
public class GarbageScannerTest {


    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void groupsWhatLiesOnStorageAndReportsItsSizes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install("com.example.game");
        file("Android/data/com.example.game/cache/img.tmp", 3000);
        file("Android/data/com.example.game/files/save.dat", 500);
        file("Android/data/com.gone.app/files/log.txt", 2000);
        file("Android/obb/com.gone.app/main.obb", 1000);
        file("Download/a.apk", 4000);
        file("Music/b.apk", 100);
        file("Pictures/.ads/banner.png", 700);
        file("Pictures/holiday.jpg", 9000);

        final AtomicLong total = new AtomicLong();
        final AtomicLong selected = new AtomicLong();
        final CountDownLatch done = new CountDownLatch(1);
        GarbageScanner scanner = new GarbageScanner(app, new ScanEvents.ScanListener() {
            public void setMaxProgress(int max) { }
            public void onScanItemCounted() { }
            public void onScanFilePath(String path) { }
            public void addTotalSize(long size) { total.addAndGet(size); }
            public void addSelectedSize(long size) { selected.addAndGet(size); }
            public void onScanCompleted() { done.countDown(); }
            public void onScanFailed(int reason) { }
        });
        scanner.startScan(0);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(GarbageScanner.stopped);

        assertEquals(3, scanner.cacheGarbages.size());
        OneLevelGarbageInfo cache = find(scanner, GarbageType.TYPE_CACHE);
        assertEquals("com.example.game", cache.getAppPackageName());
        assertEquals(3000, cache.getTotalSize());
        OneLevelGarbageInfo remain = find(scanner, GarbageType.TYPE_REMAIN_DATA);
        assertEquals(3000, remain.getTotalSize());
        assertEquals(2, remain.getSubGarbages().size());
        assertEquals(700, find(scanner, GarbageType.TYPE_AD).getTotalSize());
        assertEquals(2, scanner.apkGarbages.size());
        long sum = 0;
        for (OneLevelGarbageInfo info : scanner.apkGarbages) {
            assertTrue(info.getGarbageCatalog().endsWith(".apk"));
            sum += info.getTotalSize();
        }
        assertEquals(4100, sum);
        assertEquals(3000 + 3000 + 700 + 4100, total.get());
        assertEquals(total.get(), selected.get());
    }

    private static OneLevelGarbageInfo find(GarbageScanner scanner, GarbageType type) {
        for (OneLevelGarbageInfo info : scanner.cacheGarbages) {
            if (info.getGarbageType() == type) {
                assertTrue(info.isAllChecked());
                assertEquals(info.getTotalSize(), info.getSelectSize());
                return info;
            }
        }
        throw new AssertionError("no " + type);
    }
}
