package android.support.v4.clean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work off the main thread. The pool grows as needed, since some tasks block in loops while
 * others are queued behind them.
 */
public class AsyncExecutor {

    private static final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "async-executor");
        thread.setDaemon(true);
        return thread;
    });

    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "async-executor-timer");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<String, List<Future<?>>> tagged = new ConcurrentHashMap<>();

    public static void execute(Runnable task) {
        pool.execute(task);
    }

    /**
     * Runs the task after the delay, unless cancel(tag) comes first.
     */
    public static void schedule(String tag, Runnable task, long delayMillis) {
        List<Future<?>> futures = tagged.computeIfAbsent(tag, key -> new CopyOnWriteArrayList<>());
        futures.add(timer.schedule(() -> execute(task), delayMillis, TimeUnit.MILLISECONDS));
    }

    /**
     * Drops every task scheduled under the tag that has not started yet.
     */
    public static void cancel(String tag) {
        List<Future<?>> futures = tagged.remove(tag);
        if (futures != null) {
            for (Future<?> future : futures) {
                future.cancel(false);
            }
        }
    }
}
