/*
 * Base metadata entry holding one string, which toString returns as is, including null.
 */
package unnamed;

import androidx.media3.common.Metadata;

public abstract class TextMetadataEntry implements Metadata.Entry {
    public final String value;

    public TextMetadataEntry(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }
}
