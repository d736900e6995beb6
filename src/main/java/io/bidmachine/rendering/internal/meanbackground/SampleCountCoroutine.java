/*
 * A one-argument suspendable lambda that counts samples in an area of a bitmap through the
 * detector's sampler and returns the count as an Integer. create rebinds the same detector, bitmap
 * and rectangle to a new continuation, and invoke builds and runs it at once.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SampleCountCoroutine extends SuspendLambda implements Function1 {
    public final BitmapDetector detector;
    public final Bitmap bitmap;
    public final Rect area;

    public SampleCountCoroutine(BitmapDetector detector, Bitmap bitmap, Rect rect, Continuation continuation) {
        super(1, continuation);
        this.detector = detector;
        this.bitmap = bitmap;
        this.area = rect;
    }

    @Override
    public Continuation create(Continuation continuation) {
        return new SampleCountCoroutine(this.detector, this.bitmap, this.area, continuation);
    }

    @Override
    public Object invoke(Object obj) {
        // The single argument is taken as the continuation; the body runs with Unit as its resume
        // value.
        return ((SampleCountCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any counting.
        ResultKt.throwOnFailure(obj);
        // The count is boxed so it can pass through the untyped coroutine return.
        return new Integer(this.detector.sampler.countSamples(this.bitmap, this.area));
    }
}
