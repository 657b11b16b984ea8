package android.support.v4.clean;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A DataRewinder implementation that simply rewinds the position of the {@link
 * java.nio.Buffer} provided in the constructor.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

    /**
     * The caller's buffer itself, not a copy, so rewinding moves the caller's position too.
     */
    private final ByteBuffer buffer;

    /** Factory for producing {@link ByteBufferRewinder}s. */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }

    /**
     * Constructor for the rewinder.
     *
     * @param data Buffer that will be rewound
     */
    public ByteBufferRewinder(ByteBuffer data) {
        buffer = data;
    }

    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }
}
