/*
 * A built typeface paired with the emoji metadata read from its file.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class MetadataStore {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataStore(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
