/*
 * Keeps the resumable state of BitmapDetector.detect: the value it resumed with, the step label,
 * and an input and a Bitmap saved across suspension.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {

    public final BitmapDetector service;
    public Object result;
    public int label;
    public Object input;
    public Bitmap bitmap;

    public BitmapContinuation(BitmapDetector detector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = detector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; this object, with its saved fields and flagged label,
        // is passed as the continuation.
        return this.service.detect(null, null, this);
    }
}
