/* Stand-in for media3's Metadata (the player library is not rebuilt): only the Entry type is named. */
package androidx.media3.common;

public final class Metadata {
    public interface Entry {
    }
}
