/*
 * Logging for the native splash and its Unity surface watcher.
 */
package unnamed;

import android.util.Log;

public final class w04 {
    public static void i(String message) {
        Log.i("NativeSplash", message);
    }
}
