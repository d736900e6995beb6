/*
 * One Function1 class that serves as many different callbacks. The switchId chosen at construction
 * picks the branch invoke runs, and each branch casts the three captured objects to the types it
 * needs. The branches attach an Android view holder to a Compose view, register saveable and back
 * callbacks, and drive transition and infinite-animation state. Others place layouts with offsets
 * or padding, handle a session-restore reply, show Usercentrics banner layers, forward TCF data,
 * store the UI variant and remove a pre-draw listener. Most branches return Unit. Cases 1 and 3
 * return the object they create, and cases 12 and 15 can return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidComposeView;

import com.usercentrics.sdk.PopupPosition;
import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsLayout;
import com.usercentrics.sdk.domain.api.http.HttpErrorResponse;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.v2.consent.data.ConsentsDataDto;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

public final class MultiCaseLambda extends Lambda implements Function1 {

    /**
     * Set at construction and final, so one instance always runs the same branch of invoke.
     */
    public final int switchId;
    /**
     * The captured values are untyped. A mismatched construction fails with ClassCastException
     * only when invoke runs the branch that casts them.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public MultiCaseLambda(int switchId, Object captured1, Object captured2, Object captured3) {
        super(1);
        this.switchId = switchId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchId = this.switchId;
        int i = 0;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            // Attaches the captured holder to the Compose view. It records holder and layout node
            // in both lookup maps of the views handler, adds the holder as a child, and marks it
            // important for accessibility with a delegate tied to the node.
            case 0:
                AndroidComposeView androidComposeView = (AndroidComposeView) obj;
                ComposeViewHolder viewHolder = (ComposeViewHolder) captured1;
                // A null argument throws NullPointerException here, before any registration
                // happens.
                androidComposeView.getClass();
                if (!(androidComposeView instanceof AndroidComposeView)) {
                    androidComposeView = null;
                }
                if (androidComposeView != null) {
                    LayoutNodeState layoutNodeState = (LayoutNodeState) captured2;
                    androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(viewHolder, layoutNodeState);
                    androidComposeView.getAndroidViewsHandler$ui_release().addView(viewHolder);
                    androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNodeState, viewHolder);
                    WeakHashMap viewRegistry = ViewCompatHelper.viewRegistry;
                    viewHolder.setImportantForAccessibility(1);
                    ViewCompatHelper.setAccessibilityDelegate(viewHolder, new HolderAccessibilityDelegate(layoutNodeState, androidComposeView, androidComposeView));
                }
                // Runs whether or not the attach block ran. A view held in the captured
                // ObjectReference is installed on the holder, and a null element leaves the holder
                // as it was.
                View view = (View) ((ObjectReference) captured3).element;
                if (view != null) {
                    viewHolder.setView$ui_release(view);
                }
                return unit;
            case 1:
                ((ViewEvent) obj).getClass();
                ValueHolder valueHolder = (ValueHolder) captured3;
                RunnableAction runnableAction = new RunnableAction(valueHolder, 6);
                // Registers a provider under the captured key with the captured registry. The
                // returned EntryDisposer wraps the entry this registration produced.
                KeyValueEntry entry = ((SaveableRegistry) captured1).registerProvider((String) captured2, runnableAction);
                return new EntryDisposer(entry, 0);
            case 2:
                TransitionScope transitionScope = (TransitionScope) obj;
                transitionScope.getClass();
                TransitionController controller = (TransitionController) captured1;
                StateHelpers.bindState(transitionScope, controller.transitionState);
                ParcelableSnapshotMutableState targetState = transitionScope.targetState;
                Object resolved = TransitionController.resolveValue(controller, targetState.getValue());
                // Acts only when resolving changes the target. Suppose resolveValue turns a target
                // A into B. Then B is written to both the controller's and the captured target's
                // current value, running becomes false, onFinished fires and the captured flag is
                // set to true. When the value is unchanged, nothing is touched and the flag keeps
                // its old value.
                if (!Intrinsics.areEqual(resolved, targetState.getValue())) {
                    controller.transitionState.currentValue.setValue(resolved);
                    ((TransitionTarget) captured2).currentValue.setValue(resolved);
                    transitionScope.running.setValue(Boolean.FALSE);
                    transitionScope.onFinished.invoke();
                    BooleanReference changed = (BooleanReference) captured3;
                    changed.element = true;
                }
                return unit;
            case 3:
                ViewEvent viewEvent = (ViewEvent) obj;
                androidx.activity.a backDispatcher = (androidx.activity.a) captured1;
                LifecycleHost lifecycleHost = (LifecycleHost) captured2;
                BackCallback backCallback = (BackCallback) captured3;
                // Passes the lifecycle host and callback to method a of the captured
                // androidx.activity.a object. It then returns a ViewProvider built on the same
                // callback.
                backDispatcher.a(lifecycleHost, backCallback);
                return new ViewProvider(backCallback, 1);
            case 4:
                BannerSettings bannerSettings = (BannerSettings) obj;
                bannerSettings.getClass();
                SettingsController settingsController = (SettingsController) captured1;
                TaskDispatcher taskDispatcher = settingsController.dispatcher;
                Function1 function1 = (Function1) captured2;
                ResultSink resultSink = (ResultSink) captured3;
                // Does no work itself. It queues a DispatchedCallback carrying the function, sink,
                // controller and settings on the controller's dispatcher and returns at once, so
                // the real work runs when that dispatcher schedules it.
                taskDispatcher.dispatch(new DispatchedCallback(function1, resultSink, settingsController, bannerSettings, 0));
                return unit;
            case 5:
                GraphicsLayerProps layerProps = (GraphicsLayerProps) obj;
                layerProps.getClass();
                // Reads the three states each time the layer is updated. The same scale value goes
                // into both scaleX and scaleY, so scaling stays uniform, and the transform origin
                // is copied as its packed value.
                layerProps.alpha = ((Number) ((StateValue) captured1).getValue()).floatValue();
                StateValue scaleState = (StateValue) captured2;
                layerProps.scaleX = ((Number) scaleState.getValue()).floatValue();
                layerProps.scaleY = ((Number) scaleState.getValue()).floatValue();
                layerProps.transformOrigin = ((TransformOriginValue) ((StateValue) captured3).getValue()).packedValue;
                return unit;
            case 6:
                HttpResponseData response = (HttpResponseData) obj;
                response.getClass();
                SessionRestoreRequest restoreRequest = (SessionRestoreRequest) captured1;
                Consumer2 consumer2 = (Consumer2) captured2;
                SessionCallback sessionCallback = (SessionCallback) captured3;
                int statusCode = response.statusCode;
                String body = response.body;
                // Only status 200 counts as success. So 201, 204 or the 403 that fetch reports for
                // FileNotFoundException all take the error path.
                if (statusCode != 200) {
                    KSerializer errorSerializer = (KSerializer) HttpErrorResponse.Companion.serializer();
                    // The body is decoded as HttpErrorResponse. The string read from it, or an
                    // empty string when that is null or the body is no such object, becomes the
                    // ErrorResult passed to consumer2.
                    String message;
                    try {
                        message = ((HttpErrorResponse) JsonCodec.INSTANCE.decode(body, errorSerializer)).a;
                    } catch (Exception e) {
                        message = null;
                    }
                    if (message == null) {
                        message = "";
                    }
                    consumer2.invoke(new ErrorResult(message, null, 2, null));
                } else {
                    // Any Exception from decoding or mapping goes to consumer2 with the cause
                    // attached rather than being thrown. On success, the session data mapped with
                    // the request's controllerId goes to sessionCallback.
                    try {
                        KSerializer consentsSerializer = (KSerializer) ConsentsDataDto.Companion.serializer();
                        sessionCallback.invoke(ConsentsMapper.toSessionData((ConsentsDataDto) JsonCodec.INSTANCE.decode(body, consentsSerializer), restoreRequest.controllerId));
                    } catch (Exception e) {
                        consumer2.invoke(new ErrorResult("Missing necessary fields to restore user session", e));
                    }
                }
                return unit;
            case 7:
                // The argument is this frame's time in nanoseconds. All animations in the list
                // share one start time.
                long frameTimeNanos = ((Number) obj).longValue();
                InfiniteTransitionState transitionState = (InfiniteTransitionState) captured1;
                ContinuationOwner continuationOwner = (ContinuationOwner) captured3;
                FloatReference durationScale = (FloatReference) captured2;
                long startTime = transitionState.startTimeNanos;
                ObjectArrayList animations = transitionState.animations;
                // Restarts the clock when no start time is set yet (Long.MIN_VALUE) or the
                // coroutine context's duration scale differs from the stored one. Every animation
                // is flagged to restart, and the new scale is kept for comparison on the next
                // frame.
                if (startTime == Long.MIN_VALUE || durationScale.element != StateHelpers.durationScale(continuationOwner.getCoroutineContext())) {
                    transitionState.startTimeNanos = frameTimeNanos;
                    Object[] entries = animations.content;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        ((CompositionImpl7) entries[index]).restartPending = true;
                    }
                    durationScale.element = StateHelpers.durationScale(continuationOwner.getCoroutineContext());
                }
                float scale = durationScale.element;
                if (scale == 0.0f) {
                    // animations jump straight to their target values
                    Object[] entries = animations.content;
                    int count = animations.size;
                    // Each entry is also flagged to restart, so a later non-zero scale starts it
                    // again from that frame. runningState is not updated on this path.
                    while (i < count) {
                        CompositionImpl7 animationEntry = (CompositionImpl7) entries[i];
                        Object target = animationEntry.animation.targetValue;
                        animationEntry.valueState.setValue(target);
                        animationEntry.restartPending = true;
                        i++;
                    }
                } else {
                    // Play time is elapsed time divided by the scale. A frame at 1_500_000_000
                    // with a start at 1_000_000_000 and scale 2.0 gives 250_000_000 ns, and the
                    // long cast drops any fraction.
                    long playTime = (long) ((frameTimeNanos - transitionState.startTimeNanos) / scale);
                    Object[] entries = animations.content;
                    int count = animations.size;
                    // Stays true only if every entry ends up finished, so an empty list also sets
                    // runningState to false.
                    boolean finished = true;
                    while (i < count) {
                        CompositionImpl7 animationEntry = (CompositionImpl7) entries[i];
                        if (!animationEntry.finished) {
                            animationEntry.parent.refreshState.setValue(Boolean.FALSE);
                            // A pending restart anchors the entry at the current play time, which
                            // makes its elapsed time 0 on this frame.
                            if (animationEntry.restartPending) {
                                animationEntry.restartPending = false;
                                animationEntry.playTimeOffset = playTime;
                            }
                            long elapsed = playTime - animationEntry.playTimeOffset;
                            Object value = animationEntry.animation.valueAt(elapsed);
                            animationEntry.valueState.setValue(value);
                            // The entry counts as finished once elapsed reaches its duration. This
                            // branch then skips it on later frames while the flag stays set.
                            animationEntry.finished = elapsed >= animationEntry.animation.durationNanos;
                        }
                        if (!animationEntry.finished) {
                            finished = false;
                        }
                        i++;
                    }
                    transitionState.runningState.setValue(Boolean.valueOf(!finished));
                }
                return unit;
            case 8:
                PlacementReceiver placementReceiver = (PlacementReceiver) obj;
                DensityScope density = (MeasureScope) captured3;
                placementReceiver.getClass();
                VerticalOffsetModifier verticalOffset = (VerticalOffsetModifier) captured1;
                boolean rtlAware = verticalOffset.rtlAware;
                float offsetY = verticalOffset.offsetY;
                PlaceableItem placeable = (PlaceableItem) captured2;
                // Places the child at x 0 and y offsetY, both rounded to pixels through the
                // measure scope. rtlAware chooses placeRelative over place.
                if (rtlAware) {
                    PlacementReceiver.placeRelative(placementReceiver, placeable, density.roundToPx_0680j_4(0.0f), density.roundToPx_0680j_4(offsetY));
                } else {
                    PlacementReceiver.place(placeable, density.roundToPx_0680j_4(0.0f), density.roundToPx_0680j_4(offsetY), 0.0f);
                }
                return unit;
            case 9:
                PlacementReceiver offsetReceiver = (PlacementReceiver) obj;
                DensityScope offsetDensity = (MeasureScope) captured3;
                offsetReceiver.getClass();
                OffsetModifier offsetModifier = (OffsetModifier) captured1;
                boolean offsetRtlAware = offsetModifier.rtlAware;
                float modifierOffsetY = offsetModifier.offsetY;
                PlaceableItem offsetPlaceable = (PlaceableItem) captured2;
                float modifierOffsetX = offsetModifier.offsetX;
                // Same as case 8, but offsetX is also rounded and used for x. The non-relative
                // path passes 0 as the z value.
                if (offsetRtlAware) {
                    PlacementReceiver.placeRelative(offsetReceiver, offsetPlaceable, offsetDensity.roundToPx_0680j_4(modifierOffsetX), offsetDensity.roundToPx_0680j_4(modifierOffsetY));
                } else {
                    PlacementReceiver.place(offsetPlaceable, offsetDensity.roundToPx_0680j_4(modifierOffsetX), offsetDensity.roundToPx_0680j_4(modifierOffsetY), 0.0f);
                }
                return unit;
            case 10:
                ((PlacementReceiver) obj).getClass();
                PlaceableItem paddedPlaceable = (PlaceableItem) captured1;
                MeasureScope measureScope = (MeasureScope) captured2;
                PaddingValues paddingValues = ((PaddingModifier) captured3).paddingValues;
                LayoutDirection layoutDirection = measureScope.owner.layoutDirection;
                PaddingValuesData paddingData = (PaddingValuesData) paddingValues;
                paddingData.getClass();
                layoutDirection.getClass();
                // Uses the leading padding for x. A start of 8 and an end of 16 under Rtl places
                // the child at 16 converted to pixels, and y is the top padding.
                float startPadding = layoutDirection == LayoutDirection.Ltr ? paddingData.start : paddingData.end;
                PlacementReceiver.place(paddedPlaceable, measureScope.roundToPx_0680j_4(startPadding), measureScope.roundToPx_0680j_4(((PaddingValuesData) paddingValues).top), 0.0f);
                return unit;
            case 11:
                // A null argument throws NullPointerException when unboxed, before store is
                // reached.
                KeyValueEntry.store((KeyValueEntry) captured1, (String) captured2, (String) captured3, ((Boolean) obj).booleanValue());
                return unit;
            case 12:
                UsercentricsBanner usercentricsBanner = (UsercentricsBanner) captured2;
                SessionPair sessionPair = (SessionPair) obj;
                UsercentricsLayout usercentricsLayout = (UsercentricsLayout) captured1;
                sessionPair.getClass();
                // A captured layout wins. Only when it is null is the layout derived from the
                // session's configured layout type.
                if (usercentricsLayout == null) {
                    BannerLayoutType layoutType = sessionPair.first.data.uiSettings.layoutConfig.layout;
                    layoutType.getClass();
                    // Mapping results 1 to 4 give sheet, full, bottom popup and centre popup. Any
                    // other result calls io.bidmachine.d.b() and returns null without showing
                    // anything.
                    switch (BannerLayoutMappings.$EnumSwitchMapping$0[layoutType.ordinal()]) {
                        case 1:
                            usercentricsLayout = UsercentricsLayout.Sheet.INSTANCE;
                            break;
                        case 2:
                            usercentricsLayout = UsercentricsLayout.Full.INSTANCE;
                            break;
                        case 3:
                            usercentricsLayout = new UsercentricsLayout.Popup(PopupPosition.BOTTOM, null, null, 6, null);
                            break;
                        case 4:
                            usercentricsLayout = new UsercentricsLayout.Popup(PopupPosition.CENTER, null, null, 6, null);
                            break;
                        default:
                            io.bidmachine.d.b();
                            return null;
                    }
                }
                Context context = usercentricsBanner.getContext();
                // Nothing is shown when the banner has no context or ContextChecks.isUnavailable
                // reports it unavailable.
                if (context != null) {
                    com.usercentrics.sdk.b sheetOrPopup = new com.usercentrics.sdk.b(usercentricsBanner, context, (BannerUiConfig) captured3, usercentricsLayout, sessionPair);
                    if (!ContextChecks.isUnavailable(context)) {
                        try {
                            sheetOrPopup.invoke();
                        } catch (Exception e2) {
                            // failures while showing the banner are ignored
                        }
                    }
                }
                return unit;
            case 13:
                SessionPair sessionPair2 = (SessionPair) obj;
                sessionPair2.getClass();
                UsercentricsBanner usercentricsBanner2 = (UsercentricsBanner) captured1;
                Context context2 = usercentricsBanner2.getContext();
                if (context2 != null) {
                    // Built from the banner, its context, the UI config, the session pair and the
                    // callbacks. It runs under the same context checks as case 12.
                    SecondLayerOrSignalsAction secondLayerOrSignalsAction = new SecondLayerOrSignalsAction(usercentricsBanner2, context2, (BannerUiConfig) captured2, sessionPair2, (SecondLayerCallbacks) captured3);
                    if (!ContextChecks.isUnavailable(context2)) {
                        try {
                            secondLayerOrSignalsAction.invoke();
                        } catch (Exception e3) {
                            // failures while showing the second layer are ignored
                        }
                    }
                }
                return unit;
            case 14:
                TCFData tcfData = (TCFData) obj;
                tcfData.getClass();
                ConsentUiCoordinator coordinator = (ConsentUiCoordinator) captured1;
                ArrayList arrayList = (ArrayList) captured2;
                boolean tcfEnabled = ((TcfServiceState) coordinator.services.tcfServiceLazy.getValue()).policy.isEnabled();
                // Listeners in the captured list get a TcfPayload built from tcfData's b and f
                // values plus whether the TCF policy is enabled. They are notified before the
                // optional listener receives the raw data, and a null listener skips that second
                // step.
                coordinator.notifyListeners(arrayList, new TcfPayload(tcfData.b, tcfData.f, tcfEnabled));
                Function1 listener = (Function1) captured3;
                if (listener != null) {
                    listener.invoke(tcfData);
                }
                return unit;
            case 15:
                BannerData bannerData = (BannerData) obj;
                bannerData.getClass();
                ConsentUiCoordinator uiCoordinator = (ConsentUiCoordinator) captured1;
                UiVariant uiVariant = (UiVariant) captured2;
                BannerSettings uiSettings = bannerData.data.uiSettings;
                if (uiVariant == null) {
                    uiCoordinator.getClass();
                    // Ordinals 0 to 3 give SHEET, FULL, POPUP_BOTTOM and POPUP_CENTER. Any other
                    // ordinal calls io.bidmachine.d.b() and returns null, so nothing is stored or
                    // delivered.
                    int ordinal = uiSettings.layoutConfig.layout.ordinal();
                    if (ordinal == 0) {
                        uiVariant = UiVariant.SHEET;
                    } else if (ordinal == 1) {
                        uiVariant = UiVariant.FULL;
                    } else if (ordinal == 2) {
                        uiVariant = UiVariant.POPUP_BOTTOM;
                    } else if (ordinal == 3) {
                        uiVariant = UiVariant.POPUP_CENTER;
                    } else {
                        io.bidmachine.d.b();
                        return null;
                    }
                }
                VariantStorage variantStorage = (VariantStorage) uiCoordinator.services.variantStoreLazy.getValue();
                variantStorage.getClass();
                // The variant name is saved under "ui_variant" before onReady runs. It is
                // therefore already in place when the banner data and settings snapshot are
                // delivered.
                variantStorage.store.put("ui_variant", uiVariant.name());
                Function1 onReady = (Function1) captured3;
                UiSettingsSnapshot settingsSnapshot = (UiSettingsSnapshot) uiCoordinator.services.settingsLazy.getValue();
                onReady.invoke(new SessionPair(bannerData, settingsSnapshot));
                return unit;
            case 16:
                Throwable throwable = (Throwable) obj;
                ViewTarget viewTarget = (ViewTarget) captured1;
                ViewTreeObserver observer = (ViewTreeObserver) captured2;
                PreDrawCallback preDrawCallback = (PreDrawCallback) captured3;
                // A dead ViewTreeObserver throws IllegalStateException when used, so the view's
                // current observer is asked instead. The Throwable argument does not change which
                // path is taken.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(preDrawCallback);
                } else {
                    viewTarget.view.getViewTreeObserver().removeOnPreDrawListener(preDrawCallback);
                }
                return unit;
            default:
                // Reached for any switchId outside 0 to 16. The argument must be a non-null View,
                // which is passed with the three captured objects to com.facebook.appevents.l.j.
                View targetView = (View) obj;
                targetView.getClass();
                com.facebook.appevents.l.j((io.bidmachine.rendering.model.u) captured1,
                        (io.bidmachine.rendering.internal.p) captured2, targetView, (CopyOnWriteArrayList) captured3);
                return unit;
        }
    }
}
