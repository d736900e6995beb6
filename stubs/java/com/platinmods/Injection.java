/* Stand-in for the bundled mod injector: Start records the context it was started with. */
package com.platinmods;

import android.content.Context;

public final class Injection {
    public static Context started;

    public static void Start(Context context) {
        started = context;
    }
}
