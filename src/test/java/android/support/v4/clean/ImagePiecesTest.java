/*
 * Checks image-loading pieces built on Glide types, with native graphics so pixels really encode
 * and decode. The bitmap decoder wraps a bitmap without copying or recycling it. The buffer
 * rewinder resets the buffer's position, and a PNG decodes from the rewound bytes.
 * TranscoderRegistry finds a transcoder by source and target class, matches a supertype target,
 * passes same-type requests through and throws for an unknown pair.
 */
package android.support.v4.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePiecesTest {

    @Test
    public void bitmapDecoderWrapsTheBitmapAndNeverRecyclesIt() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // The requested 1x1 size does not resize: the same 4x3 bitmap comes back.
        Resource<Bitmap> resource = new BitmapDecoder().decode(bitmap, 1, 1, new Options());
        assertSame(bitmap, resource.get());
        // ARGB_8888 takes 4 bytes per pixel, so 4 x 3 x 4 = 48 bytes.
        assertEquals(4 * 3 * 4, resource.getSize());
        resource.recycle();
        // Recycling the resource must leave the caller's bitmap usable.
        assertFalse(bitmap.isRecycled());
    }

    @Test
    public void encodedBytesAreRewoundDecodedAndTranscoded() throws Exception {
        Bitmap red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteBuffer buffer = ByteBuffer.wrap(png.toByteArray());
        // Moves the position off 0 so the test shows that rewinding resets it; decoding from byte
        // 10 would skip the PNG header.
        buffer.position(10);

        ByteBuffer rewound = new ByteBufferRewinder.Factory().build(buffer).rewindAndGet();
        // The same buffer object comes back, not a copy.
        assertSame(buffer, rewound);
        assertEquals(0, rewound.position());
        Resource<Bitmap> decoded = new ByteBufferBitmapDecoder().decode(rewound, 8, 6, new Options());
        assertEquals(8, decoded.get().getWidth());
        assertEquals(6, decoded.get().getHeight());
        // (3,3) lies inside the 8x6 image, and a lossless PNG keeps the exact red.
        assertEquals(Color.RED, decoded.get().getPixel(3, 3));

        TranscoderRegistry registry = new TranscoderRegistry();
        registry.register(Bitmap.class, BitmapDrawable.class,
                new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources()));
        registry.register(Bitmap.class, byte[].class, new BitmapBytesTranscoder());
        // Asking for Drawable finds the transcoder registered for its subclass BitmapDrawable,
        // which wraps the decoded bitmap itself.
        Resource<Drawable> drawable = registry.getTranscoder(Bitmap.class, Drawable.class).transcode(decoded, new Options());
        assertSame(decoded.get(), ((BitmapDrawable) drawable.get()).getBitmap());
        // Bitmap to Bitmap was never registered, yet it returns the input resource unchanged.
        assertSame(decoded, registry.getTranscoder(Bitmap.class, Bitmap.class).transcode(decoded, new Options()));
        assertEquals(Collections.singletonList(byte[].class), registry.getTranscodeClasses(Bitmap.class, byte[].class));
        // An unregistered pair gives an empty list here, while getTranscoder below throws for the
        // same pair.
        assertTrue(registry.getTranscodeClasses(Bitmap.class, String.class).isEmpty());
        assertThrows(IllegalArgumentException.class, () -> registry.getTranscoder(Bitmap.class, String.class));
    }
}
