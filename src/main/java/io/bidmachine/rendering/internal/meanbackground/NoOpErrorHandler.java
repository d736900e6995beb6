/*
 * A shared one-argument callback that accepts a Throwable, ignores it and always returns Unit.
 */
package io.bidmachine.rendering.internal.meanbackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler(1);

    public NoOpErrorHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object throwable) {
        // The cast is the only work done here; a non-Throwable argument throws ClassCastException.
        Throwable e = (Throwable) throwable;
        return Unit.INSTANCE;
    }
}
