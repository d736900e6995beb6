/*
 * Keeps the resumable state of MeanColorCollector.collectColor: the value it resumed with, the
 * step label, and a collector and a FileStore saved across suspension.
 */
package io.bidmachine.rendering.internal.meanbackground;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.FileStore;

public final class CollectContinuation extends ContinuationImpl {

    public final MeanColorCollector service;
    public Object result;
    public int label;
    public MeanColorCollector detector;
    public FileStore scope;

    public CollectContinuation(MeanColorCollector collector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above leaves the step bits intact; for example, label 1 becomes 1 |
        // MIN_VALUE. This object is passed as the continuation, with null in the first slot.
        return this.service.collectColor(null, this);
    }
}
