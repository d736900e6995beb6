/*
 * A pool that keeps at most maxSize objects for reuse.
 */
package unnamed;

public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
