/* Stand-in for media3's Assertions, with only the member the game calls. */
package androidx.media3.common.util;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
