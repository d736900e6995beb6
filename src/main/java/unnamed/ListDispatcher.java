/*
 * A listener for numbered events; dispatch hands one event to every listener in a list.
 */
package unnamed;

import java.util.ArrayList;

public interface ListDispatcher {
    void onEvent(int event);

    static void dispatch(int event, ArrayList<?> listeners) {
        for (Object listener : listeners) {
            ((ListDispatcher) listener).onEvent(event);
        }
    }
}
