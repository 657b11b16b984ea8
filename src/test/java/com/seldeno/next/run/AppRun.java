/*
 * Builds a simulated phone from system properties, launches an activity and reports what ends up
 * on screen. It also supplies the phone(), file(), until() and installApps helpers that other
 * tests call. run() applies every setting before the first activity starts, and after an optional
 * wait and tap it follows started activities up to twenty times. file() writes under whatever
 * external storage directory is current, so phone() has to run before it.
 */
package com.seldeno.next.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's run command: starts the launcher, or -Dactivity=CLASS with -Dextras=key=value,...,
 * on a phone whose external storage holds the -Dfiles=path:bytes[:daysOld],... it creates, with
 * the -Dapps=package:label:apkBytes[:daysSinceInstall],... installed,
 * follows the screens it starts, then prints the resumed screen with its visible texts and writes
 * a PNG of its window under target/. MediaStore answers from those files (stubs/ MediaProvider).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's clock, which the classes under android.* read as the time, shows the wall
        // clock's time, as a phone's does.
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        // An empty activity property uses the manifest's launcher intent; otherwise the value must
        // be a fully qualified class name.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity in this build");
        }
        putExtras(intent, System.getProperty("extras", ""));
        // Comes before makeFiles, since file() resolves paths against the storage root that
        // phone() installs.
        phone();
        setBattery(app, System.getProperty("battery", ""));
        makeFiles(System.getProperty("files", ""));
        putPrefs(System.getProperty("prefs", ""));
        installApps(app, System.getProperty("apps", ""));
        runApps(app, System.getProperty("running", ""));
        // Names are given without the android.permission. prefix, e.g. -Dgranted=CAMERA; blank
        // entries, including the empty default, are skipped.
        for (String permission : System.getProperty("granted", "").split(",")) {
            if (!permission.trim().isEmpty()) {
                shadowOf(app).grantPermissions("android.permission." + permission.trim());
            }
        }
        setStorageAndMemory(app, System.getProperty("storage", ""), System.getProperty("memory", ""));
        if (System.getProperty("speedserver", "").equals("on")) {
            speedtest.SpeedTestServer.start(speedtest.SpeedTestServer.DEFAULT_PORT);
            System.out.println("Speed test server on 127.0.0.1:" + speedtest.SpeedTestServer.DEFAULT_PORT);
        }
        ActivityController<? extends Activity> current = start(intent);
        // -Dwait=N: N seconds pass, on the wall clock and on Robolectric's, before the tap.
        for (int i = 0; i < 20 * Integer.parseInt(System.getProperty("wait", "0")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        String tap = System.getProperty("tap", "");
        if (!tap.isEmpty()) {
            // The tap property is a view id's resource name, looked up among the app's own
            // resources in the screen now resumed.
            View target = current.get().findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
            System.out.println("Taps " + tap);
            target.performClick();
            // Work started by the tap runs on other threads: five seconds of real time to finish.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }
        // Follows at most twenty starts. Each pass first runs five seconds of the looper clock and
        // settle(), so delayed starts fire before the queue is read.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // An intent with no component is an implicit request to the system; it is printed and
            // not started.
            if (next.getComponent() == null) {
                System.out.println("Asks Android: " + next.getAction() + " " + next.getData());
                continue;
            }
            System.out.println("Starts " + next.getComponent().getClassName());
            // A screen that is already finishing is not paused or stopped again.
            if (!current.get().isFinishing()) {
                current.pause().stop();
            }
            current = start(next);
        }
        Activity activity = current.get();
        System.out.println("Resumed: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root);
        // Math.max(1, …) keeps createBitmap from getting a zero width or height when the window
        // was never measured.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist for the
        // stream to open.
        File png = new File("target/run-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: " + png.getAbsolutePath());
    }

    /**
     * Work on other threads (loaders, executors) answers through the main looper: runs it until it
     * has stayed quiet for half a second, or ten seconds have passed.
     */
    private static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        // quiet counts idle checks in a row, 50 ms apart, so ten make half a second; running
        // pending work resets it to 0. i caps the loop at 200 passes, ten seconds.
        for (int quiet = 0, i = 0; quiet < 10 && i < 200; i++) {
            Thread.sleep(50);
            if (main.isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                main.idle();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; its class is loaded by name.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.setup();
        return controller;
    }

    /**
     * key=value pairs separated by commas; whole numbers become ints (longs with an L after
     * them), true and false booleans.
     */
    private static void putExtras(Intent intent, String extras) {
        // Pairs without '=' or with an empty key are skipped. For example, in_type=1 gives an int,
        // size=5000000000L a long, and name=x a string.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            // Nine digits always fit an int and eighteen a long; a longer digit string without the
            // L stays a string.
            if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.matches("-?\\d{1,18}L")) {
                intent.putExtra(key, Long.parseLong(value.substring(0, value.length() - 1)));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    /**
     * key=value pairs separated by semicolons, written to the app's key/value store: whole
     * numbers as longs, true and false as booleans, the rest as strings.
     */
    private static void putPrefs(String prefs) {
        // Semicolons rather than commas separate pairs, so values may contain commas.
        for (String pair : prefs.split(";")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            // Up to eighteen digits always fit a long; longer digit strings are stored as strings.
            if (value.matches("-?\\d{1,18}")) {
                android.support.v4.clean.PrefsManager.getMmkv().putLong(key, Long.parseLong(value));
            } else if (value.equals("true") || value.equals("false")) {
                android.support.v4.clean.PrefsManager.getMmkv().putBoolean(key, Boolean.parseBoolean(value));
            } else {
                android.support.v4.clean.PrefsManager.getMmkv().putString(key, value);
            }
            System.out.println("Stored " + key + " = " + value);
        }
    }

    /**
     * The sticky battery broadcast: level[:charging], e.g. 60:charging (on AC) or 15.
     */
    private static void setBattery(Application app, String battery) {
        if (battery.isEmpty()) {
            return;
        }
        String[] parts = battery.split(":");
        int level = Integer.parseInt(parts[0].trim());
        // A missing second part, or any word other than charging, means running on battery.
        boolean charging = parts.length > 1 && parts[1].trim().equals("charging");
        // Sent sticky, so a receiver registered later still gets it. The scale is fixed at 100, so
        // level reads as a percentage, and the status is full only when charging at 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                .putExtra(BatteryManager.EXTRA_STATUS, !charging ? BatteryManager.BATTERY_STATUS_DISCHARGING
                        : level == 100 ? BatteryManager.BATTERY_STATUS_FULL : BatteryManager.BATTERY_STATUS_CHARGING));
        System.out.println("Battery " + level + "%" + (charging ? ", charging" : ""));
    }

    /**
     * total:free gigabytes of internal storage, and total:available gigabytes of memory.
     */
    private static void setStorageAndMemory(Application app, String storage, String memory) {
        // Sizes use binary gigabytes and may have fractions.
        long gb = 1024L * 1024L * 1024L;
        if (storage.contains(":")) {
            String[] parts = storage.split(":");
            long block = 4096L;
            // StatFs counts 4096-byte blocks: 64:10 gives 64 × 2^30 / 4096 = 16,777,216 total
            // blocks and 2,621,440 free and available. The int casts keep the total below 8 TiB.
            long free = (long) (Double.parseDouble(parts[1]) * gb / block);
            org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(),
                    (int) (Double.parseDouble(parts[0]) * gb / block), (int) free, (int) free);
            System.out.println("Storage " + parts[0] + " GB, " + parts[1] + " GB free");
        }
        if (memory.contains(":")) {
            String[] parts = memory.split(":");
            android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
            // For example, 4:1.5 gives 4 GiB total and 1.5 GiB available.
            info.totalMem = (long) (Double.parseDouble(parts[0]) * gb);
            info.availMem = (long) (Double.parseDouble(parts[1]) * gb);
            shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
            System.out.println("Memory " + parts[0] + " GB, " + parts[1] + " GB available");
        }
    }

    private static void makeFiles(String files) throws java.io.IOException {
        for (String spec : files.split(",")) {
            // Each spec is path:bytes[:daysOld]. Specs with fewer than two parts, including the
            // empty default, are skipped, and a path can't hold ':' or ','.
            String[] parts = spec.trim().split(":");
            if (parts.length < 2) {
                continue;
            }
            File file = file(parts[0], Long.parseLong(parts[1]), parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
            System.out.println("File " + file + " (" + parts[1] + " bytes)");
        }
    }

    /**
     * A phone's storage root (Robolectric's own is named external-cache), indexed by MediaStore.
     */
    public static File phone() throws java.io.IOException {
        // Each call makes a new temp directory and points external storage at its
        // storage/emulated/0. It then registers MediaProvider under the MediaStore authority, so
        // MediaStore queries go to that provider.
        File root = java.nio.file.Files.createDirectories(
                RuntimeEnvironment.getTempDirectory().create("phone").resolve("storage/emulated/0")).toFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        return root;
    }

    /** Runs the main looper, 100 ms of Robolectric's clock at a time, until the condition holds (30 s at most). */
    public static void until(java.util.function.BooleanSupplier condition) throws Exception {
        // 300 passes of 100 ms give 30 s of the looper clock. The 20 ms sleeps give real threads
        // time too, so at least 6 s of real time pass. A condition already true returns before any
        // idling.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** A file of that size on the phone's external storage (path under its root). */
    public static File file(String path, long bytes) throws java.io.IOException {
        return file(path, bytes, 0);
    }

    /** A file of that size on the phone's external storage, last changed that many days ago. */
    public static File file(String path, long bytes, int daysOld) throws java.io.IOException {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // setLength gives the exact size without writing the bytes; an existing file at that path
        // is resized, not replaced.
        try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        if (daysOld > 0) {
            // Computed in long: 40 days back is 3,456,000,000 ms, more than an int holds. A
            // daysOld of 0 or less keeps the time the write set.
            file.setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L);
        }
        return file;
    }

    /**
     * package:label:apkBytes[:daysSinceInstall] pairs separated by commas: each app is installed on
     * the phone's package manager with an APK file of that size and a launcher activity.
     */
    public static void installApps(Application app, String apps) throws java.io.IOException {
        for (String spec : apps.split(",")) {
            String[] parts = spec.trim().split(":");
            if (parts.length < 3) {
                continue;
            }
            // The APK is placed at app/<package>/base.apk beside the data directory and sized so
            // that anything reading sourceDir sees that many bytes.
            File apk = new File(app.getDataDir().getParentFile(), "app/" + parts[0] + "/base.apk");
            apk.getParentFile().mkdirs();
            try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(apk, "rw")) {
                out.setLength(Long.parseLong(parts[2]));
            }
            PackageInfo info = new PackageInfo();
            info.packageName = parts[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = parts[0];
            info.applicationInfo.nonLocalizedLabel = parts[1];
            info.applicationInfo.sourceDir = apk.getPath();
            // With no fourth part, the install time is now.
            info.firstInstallTime = System.currentTimeMillis() - (parts.length > 3 ? Long.parseLong(parts[3]) : 0) * 86_400_000L;
            shadowOf(app.getPackageManager()).installPackage(info);
            // Every installed app gets a launcher activity named <package>.MainActivity, so
            // launcher-intent lookups find it.
            android.content.ComponentName main = new android.content.ComponentName(parts[0], parts[0] + ".MainActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
            System.out.println("App " + parts[0] + " " + parts[1] + " (" + parts[2] + " bytes)");
        }
    }

    /**
     * Packages separated by commas that have a running process.
     */
    private static void runApps(Application app, String packages) {
        android.app.ActivityManager manager = (android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        // Starts from the processes already reported, copied into a list that can grow. Each added
        // pid is 1000 plus the list's size at that moment, e.g. 1000 and 1001 when it starts
        // empty.
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes = new java.util.ArrayList<>(manager.getRunningAppProcesses());
        for (String name : packages.split(",")) {
            if (!name.trim().isEmpty()) {
                processes.add(new android.app.ActivityManager.RunningAppProcessInfo(name.trim(), 1000 + processes.size(), new String[]{name.trim()}));
                System.out.println("Running " + name.trim());
            }
        }
        shadowOf(manager).setProcesses(processes);
    }

    private static void print(View view) {
        // isShown is false when the view or any parent is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Views with no id print '-'.
        String id = view.getId() > 0 ? idName(view) : "-";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text " + id + ": " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("  web " + id + ": " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
