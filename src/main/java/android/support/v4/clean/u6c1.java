package android.support.v4.clean;

/**
 * Told when the selection of the picture list changed.
 */
public interface u6c1 {

    void ނ(int currentPos);
}
