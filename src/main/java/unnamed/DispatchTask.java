/*
 * Runs one deferred action chosen by an integer kind, so a single Runnable type can be posted to
 * handlers or executors for many unrelated calls. Each instance holds the kind and three untyped
 * slots, fixed at construction. run() casts the slots to the types that kind expects and performs
 * one call or short sequence on the objects passed in. The task keeps no state of its own;
 * whatever changes happens in those objects. A slot of the wrong type for its kind fails with
 * ClassCastException only when run() executes, not when the task is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.inmobi.media.Ej;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * All four fields are public and final, so run() always sees exactly the values given to the
 * constructor; any mutation happens inside the referenced objects.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 have their own case, and any other value,
     * including negatives, falls through to the default branch.
     */
    public final int kind;
    /**
     * The meaning and required type of target, argument and extra depend entirely on kind; a null
     * slot passes every cast but fails in the cases that dereference it.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * General constructor; the slots are stored in the order given, so callers must match the
     * layout the chosen case reads.
     */
    public DispatchTask(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes kind to 20 and places url in target, listener in argument and context in extra, which
     * is exactly where case 20 reads them back.
     */
    public DispatchTask(Context context, String url, io.bidmachine.util.f listener) {
        this.kind = 20;
        this.extra = context;
        this.target = url;
        this.argument = listener;
    }

    /**
     * Takes the kind last and always puts the Context in extra, matching the cases that read a
     * Context from that slot, such as 0, 2, 6, 8 and 20.
     */
    public DispatchTask(Object target, Context context, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = context;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Every case ends with return, so exactly one branch runs per call and there is no
        // fall-through between cases.
        switch (kind) {
            case 0:
                com.inmobi.media.ib.a(
                    (com.inmobi.media.ib) target,
                    (Ej) argument,
                    (Context) extra);
                return;
            case 1:
                AdRequest.n(
                    (io.bidmachine.q1) target,
                    (MaskedSignals.Builder) argument,
                    (io.bidmachine.internal.y0) extra);
                return;
            case 2:
                // The slots are passed in the order target, extra, argument here, unlike most
                // other forwarding cases.
                BidMachine.b(
                    (BidTokenCallback) target,
                    (Context) extra,
                    (AdPlacementConfig) argument);
                return;
            case 3: {
                io.bidmachine.ads.networks.adaptiverendering.measurer.e owner =
                        (io.bidmachine.ads.networks.adaptiverendering.measurer.e) target;
                ErrorType errorType = (ErrorType) argument;
                String message = (String) extra;
                // These checks sit outside the try, so a null error type or message throws
                // NullPointerException out of run() instead of reaching the catch below.
                Objects.requireNonNull(errorType, "errorType");
                Objects.requireNonNull(message, "message");

                // Catching Throwable means any failure while reporting, including Errors, goes to
                // io.bidmachine.core.a.i and does not escape run().
                try {
                    AdSession adSession = owner.e;
                    // With no AdSession nothing is reported, and the follow-up call tagged "error"
                    // is skipped as well.
                    if (adSession != null) {
                        adSession.error(errorType, message);
                        io.bidmachine.core.a.c(owner.a_4, "error");
                    }
                } catch (Throwable e) {
                    io.bidmachine.core.a.i(e);
                }
                return;
            }
            case 4: {
                io.bidmachine.ads.networks.adaptiverendering.measurer.e owner =
                        (io.bidmachine.ads.networks.adaptiverendering.measurer.e) target;
                Runnable delayedDestroyTask = (Runnable) argument;
                Handler mainHandler = (Handler) extra;

                try {
                    // Both owner fields are cleared before the session is finished; if finish()
                    // throws, the catch runs and the delayed task is never posted.
                    owner.g = null;
                    owner.f = null;
                    AdSession adSession = owner.e;
                    if (adSession != null) {
                        adSession.finish();
                    }
                    io.bidmachine.core.a.c(owner.a_4, "destroy");

                    // A null delayed task skips posting, so the handler is only dereferenced when
                    // there is something to post; the delay comes from owner.d() when this line
                    // runs.
                    if (delayedDestroyTask != null) {
                        mainHandler.postDelayed(delayedDestroyTask, owner.d());
                    }
                } catch (Throwable e) {
                    io.bidmachine.core.a.i(e);
                }
                return;
            }
            case 5: {
                io.bidmachine.ads.networks.gam.h owner =
                        (io.bidmachine.ads.networks.gam.h) target;
                io.bidmachine.ads.networks.gam.i cacheEntry =
                        (io.bidmachine.ads.networks.gam.i) argument;
                AdsFormat adsFormat = (AdsFormat) extra;
                // getClass() on a null owner throws NullPointerException, which stops the branch
                // before the cache entry is run.
                owner.getClass();
                // The entry runs first, then its b field is read as the removal key, so the key is
                // whatever value the entry holds after running.
                cacheEntry.run();
                String cacheKey = (String) cacheEntry.b;
                // The lookup of the per-format map and the removal both happen under the lock on
                // owner.c; when no map exists for the format, nothing is removed.
                synchronized (owner.c) {
                    Map adFormatCacheMap = (Map) owner.b.get(adsFormat);
                    if (adFormatCacheMap != null) {
                        adFormatCacheMap.remove(cacheKey);
                    }
                }
                return;
            }
            case 6: {
                io.bidmachine.ads.networks.gam.m owner =
                        (io.bidmachine.ads.networks.gam.m) target;
                Context context = (Context) extra;
                com.facebook.ads.a listener =
                        (com.facebook.ads.a) argument;
                try {
                    // The state value 2 is set before loading starts and is not reset in the
                    // catch; on failure the listener's y() is called and the built error object is
                    // not passed on.
                    owner.f = 2;
                    owner.d(context, listener);
                } catch (Throwable th) {
                    io.bidmachine.core.a.i(th);
                    io.bidmachine.utils.a.e("Exception loading InternalGAM object", th);
                    listener.y();
                }
                return;
            }
            case 7: {
                io.bidmachine.ads.networks.gam.o owner =
                        (io.bidmachine.ads.networks.gam.o) target;
                Activity activity = (Activity) argument;
                io.bidmachine.ads.networks.gam.d callback =
                        (io.bidmachine.ads.networks.gam.d) extra;
                try {
                    // If showing throws, the error is delivered through a chain of casts: the
                    // callback must be a gam.c whose a is an mraid.m whose a_4 is an
                    // AdProcessCallback, otherwise the catch itself throws ClassCastException.
                    owner.f = 4;
                    owner.g(activity, callback);
                } catch (Throwable th) {
                    io.bidmachine.core.a.i(th);
                    io.bidmachine.utils.a error =
                            io.bidmachine.utils.a.e(
                                    "Exception showing InternalGAM object",
                                    th);

                    ((AdProcessCallback) ((io.bidmachine.iab.mraid.m)
                            ((io.bidmachine.ads.networks.gam.c) callback).a).a_4)
                            .processShowFail(error);
                }
                return;
            }
            case 8: {
                io.bidmachine.ads.networks.gam_dynamic.p owner =
                        (io.bidmachine.ads.networks.gam_dynamic.p) target;
                Context context = (Context) extra;
                io.bidmachine.ads.networks.gam_dynamic.d0 listener =
                        (io.bidmachine.ads.networks.gam_dynamic.d0) argument;
                try {
                    // Same pattern as the other load case, except the failure goes straight to the
                    // listener with the owner and the built error.
                    owner.h = 2;
                    owner.d(context, listener);
                } catch (Throwable th) {
                    io.bidmachine.core.a.i(th);
                    io.bidmachine.utils.a error =
                            io.bidmachine.utils.a.e("Exception loading InternalAd object", th);
                    listener.a(owner, error);
                }
                return;
            }
            case 9: {
                io.bidmachine.ads.networks.gam_dynamic.t owner =
                        (io.bidmachine.ads.networks.gam_dynamic.t) target;
                Activity activity = (Activity) argument;
                io.bidmachine.ads.networks.gam_dynamic.j callback =
                        (io.bidmachine.ads.networks.gam_dynamic.j) extra;
                owner.getClass();
                try {
                    // The state value 4 is set before showing; failures reach processShowFail
                    // through the same cast chain as the other show case, using gam_dynamic.g.
                    owner.h = 4;
                    owner.i(activity, callback);
                } catch (Throwable th) {
                    io.bidmachine.core.a.i(th);
                    io.bidmachine.utils.a error = io.bidmachine.utils.a.e("Exception showing InternalAd object", th);

                    ((AdProcessCallback) ((io.bidmachine.iab.mraid.m)
                            ((io.bidmachine.ads.networks.gam_dynamic.g) callback).a).a_4)
                            .processShowFail(error);
                }
                return;
            }
            case 10: {
                io.bidmachine.media3.exoplayer.j0 owner =
                        (io.bidmachine.media3.exoplayer.j0) target;
                ListBuilder mediaPeriodInfo = (ListBuilder) argument;
                io.bidmachine.media3.exoplayer.source.d0 readingMediaPeriodId =
                        (io.bidmachine.media3.exoplayer.source.d0) extra;
                // Reads the listener from owner and casts it; the event processor and timeline are
                // taken from that listener, not from this task.
                io.bidmachine.media3.exoplayer.analytics.d listener =
                        (io.bidmachine.media3.exoplayer.analytics.d) owner.j;
                BuiltList mediaPeriodInfoQueue = mediaPeriodInfo.build();
                com.moloco.sdk.acm.eventprocessing.g eventProcessor = listener.d;
                io.bidmachine.media3.common.n0 timeline = listener.g_2;
                timeline.getClass();
                eventProcessor.getClass();
                // The built list is stored as a frozen copy, so later changes to the builder do
                // not affect what the processor holds.
                eventProcessor.b = FrozenList.copyOf(mediaPeriodInfoQueue);

                // For a non-empty list such as [p0, p1], e becomes p0 and f becomes the reading
                // id; for an empty list e and f keep their previous values and the reading id is
                // never null-checked.
                if (!mediaPeriodInfoQueue.isEmpty()) {
                    eventProcessor.e =
                            (io.bidmachine.media3.exoplayer.source.d0) mediaPeriodInfoQueue.get(0);
                    readingMediaPeriodId.getClass();
                    eventProcessor.f = readingMediaPeriodId;
                }
                // d is only computed when it is still null, so an existing value survives later
                // updates of the queue.
                if (((io.bidmachine.media3.exoplayer.source.d0) eventProcessor.d) == null) {
                    eventProcessor.d =
                            com.moloco.sdk.acm.eventprocessing.g.f(
                                    timeline,
                                    (FrozenList) eventProcessor.b,
                                    ((io.bidmachine.media3.exoplayer.source.d0)
                                            eventProcessor.e),
                                    (io.bidmachine.media3.common.p0)
                                            eventProcessor.a);
                }

                // The timeline object is also cast to exoplayer.x, so the listener's timeline must
                // be an instance of that type for this step to work.
                io.bidmachine.media3.exoplayer.x exoPlayer =
                        (io.bidmachine.media3.exoplayer.x) timeline;
                eventProcessor.h(exoPlayer.j());
                return;
            }
            case 11: {
                io.bidmachine.iab.mraid.p owner =
                        (io.bidmachine.iab.mraid.p) target;
                SurfaceView surfaceView =
                        (SurfaceView) argument;
                io.bidmachine.media3.ui.x videoLayout = (io.bidmachine.media3.ui.x) extra;
                owner.getClass();
                // getRootSurfaceControl returns null while the view is not attached to a window;
                // in that case nothing below runs, including videoLayout.
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();

                if (rootSurfaceControl != null) {
                    // The sync group is stored on owner before the root control is added, and
                    // videoLayout runs only after the add, so its work happens after the root is
                    // part of the group.
                    SurfaceSyncGroup surfaceSyncGroup = io.bidmachine.media3.ui.w.a();
                    owner.a_4 = surfaceSyncGroup;
                    io.bidmachine.media3.common.util.a.i(
                            surfaceSyncGroup.add(
                                    rootSurfaceControl, new com.facebook.d(11)));
                    videoLayout.run();
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.a.g(
                            rootSurfaceControl,
                            io.bidmachine.media3.exoplayer.audio.q.c());
                }

                return;
            }
            case 12: {
                io.bidmachine.rendering.ad.fullscreen.f ad =
                        (io.bidmachine.rendering.ad.fullscreen.f) target;
                io.bidmachine.util.viewabilitytracker.model.a state =
                        (io.bidmachine.util.viewabilitytracker.model.a) argument;
                io.bidmachine.util.e error = (io.bidmachine.util.e) extra;
                // Only state is required; error may be null and is forwarded unchanged, and
                // without a listener the event is dropped.
                Objects.requireNonNull(state, "state");
                com.facebook.internal.h0 listener = ad.c;
                if (listener != null) {
                    listener.u(ad, state, error);
                }
                return;
            }
            case 13: {
                io.bidmachine.rendering.ad.view.h ad = (io.bidmachine.rendering.ad.view.h) target;
                io.bidmachine.util.viewabilitytracker.model.a state =
                        (io.bidmachine.util.viewabilitytracker.model.a) argument;
                io.bidmachine.util.e error = (io.bidmachine.util.e) extra;
                Objects.requireNonNull(state, "state");
                // Same null handling as the fullscreen case, but the listener is read from the
                // view ad's m field.
                io.bidmachine.rendering.ad.a listener = ad.m;
                if (listener != null) {
                    listener.u(ad, state, error);
                }
                return;
            }
            case 14: {
                io.bidmachine.rendering.ad.view.h ad = (io.bidmachine.rendering.ad.view.h) target;
                io.bidmachine.util.m unitDisplayController = (io.bidmachine.util.m) argument;
                io.bidmachine.rendering.model.q adEventTracker =
                        (io.bidmachine.rendering.model.q) extra;
                // Unit display controller and event tracker are forwarded without null checks;
                // only a missing listener stops the call.
                io.bidmachine.rendering.ad.a listener = ad.m;
                if (listener != null) {
                    listener.k(ad, unitDisplayController, adEventTracker);
                }
                return;
            }
            case 15: {
                io.bidmachine.rendering.internal.adform.video.d owner =
                        (io.bidmachine.rendering.internal.adform.video.d) target;
                String playerType = (String) argument;
                io.bidmachine.rendering.model.y0 vpaidSettings = (io.bidmachine.rendering.model.y0) extra;
                try {
                    Context context = owner.i;
                    // A null context throws here, inside the try, so it ends in owner.F rather
                    // than escaping run().
                    Objects.requireNonNull(context);
                    io.bidmachine.rendering.internal.adform.video.player.b player;
                    // A playerType equal to "exo" selects the ExoPlayer-based implementation; any
                    // other value, null included, selects the MediaPlayer-based one.
                    if (Intrinsics.areEqual(playerType, "exo")) {
                        io.bidmachine.util.conversion.a.k("PlayerFactory", "Create player (ExoPlayerImpl)", false);
                        player = new io.bidmachine.rendering.internal.adform.video.player.exo.b(context);
                    } else {
                        io.bidmachine.util.conversion.a.k("PlayerFactory", "Create player (MediaPlayerImpl)", false);
                        player = new io.bidmachine.rendering.internal.adform.video.player.media.e(context);
                    }

                    // The listener and measurer are attached before the player is stored on owner,
                    // so owner.y never holds a player without its listener.
                    player.h =
                            new io.bidmachine.rendering.internal.adform.video.c(owner);
                    io.bidmachine.rendering.measurer.f measurer = owner.x;
                    if (measurer != null) {
                        measurer.v(player.u());
                    }

                    owner.y = player;
                    // With owner.f.l set, settings are passed to the repository through a
                    // SuspendTask of kind 21 launched on sdkRepo.b; otherwise they are stored on
                    // owner and owner.g.c is called at once.
                    if (owner.f.l) {
                        io.bidmachine.rendering.d vpaidDataSander = owner.e;
                        Object vasts = owner.d_3;
                        io.bidmachine.rendering.internal.adform.video.c vpaidInterstitialAdListener =
                                new io.bidmachine.rendering.internal.adform.video.c(owner);

                        io.bidmachine.rendering.internal.repository.l sdkRepo =
                                (io.bidmachine.rendering.internal.repository.l) vpaidDataSander;
                        // If the data sender is not a repository.l, the cast throws
                        // ClassCastException, which the catch below turns into owner.F.
                        Objects.requireNonNull(sdkRepo);
                        Objects.requireNonNull(vasts);

                        ObjectsUtil.launch(
                                sdkRepo.b,
                                null, null,
                                new SuspendTask(sdkRepo, vpaidSettings, vasts, vpaidInterstitialAdListener, null, 21), 3);
                    } else {
                        owner.z = vpaidSettings;
                        owner.g.c(owner);
                    }
                } catch (Throwable th) {
                    io.bidmachine.util.conversion.a.n(th);
                    // Every failure in this branch, including casts and null checks, is wrapped in
                    // io.bidmachine.util.e and handed to owner.F instead of propagating.
                    owner.F(new io.bidmachine.util.e(th));
                }

                return;
            }
            case 16: {
                io.bidmachine.rendering.internal.view.n owner =
                        (io.bidmachine.rendering.internal.view.n) target;
                io.bidmachine.media3.exoplayer.mediacodec.w event =
                        (io.bidmachine.media3.exoplayer.mediacodec.w) argument;
                io.bidmachine.rendering.internal.event.e eventData =
                        (io.bidmachine.rendering.internal.event.e) extra;
                io.bidmachine.rendering.internal.view.m controllerLifecycleHelper = owner.d;
                // Without a lifecycle helper the event is dropped; a helper that is not a
                // controller.a makes the cast throw.
                if (controllerLifecycleHelper != null) {
                    io.bidmachine.rendering.internal.controller.a
                            safeController = (io.bidmachine.rendering.internal.controller.a)
                            controllerLifecycleHelper;
                    io.bidmachine.rendering.internal.controller.d
                            controller = safeController.a_4;

                    // The event goes to controller.k together with controller.l and an l0 built
                    // from kind 3, the controller and the event data.
                    controller.k.W(controller.l, event, new io.bidmachine.internal.l0(3, controller, eventData));
                }

                return;
            }
            case 17: {
                io.bidmachine.rendering.measurer.a owner =
                        (io.bidmachine.rendering.measurer.a) target;
                Handler handler =
                        (Handler) argument;
                Runnable callback = (Runnable) extra;
                // The callback is checked before anything is cleared, so a null callback throws
                // and leaves owner.a untouched.
                Objects.requireNonNull(callback);
                owner.a.clear();
                // Posting rather than calling directly means the callback runs later on the
                // handler's thread, after the clear has completed.
                handler.post(callback);
                return;
            }
            case 18: {
                io.bidmachine.y1 owner = (io.bidmachine.y1) target;
                InitRequest.Builder initRequest = (InitRequest.Builder) argument;
                io.bidmachine.q1 request = (io.bidmachine.q1) extra;

                // v.b is called on owner.a before v.a reads the value set as ifa; ifa is always
                // set, while ifv depends on the request.
                io.bidmachine.v.b(owner.a);
                initRequest.setIfa(io.bidmachine.v.a(owner.a));

                String ifv = (String) request.n.b;
                // TextUtils.isEmpty is true for both null and "", so ifv is only set when the
                // request carries a non-empty string.
                if (!TextUtils.isEmpty(ifv)) {
                    initRequest.setIfv(ifv);
                }
                return;
            }
            case 19: {
                DeviceInfo device = (DeviceInfo) target;
                MaskedSignals.Builder deviceRequest = (MaskedSignals.Builder) argument;
                io.bidmachine.internal.y0 securityResolver = (io.bidmachine.internal.y0) extra;
                String model = device.getModel();
                int utilFlag = io.bidmachine.util.o.a;
                // Model and hardware version are handled separately; each null value is skipped,
                // and each present value passes through u1.o, then the resolver, then g.v before
                // being set.
                if (model != null) {
                    deviceRequest.setModel(com.facebook.appevents.g.v(
                            securityResolver.a(io.bidmachine.u1.o(model))));
                }

                String hwv = device.getHWV();
                if (hwv != null) {
                    deviceRequest.setHwv(com.facebook.appevents.g.v(
                            securityResolver.a(io.bidmachine.u1.o(hwv))));
                }

                return;
            }
            case 20: {
                Context context = (Context) extra;
                String url = (String) target;
                io.bidmachine.util.f listener = (io.bidmachine.util.f) argument;
                // The url is transformed first, and the result, not the original url, is passed
                // with the context to p.E.
                String resolvedUrl = com.facebook.appevents.d.o(url);
                io.bidmachine.util.taskmanager.handler.a taskHandler = io.bidmachine.util.n.a;
                io.bidmachine.util.n.b(io.bidmachine.util.p.E(context, resolvedUrl), listener);
                return;
            }
            case 21:
                // Cases 21 to 28 and default only cast the three slots and forward them to one
                // static helper in slot order.
                com.ironsource.jc.P(
                    (com.ironsource.jc) target,
                    (AdapterNativeAdData) argument,
                    (AdapterNativeAdViewBinder) extra);
                return;
            case 22:
                com.vungle.ads.internal.load.k.a(
                    (com.vungle.ads.internal.load.l) target,
                    (com.vungle.ads.internal.model.j3) argument,
                    (com.vungle.ads.internal.network.o) extra);
                return;
            case 23:
                // Cases 23 and 24 call different k4 helpers, and 26 and 27 call n1.a overloads
                // chosen at compile time by the argument and extra types.
                com.applovin.impl.k4.f(
                    (com.applovin.impl.k4) target,
                    (View) argument,
                    (List) extra);
                return;
            case 24:
                com.applovin.impl.k4.a(
                    (com.applovin.impl.k4) target,
                    (String) argument,
                    (Runnable) extra);
                return;
            case 25:
                com.ironsource.m6.O(
                    (Throwable) target,
                    (ErrorContext) argument,
                    (com.ironsource.m6) extra);
                return;
            case 26:
                com.inmobi.media.n1.a(
                    (com.inmobi.media.n1) target,
                    (Function0) argument,
                    (ThunkCallback) extra);
                return;
            case 27:
                com.inmobi.media.n1.a(
                    (com.inmobi.media.n1) target,
                    (Ej) argument,
                    (String) extra);
                return;
            case 28:
                // extra is passed on without a cast, so any object, or null, reaches the helper.
                com.applovin.impl.sdk.o.a(
                    (com.applovin.impl.sdk.o) target,
                    (Long) argument,
                    extra);
                return;
            default:
                // Any kind not matched above lands here, so a mistyped kind leads to casts against
                // these types rather than an unsupported-kind error.
                com.ironsource.p2.b(
                    (com.ironsource.p2) target,
                    (ImpressionDataListener) argument,
                    (com.ironsource.c9) extra);
                return;
        }
    }
}
