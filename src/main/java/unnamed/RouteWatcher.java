/*
 * Holds a MediaRouter2 with the controller and route callbacks registered on it.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RouteWatcher {
    public MediaRouter2 mediaRouter;
    public Object controllerCallback;
    public Object routeCallback;
}
