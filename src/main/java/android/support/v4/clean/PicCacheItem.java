package android.support.v4.clean;

/**
 * A cached picture: its file path, size in bytes, last-modified time and whether it is selected.
 */
public class PicCacheItem {

    private final String path;
    private final long size;
    private final long time;
    private boolean selected;

    public PicCacheItem(String path, long size, long time) {
        this.path = path;
        this.size = size;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
