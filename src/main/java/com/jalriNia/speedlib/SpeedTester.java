package com.jalriNia.speedlib;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.clean.PrefsManager;
import android.support.v4.clean.SpeedResultListener;
import android.support.v4.clean.SpeedDelayListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network speed test against an HTTP test server: first the round-trip delay, then count rounds
 * of one download and one upload each, every round reported with its speeds, then the end.
 * The server is the one the "speed_test_server" setting names (host:port), this machine's test
 * server when it is unset; the host given to the builder is kept as the test's name only.
 * Listeners are called on the main thread. A test that cannot reach the server reports -1
 * speeds once and ends without the end call. A stopped test runs no further round and calls no
 * listener again.
 */
public class SpeedTester {

    public static final String SERVER_SETTING = "speed_test_server";

    public static final String DEFAULT_SERVER = "127.0.0.1:18088";

    private static final int DOWNLOAD_BYTES = 4 * 1024 * 1024;

    private static final int UPLOAD_BYTES = 2 * 1024 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final SpeedDelayListener delayListener;

    private final SpeedResultListener resultListener;

    private final String host;

    private final int count;

    private final int timeout;

    private volatile boolean running;

    private volatile int test;

    private SpeedTester(Builder builder) {
        delayListener = builder.delayListener;
        resultListener = builder.resultListener;
        host = builder.host;
        count = builder.count;
        timeout = builder.timeout;
    }

    public String getHost() {
        return host;
    }

    private static String server() {
        String server = PrefsManager.getInstance().getString(SERVER_SETTING);
        return server == null || server.isEmpty() ? DEFAULT_SERVER : server;
    }

    /**
     * Starts a test on its own thread; a call while one runs is ignored.
     */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        int id = ++test;
        String base = "http://" + server();
        Thread thread = new Thread(() -> {
            try {
                run(base, id);
            } finally {
                synchronized (this) {
                    if (id == test) {
                        running = false;
                    }
                }
            }
        }, "speed-tester");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Stops the running test, so that start() can begin a new one at once.
     */
    public synchronized void stop() {
        test++;
        running = false;
    }

    private void run(String base, int id) {
        long started = SystemClock.elapsedRealtime();
        long totalSize = 0;
        try {
            long before = System.nanoTime();
            transfer(base + "/ping", 0);
            long delay = (System.nanoTime() - before) / 1_000_000L;
            post(id, () -> {
                if (delayListener != null) {
                    delayListener.onDelay(delay + "ms");
                }
            });
            for (int i = 0; i < count && id == test; i++) {
                long downloadStart = System.nanoTime();
                long downloaded = transfer(base + "/download?bytes=" + DOWNLOAD_BYTES, 0);
                long download = perSecond(downloaded, System.nanoTime() - downloadStart);
                long uploadStart = System.nanoTime();
                transfer(base + "/upload", UPLOAD_BYTES);
                long upload = perSecond(UPLOAD_BYTES, System.nanoTime() - uploadStart);
                totalSize += downloaded + UPLOAD_BYTES;
                post(id, () -> {
                    if (resultListener != null) {
                        resultListener.onSpeed(upload, download);
                    }
                });
            }
            long size = totalSize;
            long cost = SystemClock.elapsedRealtime() - started;
            post(id, () -> {
                if (resultListener != null) {
                    resultListener.onFinish(size, cost);
                }
            });
        } catch (IOException e) {
            post(id, () -> {
                if (resultListener != null) {
                    resultListener.onSpeed(-1L, -1L);
                }
            });
        }
    }

    private static long perSecond(long bytes, long nanos) {
        return bytes * 1_000_000_000L / Math.max(nanos, 1L);
    }

    /**
     * One request: uploads that many bytes when upload is above 0, and returns the bytes read back.
     */
    private long transfer(String url, int upload) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        try {
            if (upload > 0) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(upload);
                byte[] block = new byte[64 * 1024];
                try (OutputStream out = connection.getOutputStream()) {
                    for (int left = upload; left > 0; left -= block.length) {
                        out.write(block, 0, Math.min(block.length, left));
                    }
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long read = 0;
            byte[] block = new byte[64 * 1024];
            try (InputStream in = connection.getInputStream()) {
                for (int n = in.read(block); n >= 0; n = in.read(block)) {
                    read += n;
                }
            }
            return read;
        } finally {
            connection.disconnect();
        }
    }

    private void post(int id, Runnable runnable) {
        mainHandler.post(() -> {
            if (id == test) {
                runnable.run();
            }
        });
    }

    public static class Builder {

        private SpeedDelayListener delayListener;

        private SpeedResultListener resultListener;

        private String host;

        private int count = 1;

        private int timeout = 2000;

        public Builder setDelayListener(SpeedDelayListener listener) {
            delayListener = listener;
            return this;
        }

        public Builder setResultListener(SpeedResultListener listener) {
            resultListener = listener;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        /**
         * Rounds of one download and one upload.
         */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Connect and read timeout, in milliseconds.
         */
        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public SpeedTester build() {
            return new SpeedTester(this);
        }
    }
}
