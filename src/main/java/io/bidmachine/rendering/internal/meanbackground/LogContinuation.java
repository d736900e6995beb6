/*
 * Keeps the resumable state of LoggerAdapter.logAsync: the value it resumed with, the step label,
 * and a timestamp, key and owning adapter saved across suspension.
 */
package io.bidmachine.rendering.internal.meanbackground;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogContinuation extends ContinuationImpl {

    public final LoggerAdapter service;
    public Object result;
    public int label;
    public long timestamp;
    public String key;
    public LoggerAdapter owner;

    public LogContinuation(LoggerAdapter logger, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = logger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; this object, with its saved fields and flagged label,
        // is passed as the continuation.
        return this.service.logAsync(null, null, this);
    }
}
