/*
 * Declares release and one shared ObjectPool constant built when the interface initializes.
 */
package unnamed;

public interface Releasable {
    public static final ObjectPool DEFAULT_POOL = new ObjectPool(4);

    void release();
}
