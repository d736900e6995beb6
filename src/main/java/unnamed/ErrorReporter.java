/*
 * Reports an error that could not be handed back to its caller.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Unhandled error", error);
    }
}
