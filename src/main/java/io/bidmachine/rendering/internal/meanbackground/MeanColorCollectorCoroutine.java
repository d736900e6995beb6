/*
 * A suspendable two-argument lambda that captures a detector, a rectangle, an int array, a flag
 * and a list, then forwards them to service.f. create copies the captured values into a fresh
 * instance bound to a new continuation, and invoke does that and runs the body at once. The list
 * supplies the bounds of an int progression that is passed as f's last argument.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import com.moloco.sdk.internal.error.crash.data.network.b;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.ContinuationOwner;
import unnamed.IntProgression;

public final class MeanColorCollectorCoroutine extends SuspendLambda implements Function2 {
    public final ColorDetector detector;
    public final Rect source;
    public final int[] fileStore;
    public final boolean contentError;
    public final ArrayList connectivityLiveData;
    public final b service;

    public MeanColorCollectorCoroutine(b service, ColorDetector colorDetector, Rect rect, int[] values, boolean flag, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.detector = colorDetector;
        this.source = rect;
        this.fileStore = values;
        this.contentError = flag;
        this.connectivityLiveData = arrayList;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        b service = this.service;
        ColorDetector colorDetector = this.detector;
        Rect rect = this.source;
        int[] values = this.fileStore;
        boolean flag = this.contentError;
        ArrayList arrayList = this.connectivityLiveData;
        return new MeanColorCollectorCoroutine(service, colorDetector, rect, values, flag, arrayList, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The scope is cast to ContinuationOwner here but then dropped by create.
        return ((MeanColorCollectorCoroutine) create((ContinuationOwner) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        ArrayList progression = this.connectivityLiveData;
        // Elements 0 and 1 become the bounds with step 1; for example, [200, 512] yields 200..512.
        // The list needs at least two Number elements, or this throws.
        IntProgression intProgression = new IntProgression(((Number) progression.get(0)).intValue(), ((Number) progression.get(1)).intValue(), 1);
        // Whatever f returns, a value or a suspension marker, is passed straight back to the
        // caller.
        return this.service.f(this.detector, this.source, this.fileStore, this.contentError, intProgression);
    }
}
