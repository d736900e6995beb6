/*
 * Observer callback that is given the state owner and the state event.
 */
package unnamed;

public interface StateChangeListener extends StateObserver {
    void onStateChanged(StateOwner source, StateEvent event);
}
