/*
 * String helpers: concat joins its parts in order.
 */
package unnamed;

public final class StringUtils {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
