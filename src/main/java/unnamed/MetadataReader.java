/*
 * Reads the metadata of a mapped font file, leaving the mapping's own position untouched.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
