/*
 * Ends a toString: appends the last value and the closing text, and returns the whole string.
 */
package unnamed;

public final class StringFormat {
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
