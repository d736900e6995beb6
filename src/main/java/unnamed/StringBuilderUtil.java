/*
 * Ends a toString: appends the last value and the closing text, and returns the whole string.
 */
package unnamed;

public final class StringBuilderUtil {
    public static String appendAndBuild(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
