/*
 * Growable byte buffer. build copies exactly the first length bytes into a new ByteArrayHolder, so
 * later writes to buffer do not affect it.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilderBase {
    public byte[] buffer;
    public int length;

    @Override
    public final Object build() {
        byte[] bytes = Arrays.copyOf(this.buffer, this.length);
        return new ByteArrayHolder(bytes);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] buffer = this.buffer;
        // Growth at least doubles the buffer. With a capacity of 8, a request for 10 grows it to
        // 16, while a request for 20 grows it to 20. buffer must already be non-null.
        if (buffer.length < capacity) {
            int length = buffer.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            this.buffer = Arrays.copyOf(buffer, capacity);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
