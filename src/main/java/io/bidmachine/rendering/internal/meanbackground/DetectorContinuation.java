/*
 * Keeps the resumable state of DetectorCollector.collectBitmap: the value it resumed with, the
 * step label, a target object, an input Bitmap and a FileStore saved across suspension.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.FileStore;

public final class DetectorContinuation extends ContinuationImpl {

    public final DetectorCollector service;
    public Object target;
    public Object result;
    public int label;
    public Bitmap input;
    public FileStore scope;

    public DetectorContinuation(DetectorCollector collector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; this object, with its saved fields and flagged label,
        // is passed as the continuation.
        return this.service.collectBitmap(null, null, this);
    }
}
