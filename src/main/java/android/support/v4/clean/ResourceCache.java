package android.support.v4.clean;

public class ResourceCache {

    Cache<ImageResource> bitmapCache;

    Cache<ImageResource> thumbCache;

    Cache<ImageTarget> decoderCache;

    ImageTarget[] pool;

    /**
     * Each cache is built with capacity 256, and pool starts with 32 empty slots.
     */
    public ResourceCache() {
        bitmapCache = new LruStore<ImageResource>(256);
        thumbCache = new LruStore<ImageResource>(256);
        decoderCache = new LruStore<ImageTarget>(256);
        pool = new ImageTarget[32];
    }

}
