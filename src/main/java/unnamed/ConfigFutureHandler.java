/*
 * Adapts a source object into an asynchronous step: a() wraps the source's pending future, chains
 * a continuation carrying this handler and the input, then maps the chained result with
 * ResultMapper.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzth;
import com.google.android.gms.internal.measurement.zztp;
import com.google.android.gms.internal.measurement.zzvy;
import com.google.android.gms.internal.measurement.zzws;
import com.google.android.gms.internal.measurement.zzwy;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class ConfigFutureHandler implements zzth {

    public final zztp source;

    public ConfigFutureHandler(zztp source) {
        // A null source is rejected at construction rather than on first use.
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override // com.google.android.gms.internal.measurement.zzth
    public final ChainedFuture a(zzwy input) {
        ListenableFuture future = FutureUtils.wrap(this.source.e.a());
        IndexedLambda lambda = new IndexedLambda(2, this, input);
        int unused = zzxa.a;
        // This value is taken when a() is called, not when the future completes, and it travels
        // with the continuation.
        zzws current = zzvy.a();
        return FutureUtils.map(FutureUtils.chain(future, new zzwy(current, lambda), InlineExecutor.INSTANCE), new ResultMapper(), InlineExecutor.INSTANCE);
    }
}
