/*
 * Runs on a posted thread to report one lifecycle event of an InlineAdView to its AdListener. The
 * type code picks the callback, and the listener is looked up only when run() executes. If no
 * listener is set by then, the event is dropped.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;

public final class AdEventNotifier implements Runnable {

    // Selects which listener callback is fired
    public final int type;
    public final InlineAdView ad;

    public AdEventNotifier(InlineAdView adView, int type) {
        this.type = type;
        this.ad = adView;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 map to shown, clicked, expired, dismissed and loaded. The load path in
        // WeakViewabilityCallback posts code 4.
        switch (type) {
            case 0: {
                // The field is read here rather than captured in the constructor, so a listener
                // replaced or cleared after posting is what decides the outcome.
                AdListener listener = this.ad.listener;
                if (listener != null) {
                    listener.onAdShown(this.ad);
                }
                break;
            }
            case 1: {
                AdListener listener = this.ad.listener;
                if (listener != null) {
                    listener.onAdClicked(this.ad);
                }
                break;
            }
            case 2: {
                AdListener listener = this.ad.listener;
                if (listener != null) {
                    listener.onAdExpired(this.ad);
                }
                break;
            }
            case 3: {
                AdListener listener = this.ad.listener;
                if (listener != null) {
                    listener.onAdDismissed(this.ad);
                }
                break;
            }
            case 4: {
                AdListener listener = this.ad.listener;
                if (listener != null) {
                    listener.onAdLoaded(this.ad);
                }
                break;
            }
            // Any other code, negative ones included, ends up as onAdFailedToShow.
            default: {
                AdListener listener = this.ad.listener;
                if (listener != null) {
                    listener.onAdFailedToShow(this.ad);
                }
                break;
            }
        }
    }
}
