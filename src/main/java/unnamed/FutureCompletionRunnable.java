/*
 * Links a source future to its owner; running it checks the owner's a field and then swaps the
 * owner's value with compareAndSetValue.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhcz;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Completes the owning future with the source future's result, if the owner is still waiting on
 * this runnable.
 */
public final class FutureCompletionRunnable implements Runnable {
    public final zzhcz owner;
    public final ListenableFuture source;

    public FutureCompletionRunnable(zzhcz owner, ListenableFuture source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        // If owner.a no longer refers to this runnable, run does nothing. compareAndSetValue
        // receives this runnable as the expected value and i of the source as the new one, and p
        // is called with false only when that call returns true.
        if (this.owner.a == this) {
            ListenableFuture listenableFuture = this.source;
            if (FutureAtomics.HELPER.compareAndSetValue(this.owner, this, zzhcz.i(listenableFuture))) {
                zzhcz.p(this.owner, false);
            }
        }
    }
}
