/*
 * Forwards viewability and load outcomes to an InlineAdView held only weakly, so every callback
 * does nothing once the view has been collected. Visible events that arrive before loading
 * completes are queued in pendingEvents, and other events are handled at once. Load success and
 * load failure go through state.completeLoading. Only when it returns true is a listener
 * notification posted to the UI thread, using AdEventNotifier code 4 or AdErrorNotifier code 0.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.util.LoadError;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.util.conversion.AdLogger;
import io.bidmachine.util.viewabilityhandler.ViewabilityCallback;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityState;

import java.lang.ref.WeakReference;

import unnamed.pl3;

public final class WeakViewabilityCallback implements ViewabilityCallback {

    public final WeakReference adRef;

    public WeakViewabilityCallback(InlineAdView inlineAdView, int i) {
        adRef = new WeakReference<>(inlineAdView);
    }

    @Override
    public void onViewOutOfScreen(boolean z) {
        InlineAdView view = (InlineAdView) adRef.get();
        if (view != null) {
            // When z is true the view is only marked not visible. Otherwise it is logged and given
            // the full hidden handling.
            if (z) {
                view.handleVisibility(false);
                return;
            }
            AdLogger.log(view.tag, "onViewOutOfScreen", false);
            view.handleHidden();
        }
    }

    @Override
    public void onViewabilityEvent(ViewabilityState viewabilityState) {
        InlineAdView inlineAdView = (InlineAdView) adRef.get();
        if (inlineAdView != null) {
            AdLogger.log(inlineAdView.tag, "onViewabilityEvent (%s)", false, viewabilityState);
            // Visible events that arrive before loading completes are queued
            if (!inlineAdView.state.loaded.get() && viewabilityState.visible) {
                inlineAdView.pendingEvents.add(new pl3(viewabilityState, null));
            } else {
                inlineAdView.handleViewabilityEvent(viewabilityState, null);
            }
        }
    }

    @Override
    public void onViewabilityFailed(ViewabilityState viewabilityState, LoadError loadError) {
        InlineAdView inlineAdView = (InlineAdView) adRef.get();
        if (inlineAdView != null) {
            // Failures skip the pending queue and the load check, so they reach the view whatever
            // its load state.
            inlineAdView.handleViewabilityEvent(viewabilityState, loadError);
        }
    }

    public void notifyAdLoaded(AdController adController) {
        // getClass() rejects a null controller with NullPointerException before the view is looked
        // up.
        adController.getClass();
        InlineAdView view = (InlineAdView) adRef.get();
        // The success path calls completeLoading(true) and the failure path calls
        // completeLoading(false). A notification is posted only when that call returns true.
        if (view != null && view.state.completeLoading(true)) {
            AdLogger.log(view.tag, "notifyAdLoaded", false);
            ThreadUtils.runOnUiThread(new AdEventNotifier(view, 4));
        }
    }

    @Override
    public void onViewabilityShown() {
        InlineAdView inlineAdView = (InlineAdView) adRef.get();
        if (inlineAdView != null) {
            AdLogger.log(inlineAdView.tag, "onViewabilityShown", false);
            inlineAdView.handleVisibility(true);
        }
    }

    public void notifyAdFailToLoad(AdController adController, LoadError loadError) {
        adController.getClass();
        loadError.getClass();
        InlineAdView view = (InlineAdView) adRef.get();
        if (view != null && view.state.completeLoading(false)) {
            AdLogger.log(view.tag, "notifyAdFailToLoad - %s", true, loadError);
            ThreadUtils.runOnUiThread(new AdErrorNotifier(view, loadError, 0));
        }
    }
}
