/*
 * The same coroutine wrapper as the range-taking variant, but without a range. It captures a
 * detector, a rectangle, an int array and a flag, then calls service.f with them. create rebinds
 * the captured values to a new continuation, and invoke creates and runs in one step.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import com.moloco.sdk.internal.error.crash.data.network.b;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.ContinuationOwner;

public final class MeanColorCoroutine extends SuspendLambda implements Function2 {
    public final ColorDetector detector;
    public final Rect source;
    public final int[] fileStore;
    public final boolean contentError;
    public final b service;

    public MeanColorCoroutine(b service, ColorDetector colorDetector, Rect rect, int[] values, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.detector = colorDetector;
        this.source = rect;
        this.fileStore = values;
        this.contentError = flag;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        b service = this.service;
        ColorDetector colorDetector = this.detector;
        Rect rect = this.source;
        int[] values = this.fileStore;
        boolean flag = this.contentError;
        return new MeanColorCoroutine(service, colorDetector, rect, values, flag, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The coroutineScope is cast but not used by create.
        return ((MeanColorCoroutine) create((ContinuationOwner) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before f is called.
        ResultKt.throwOnFailure(obj);
        // Null is passed where the list-driven variant passes an IntProgression; f's result is
        // returned unchanged.
        return this.service.f(this.detector, this.source, this.fileStore, this.contentError, null);
    }
}
