/*
 * Decodes a Bitmap from a ByteBuffer by wrapping the buffer in an ImageDecoder.Source and passing
 * it, with the target width, height and options, to one BitmapImageDecoderResourceDecoder that
 * each instance creates once and reuses. handles accepts every buffer, so data that cannot be
 * decoded is only found out when decode runs.
 */
package android.support.v4.clean;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes {@link Bitmap}s from {@link ByteBuffer}s.
 */
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    private final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public boolean handles(ByteBuffer buffer, Options options)
            throws IOException {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(
            ByteBuffer buffer, int outWidth, int outHeight, Options options)
            throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return bitmapDecoder.decode(source, outWidth, outHeight, options);
    }
}
