/*
 * Runs one of twenty-nine single-argument behaviours picked by an integer kind, each acting on the
 * stored target and usually returning Unit.INSTANCE. Kinds 0–28 each cast the target (and
 * often the argument) to one fixed type, so a dispatcher built with a mismatched kind and target
 * fails with ClassCastException when invoked. Most kinds forward errors, completions or
 * cancellations to another callback, job or future; others build objects (view provider,
 * measurement client, file store) or copy values into a scope. Any kind outside 0–28 adds the
 * argument to a LinkedHashSet target.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code target} is the
 * object the chosen behaviour acts on.
 */
public final class CallbackDispatcher extends Lambda implements Function1 {
    public final int kind;

    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The owner argument is not stored; this constructor always builds a kind-17 dispatcher that
     * runs the continuation's cancel action.
     */
    public CallbackDispatcher(ContinuationOwner owner, ContinuationHandle continuation) {
        super(1);
        this.kind = 17;
        this.target = continuation;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) p;
                ((LogHolder) this.target).logger.error("Request failed", error);
                return Unit.INSTANCE;
            }
            case 1: {
                StateReadScope scope = (StateReadScope) p;
                LayoutHost layoutHost = (LayoutHost) this.target;
                // The snapshot observation is registered again only while the scope's own
                // observers set still contains that scope.
                if (scope.observers.contains(scope)) {
                    layoutHost.owner.getSnapshotObserver().observe(scope, layoutHost.root, new RunnableAction(scope, layoutHost));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AndroidHostView hostView = (AndroidHostView) this.target;
                return new ViewProvider(hostView, 0);
            }
            case 3: {
                Throwable error = (Throwable) p;
                ((ErrorCallback) this.target).invoke(error);
                return Unit.INSTANCE;
            }
            case 4: {
                EventPayload payload = (EventPayload) p;
                ((EventReceiver) this.target).dispatch(payload);
                return Unit.INSTANCE;
            }
            case 5: {
                String sessionId = (String) p;
                SessionTracker tracker = ((SessionRecord) this.target).tracker;
                SessionConfig config = (SessionConfig) tracker.config;
                SessionStore store = config.store;
                // A missing key or an unparsable value leaves storedTimestamp null, so the report
                // is sent.
                String stored = store.prefs.getString("session_timestamp", null);
                Long storedTimestamp = null;
                if (stored != null) {
                    try {
                        storedTimestamp = Long.parseLong(stored);
                    } catch (Throwable ignored) {
                    }
                }
                if (storedTimestamp != null) {
                    long longValue = storedTimestamp;
                    // Both days are cut to start of day before subtracting, e.g. stored 23:59
                    // yesterday and now 00:01 gives (today − yesterday) / 86400000 = 1, which is
                    // not below 1, so it sends; two times on the same day give 0 and return early.
                    Timestamp storedDay = new Timestamp(longValue).startOfDay();
                    // Report at most once per calendar day.
                    if ((int) ((new Timestamp().startOfDay().toMillis() - storedDay.toMillis()) / 86400000L) < 1) {
                        return Unit.INSTANCE;
                    }
                }
                long now = new Timestamp().toMillis();
                tracker.sender.send(sessionId, new SessionSendCallback(tracker, now, sessionId));
                // The full current time is stored, not the start of its day; the day comparison
                // above normalises it on the next read.
                config.store.putString("session_timestamp", String.valueOf(now));
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) p;
                ((TextActionOwner) this.target).action.perform(text, null);
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) p;
                ResourceSession session = (ResourceSession) this.target;
                LazyValue resource = session.resource;
                // A null error is treated as normal completion: no failure event is emitted, but
                // the resource is still closed.
                if (error != null) {
                    session.events.emit(new FailureEvent(error));
                }
                // Checking isInitialized first avoids creating the lazy resource only to close it.
                if (resource.isInitialized()) {
                    ((ClosableResource) resource.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FrameClock.choreographer.removeFrameCallback((FrameTicker) this.target);
                return Unit.INSTANCE;
            }
            case 9: {
                ((ChannelState) this.target).closed = true;
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable error = (Throwable) p;
                CancellableJob job = (StandaloneJob) this.target;
                CancellationException cancellation = null;
                // Errors that are not CancellationException cancel the job with a null cause.
                if (error instanceof CancellationException) {
                    cancellation = (CancellationException) error;
                }
                job.cancel(cancellation);
                return Unit.INSTANCE;
            }
            case 11: {
                TransitionSegment segment = (TransitionSegment) p;
                VisibilityState visibilityState = (VisibilityState) this.target;
                EnterExitPhase preEnter = EnterExitPhase.PreEnter;
                EnterExitPhase visible = EnterExitPhase.Visible;
                Object result = null;
                // PreEnter→Visible reads enterState and Visible→PostExit reads exitState; any
                // other segment, or a missing or null-content box, falls back to
                // DEFAULT_RIGHT_STATE.
                if (segment.isTransition(preEnter, visible)) {
                    ValueBox value = (ValueBox) visibilityState.enterState.getValue();
                    if (value != null) {
                        result = value.content;
                    }
                } else if (segment.isTransition(visible, EnterExitPhase.PostExit)) {
                    ValueBox value = (ValueBox) visibilityState.exitState.getValue();
                    if (value != null) {
                        result = value.content;
                    }
                } else {
                    result = TransitionDefaults.DEFAULT_RIGHT_STATE;
                }
                return result == null ? TransitionDefaults.DEFAULT_RIGHT_STATE : result;
            }
            case 12: {
                FocusNode node = (FocusNode) p;
                Object result = null;
                // A node equal to the target yields FALSE; another node with a parent is asked for
                // focus and yields TRUE.
                if (node != (FocusNode) this.target) {
                    if (node.parent != null) {
                        FocusHelpers.requestFocus(node);
                        result = Boolean.TRUE;
                    } else {
                        ErrorHelper.illegalState("Move focus landed at the root.");
                    }
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 13: {
                FocusSettings settings = (FocusSettings) p;
                // Focus is not allowed while the input mode state is 1.
                settings.canFocus = !(((ModeState) ((ModeStateHolder) (ModeStateSource) this.target).stateFlow.getValue()).state == 1);
                return Unit.INSTANCE;
            }
            case 14: {
                TypefaceQuery query = (TypefaceQuery) p;
                TypefaceResolver resolver = (TypefaceResolver) this.target;
                FontWeightSpec weight = query.weight;
                int style = query.style;
                int synthesis = query.synthesis;
                Object cacheKey = query.cacheKey;
                // The query is rebuilt with its first field set to null and weight, style,
                // synthesis and cache key kept, and the resolved result's value is returned.
                return resolver.resolve(new TypefaceQuery(null, weight, style, synthesis, cacheKey)).value;
            }
            case 15: {
                Throwable error = (Throwable) p;
                CallbackLambda callback = (CallbackLambda) this.target;
                // The error's message is appended to a fixed prefix, and the original error is
                // kept as the ConsentException's cause.
                String message = StringUtil.concat("Failed to get user consents: ", error.getMessage());
                callback.invoke(new ConsentException(message, error));
                return Unit.INSTANCE;
            }
            case 16: {
                CompletionSink sink = (CompletionSignal) this.target;
                Unit unit = Unit.INSTANCE;
                sink.complete(unit);
                return unit;
            }
            case 17: {
                ContinuationHandle continuation = (ContinuationHandle) this.target;
                // Any exception from the cancel action is swallowed so the callback itself never
                // throws.
                try {
                    ((RunnableAction) continuation.cancelAction).invoke();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) p;
                ((CallbackDispatcher) this.target).invoke(text);
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable error = (Throwable) p;
                ((CallbackLambda) this.target).invoke(error);
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable error = (Throwable) p;
                ResultImpl future = ((FutureAdapter) this.target).future;
                if (error == null) {
                    // A null error means success, which requires the future to be already done.
                    if (!future.isDone()) {
                        requireKt.fail("Failed requirement.");
                        return null;
                    }
                } else if (error instanceof CancellationException) {
                    future.cancel(true);
                } else {
                    // Only one level of wrapping is removed: the cause is used when present,
                    // otherwise the error itself.
                    Throwable cause = error.getCause();
                    future.setException(cause != null ? cause : error);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ((ListenableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
            }
            case 22: {
                Context context = (Context) this.target;
                MeasurementManager manager = MeasurementManager.get(context);
                // If MeasurementManager.get returns null, requireNonNull throws
                // NullPointerException here.
                return new MeasurementClient(Objects.requireNonNull(manager));
            }
            case 23: {
                File file = (File) p;
                DataSerializer serializer = ((FileStoreFactory) this.target).serializer;
                return new FileStore(serializer, file);
            }
            case 24: {
                Throwable error = (Throwable) p;
                CancellationException cancellation = CancellationHelper.create("Recomposer effect job completed", error);
                RecompositionRunner runner = (RecompositionRunner) this.target;
                // All state changes happen under stateLock so the job, phase and close cause are
                // updated together.
                synchronized (runner.stateLock) {
                    WorkJob runnerJob = runner.runnerJob;
                    // With a live runner job, the phase becomes ShuttingDown, the job is
                    // cancelled, the continuation is cleared and a kind-26 callback is registered
                    // to run when the job completes; without one, the cause is recorded and the
                    // phase goes straight to ShutDown.
                    if (runnerJob != null) {
                        MutableStateHolder state = runner.state;
                        RunnerPhase phase = RunnerPhase.ShuttingDown;
                        state.update(null, phase);
                        MutableStateHolder activeRunners = RecompositionRunner.activeRunners;
                        runnerJob.cancel(cancellation);
                        runner.workContinuation = null;
                        runnerJob.invokeOnCompletion(new CallbackLambda(26, runner, error));
                    } else {
                        runner.closeCause = cancellation;
                        MutableStateHolder state = runner.state;
                        RunnerPhase phase = RunnerPhase.ShutDown;
                        state.update(null, phase);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ((PendingContinuation) this.target).resume(p);
                return Unit.INSTANCE;
            }
            case 26: {
                ((ActionLambda) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                PropertyReceiver receiver = (PropertyReceiver) p;
                PropertyHelpers.apply(receiver, ((PropertyHolder) this.target).value);
                return Unit.INSTANCE;
            }
            case 28: {
                LayerScope scope = (LayerScope) p;
                LayerSpec spec = (LayerSpec) this.target;
                // Every layer property is copied from the spec except translationX, which is
                // always reset to 0.
                scope.scaleX = spec.scaleX;
                scope.scaleY = spec.scaleY;
                scope.alpha = spec.alpha;
                scope.translationX = 0.0F;
                scope.rotationX = spec.rotationX;
                scope.rotationY = spec.rotationY;
                LayerShape shape = spec.shape;
                scope.shape = shape;
                scope.clip = spec.clip;
                scope.translationY = spec.translationY;
                scope.shadowElevation = spec.shadowElevation;
                return Unit.INSTANCE;
            }
            default: {
                ((LinkedHashSet) this.target).add(p);
                return Unit.INSTANCE;
            }
        }
    }
}
