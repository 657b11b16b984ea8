package android.support.v4.clean;

/**
 * Told when the picture viewer deletes the picture it shows.
 */
public interface OnPictureDeleteListener {

    void delete(int position);
}
