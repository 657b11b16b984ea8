package android.support.v4.clean;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's string-keyed event bus. Every subscriber of a key receives each value posted under
 * it, on the main thread. A subscription belongs to the class that made it (or to the RxManager that
 * made it), so that class can drop its own subscriptions without touching other screens'.
 */
public class EventDispatcher {

    private static final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final class Subscription {
        final Object owner;
        final String key;
        final Consumer<Object> consumer;

        Subscription(Object owner, String key, Consumer<Object> consumer) {
            this.owner = owner;
            this.key = key;
            this.consumer = consumer;
        }
    }

    /**
     * The top-level class of the code that called into this class.
     */
    private static String callerClass() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.equals(EventDispatcher.class.getName())) {
                int inner = name.indexOf('$');
                return inner < 0 ? name : name.substring(0, inner);
            }
        }
        return "";
    }

    public static <T> void subscribe(String key, Consumer<T> consumer) {
        subscribe(callerClass(), key, consumer);
    }

    @SuppressWarnings("unchecked")
    static <T> void subscribe(Object owner, String key, Consumer<T> consumer) {
        subscriptions.add(new Subscription(owner, key, (Consumer<Object>) consumer));
    }

    public static void post(String key, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(key, value);
        } else {
            mainHandler.post(() -> deliver(key, value));
        }
    }

    private static void deliver(String key, Object value) {
        for (Subscription subscription : subscriptions) {
            if (subscription.key.equals(key) && subscriptions.contains(subscription)) {
                try {
                    subscription.consumer.accept(value);
                } catch (Exception e) {
                    LogUtils.e(key, e);
                }
            }
        }
    }

    /**
     * Drops every subscription the calling class made.
     */
    public static void unregisterAll() {
        unregisterAll(callerClass());
    }

    static void unregisterAll(Object owner) {
        List<Subscription> gone = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            if (subscription.owner.equals(owner)) {
                gone.add(subscription);
            }
        }
        subscriptions.removeAll(gone);
    }

    /**
     * Drops the subscriptions that the class of that name made for the key.
     */
    public static void unregister(String ownerClassName, String key) {
        int inner = ownerClassName.indexOf('$');
        String owner = inner < 0 ? ownerClassName : ownerClassName.substring(0, inner);
        List<Subscription> gone = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            if (subscription.owner.equals(owner) && subscription.key.equals(key)) {
                gone.add(subscription);
            }
        }
        subscriptions.removeAll(gone);
    }
}
