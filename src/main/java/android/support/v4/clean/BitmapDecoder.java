/*
 * Wraps an already decoded Bitmap in a Glide Resource without changing it. handles accepts every
 * input, and decode ignores the requested width, height and options, returning a BitmapResource
 * that holds the same Bitmap object. The resource reports its byte size through
 * Util.getBitmapByteSize.
 */
package android.support.v4.clean;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * Decodes {@link Bitmap}s from {@link Bitmap}s.
 */
public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public boolean handles(Bitmap bitmap, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(
            Bitmap bitmap,
            int outWidth,
            int outHeight,
            Options options) {
        return new BitmapResource(bitmap);
    }

    private static final class BitmapResource implements Resource<Bitmap> {
        private final Bitmap bitmap;

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(bitmap);
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        /**
         * Left empty, so releasing this resource does not recycle the Bitmap.
         */
        @Override
        public void recycle() {}
    }
}
