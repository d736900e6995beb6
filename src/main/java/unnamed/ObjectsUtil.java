/*
 * Null-safe equality.
 */
package unnamed;

import java.util.Objects;

public final class ObjectsUtil {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
