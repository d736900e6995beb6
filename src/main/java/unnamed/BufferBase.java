/*
 * A buffer of a fixed capacity.
 */
package unnamed;

public class BufferBase {
    public final int capacity;

    public BufferBase(int capacity) {
        this.capacity = capacity;
    }
}
