package android.support.v4.clean;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.List;

/** A registry of transcoders that convert from one type to another. */
public class TranscoderRegistry {
    /**
     * Kept in registration order. Lookups walk this list from the start, so earlier registrations
     * win. All access goes through synchronized methods on this instance.
     */
    private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the registered {@link ResourceTranscoder} that can convert from {@code dataClass} to {@code
     * transcodedClass}.
     *
     * @param <Z> The type of the input data that will be transcoded.
     * @param <R> The type of the resource that will be transcoded from the input data.
     * @param dataClass The class of the input data.
     * @param transcodedClass The class of the output data.
     * @throws IllegalArgumentException if no such transcoder is registered.
     */
    @SuppressWarnings({"unchecked"})
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            Class<Z> dataClass, Class<R> transcodedClass) {
        // No need to transcode.
        if (transcodedClass.isAssignableFrom(dataClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }

        // Returns the first matching entry; a later entry covering the same types is never
        // returned here.
        for (TranscoderEntry<?, ?> registeredTranscoder : transcoders) {
            if (registeredTranscoder.matches(dataClass, transcodedClass)) {
                return (ResourceTranscoder<Z, R>) registeredTranscoder.transcoder;
            }
        }

        // Throws when nothing matches, so callers never get null.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + transcodedClass);
    }

    /**
     * Returns {@code transcodedClass} once if no transcoding is needed, otherwise once for every
     * registered transcoder that can convert from {@code dataClass} to {@code transcodedClass}.
     *
     * @param <Z> The type of the input data that will be transcoded.
     * @param <R> The type of the resource that will be transcoded from the input data.
     * @param dataClass The class of the input data.
     * @param transcodedClass The class of the output data.
     */
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> dataClass, Class<R> transcodedClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (transcodedClass.isAssignableFrom(dataClass)) {
            // no transcode needed
            transcodeClasses.add(transcodedClass);
            return transcodeClasses;
        }

        // Adds transcodedClass once per matching entry, so the list length equals the number of
        // matches. For example, two matching entries give [R, R], and no match gives an empty
        // list.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(dataClass, transcodedClass)) {
                transcodeClasses.add(transcodedClass);
            }
        }

        return transcodeClasses;
    }

    /**
     * Registers the given {@link ResourceTranscoder} so that it can be used to convert the data class to the
     * transcoded class.
     *
     * @param dataClass The class of the input data.
     * @param transcodedClass The class of the output data.
     * @param transcoder The transcoder we want to register.
     * @param <Z> The type of the input data that will be transcoded.
     * @param <R> The type of the resource that will be transcoded from the input data.
     */
    public synchronized <Z, R> void register(
            Class<Z> dataClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
        // There is no duplicate check; registering the same pair again appends another entry.
        transcoders.add(new TranscoderEntry<>(dataClass, transcodedClass, transcoder));
    }

    private static final class TranscoderEntry<Z, R> {
        private final Class<Z> dataClass;
        final ResourceTranscoder<Z, R> transcoder;
        private final Class<R> transcodedClass;

        TranscoderEntry(
                Class<Z> dataClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }

        /**
         * True when this entry accepts the requested data class or a subtype of it, and its output
         * is the requested class or a subtype. For example, an entry Bitmap to BitmapDrawable
         * matches the request (Bitmap, Drawable).
         */
        public boolean matches(
                Class<?> dataClass, Class<?> transcodedClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodedClass.isAssignableFrom(this.transcodedClass);
        }
    }
}
