/*
 * Collects added and removed string keys in two sets, and when zzf runs it reports each key to the
 * held listener as an event tagged 0 for added or 1 for removed.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.nearby.zzju;

public final class PendingChangeNotifier extends zzju implements SyncCallback {
    public final StringSet addedKeys = new StringSet(0);
    public final StringSet removedKeys = new StringSet(0);
    public final ListenerHolder listenerHolder;

    public PendingChangeNotifier(ListenerHolder listenerHolder) {
        this.listenerHolder = Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final synchronized void zzf() {
        // Synchronized so that both sets are drained as one step: every added key is delivered and
        // that set cleared before any removed key is sent, and each set is emptied only after its
        // whole pass.
        StringSetIterator addedIterator = new StringSetIterator(this.addedKeys);
        while (addedIterator.hasNext()) {
            String key = (String) addedIterator.next();
            this.listenerHolder.notifyListener(new KeyEventNotifier(key, 0));
        }
        this.addedKeys.clear();
        StringSetIterator removedIterator = new StringSetIterator(this.removedKeys);
        while (removedIterator.hasNext()) {
            String key = (String) removedIterator.next();
            this.listenerHolder.notifyListener(new KeyEventNotifier(key, 1));
        }
        this.removedKeys.clear();
    }
}
