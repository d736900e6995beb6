/*
 * Casts the callbacks that RouteWatcher holds untyped to MediaRouter2's callback types.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RouterCompat {
    public static MediaRouter2.ControllerCallback asControllerCallback(Object callback) {
        return (MediaRouter2.ControllerCallback) callback;
    }

    public static MediaRouter2.RouteCallback asRouteCallback(Object callback) {
        return (MediaRouter2.RouteCallback) callback;
    }
}
