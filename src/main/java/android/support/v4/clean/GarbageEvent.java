package android.support.v4.clean;

/**
 * EventBus event telling the home page that a clean of one kind ended: type 1 hides the guide,
 * 2 garbage, 3 video, 4 WeChat, 5 virus, 6 pictures, 7 battery, 8 network; size -1 asks for the
 * warning text.
 */
public class GarbageEvent {

    private final int type;

    private final long size;

    public GarbageEvent(int type, long size) {
        this.type = type;
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }
}
