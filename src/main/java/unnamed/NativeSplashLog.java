/*
 * Logging for the native splash and its Unity surface watcher.
 */
package unnamed;

import android.util.Log;

public final class NativeSplashLog {
    public static void i(String message) {
        Log.i("NativeSplash", message);
    }
}
