/*
 * Collapses an expanded InlineAdView, then tells the rest of the ad about it. The view is first
 * put back into its saved parent, and the saved position is reset. Next the expanded flag on the
 * view's state is cleared. When that flag was actually set, or when force is true, the
 * controller's state is cleared too and the phase controller dispatches OnCollapse and notifies
 * its listeners. The optional callback runs last in every case.
 */
package io.bidmachine.rendering.ad.view;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.AdRenderListener;
import io.bidmachine.rendering.internal.TeardownTask;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.ListenerNotifyTask;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.AdLifecycleListener;
import io.bidmachine.rendering.internal.AdPresenter;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.model.AdEvent;
import io.bidmachine.rendering.utils.MainExecutor;
import io.bidmachine.util.ViewUtils;
import io.bidmachine.util.conversion.AdLogger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import unnamed.ContainerState;

public final class CollapseTask implements TeardownTask {

    public final InlineAdView ad;
    public final boolean force;
    public final Function0 onDone;

    public CollapseTask(InlineAdView adView, boolean force, Function0 callback) {
        ad = adView;
        this.force = force;
        onDone = callback;
    }

    @Override
    public final void teardown() {
        boolean wasExpanded;
        InlineAdView inlineAdView = ad;
        Function0 callback = onDone;
        ContainerState containerState = inlineAdView.containerState;
        containerState.getClass();
        // Put the view back into the parent it was taken from before expanding
        ViewGroup viewGroup = null;
        // The saved parent is held weakly. If it was never saved or has been collected,
        // reattachment is skipped, but the saved state below is still reset.
        Reference reference = (WeakReference) containerState.containerRef;
        if (reference != null) {
            viewGroup = (ViewGroup) reference.get();
        }
        if (viewGroup != null) {
            // The view goes back at its saved child index with its saved layout params, which
            // restores its original place among its siblings.
            ViewUtils.attachToParent(containerState.index, inlineAdView, (ViewGroup.LayoutParams) containerState.layoutParams, viewGroup);
        }
        // The reference is cleared and the saved fields are reset so that a later expand starts
        // from fresh state. An index of -1 marks that no position is stored.
        Reference reference2 = (WeakReference) containerState.containerRef;
        if (reference2 != null) {
            reference2.clear();
        }
        containerState.containerRef = null;
        containerState.layoutParams = null;
        containerState.index = -1;
        AdState adState = inlineAdView.state;
        // compareAndSet makes the change notice fire once per expansion. For example, a first
        // collapse finds true, sets false and calls notifyChange(15). A second collapse finds
        // false and skips the notice.
        if (adState.expanded.compareAndSet(true, false)) {
            wasExpanded = true;
        } else {
            wasExpanded = false;
        }
        if (wasExpanded) {
            adState.notifyChange(15);
        }
        // With force set, the controller and its listeners are notified even when the view itself
        // was not marked expanded.
        if (wasExpanded || force) {
            AdController adController = inlineAdView.controller;
            AdLogger.log(adController.tag, "onCollapsed", false);
            AdState adState2 = adController.state;
            boolean controllerWasExpanded = false;
            // The controller keeps its own AdState, which is cleared with the same compare-and-set
            // guard, so its notice also fires only on a real true-to-false change.
            if (adState2.expanded.compareAndSet(true, false)) {
                controllerWasExpanded = true;
            }
            if (controllerWasExpanded) {
                adState2.notifyChange(15);
            }
            AdPhaseController adPhaseController = adController.phaseController;
            // Without a phase controller, neither the OnCollapse event nor any listener notice is
            // sent, but the callback still runs.
            if (adPhaseController != null) {
                AdLogger.log(adPhaseController.tag, "AdPhase - onCollapsed", false);
                // The OnCollapse event is dispatched through the presenter before any listener
                // notice is queued.
                adPhaseController.presenter().eventDispatcher.dispatch(AdEvent.OnCollapse, null, null);
                for (AdLifecycleListener listener : (CopyOnWriteArrayList<AdLifecycleListener>) adPhaseController.lifecycleListeners) {
                    Object lifecycleListener = null;
                    try {
                        // A listener that is not an AdLifecycleListener makes the cast throw. The
                        // exception is swallowed, so that listener is skipped and the loop
                        // continues.
                        lifecycleListener = AdLifecycleListener.class.cast(listener);
                    } catch (Throwable ignored) {
                    }
                    if (lifecycleListener != null) {
                        // Each list has its own task code: 17 for lifecycle listeners, 18 for ad
                        // listeners, 19 for render listeners and 20 for the presenter. Each notice
                        // is handed to MainExecutor rather than called inline.
                        MainExecutor.execute(new ListenerNotifyTask(lifecycleListener, 17));
                    }
                }
                for (AdLifecycleListener listener : (CopyOnWriteArrayList<AdLifecycleListener>) adPhaseController.adListeners) {
                    Object lifecycleListener = null;
                    try {
                        lifecycleListener = AdLifecycleListener.class.cast(listener);
                    } catch (Throwable ignored) {
                    }
                    if (lifecycleListener != null) {
                        MainExecutor.execute(new ListenerNotifyTask(lifecycleListener, 18));
                    }
                }
                for (AdRenderListener listener : (CopyOnWriteArrayList<AdRenderListener>) adPhaseController.renderListeners) {
                    Object lifecycleListener = null;
                    try {
                        // A render listener receives a notice only if it also implements
                        // AdLifecycleListener.
                        lifecycleListener = AdLifecycleListener.class.cast(listener);
                    } catch (Throwable ignored) {
                    }
                    if (lifecycleListener != null) {
                        MainExecutor.execute(new ListenerNotifyTask(lifecycleListener, 19));
                    }
                }
                AdPresenter presenter = adPhaseController.presenter();
                Object lifecycleListener = null;
                try {
                    // The presenter itself receives code 20 only when it implements
                    // AdLifecycleListener.
                    lifecycleListener = AdLifecycleListener.class.cast(presenter);
                } catch (Throwable ignored) {
                }
                if (lifecycleListener != null) {
                    MainExecutor.execute(new ListenerNotifyTask(lifecycleListener, 20));
                }
            }
        }
        // The callback runs even when nothing was expanded and force is false, so callers can rely
        // on it after every teardown.
        if (callback != null) {
            callback.invoke();
        }
    }
}
