/*
 * The trace level of the platform.
 */
package unnamed;

import android.os.Build;

public final class TraceSupport {
    public static int level = Build.VERSION.SDK_INT;
}
