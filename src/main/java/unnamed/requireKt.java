/*
 * A failed requirement: fail throws IllegalArgumentException with the message.
 */
package unnamed;

public final class requireKt {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
