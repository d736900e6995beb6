/*
 * Holds a value tagged with an int kind and exposes it through three interfaces. h() returns the
 * value, run() passes it to ApsAsyncUtil.e, and invoke() does nothing.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

import com.amazon.aps.shared.util.ApsAsyncUtil;

public final class TaggedEvent implements ApsAsyncUtil.ApsReturnRunnable, sh0, ListenerSet.Event {
    public final int kind;
    public final Object value;

    /**
     * Source and time are not kept, and this constructor always sets kind 3.
     */
    public TaggedEvent(fa source, Object value, long time) {
        this.kind = 3;
        this.value = value;
    }

    @Override
    public final Object h(d75 input) {
        int kind = this.kind;
        return this.value;
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable
    public final Object run() {
        return ApsAsyncUtil.e(this.value);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
    }

    public TaggedEvent(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
