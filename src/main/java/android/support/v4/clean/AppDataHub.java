/*
 * Keeps one eagerly created instance with no state of its own; each put call is handed straight to
 * EventDispatcher.post under the same key.
 */
package android.support.v4.clean;

/**
 * 数据中心: put 把数据发到同名的事件上(EventDispatcher), 订阅者(EventDispatcher / RxManager.on)在主线程收到
 */
public class AppDataHub {

    private static final AppDataHub instance = new AppDataHub();

    public static AppDataHub getInstance() {
        return instance;
    }

    public void put(String key, Object value) {
        EventDispatcher.post(key, value);
    }
}
