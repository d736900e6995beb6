/*
 * Runs on a posted thread to report a load or show failure of an InlineAdView, passing the
 * LoadError through to the AdListener. The listener is read when run() executes, and a missing
 * listener drops the report.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;
import io.bidmachine.util.LoadError;

public final class AdErrorNotifier implements Runnable {
    // 0 reports a load failure, anything else a show failure
    public final int type;
    public final InlineAdView ad;
    public final LoadError error;

    public AdErrorNotifier(InlineAdView adView, LoadError loadError, int type) {
        this.type = type;
        ad = adView;
        error = loadError;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // getClass() on a null error throws NullPointerException before the listener is
                // consulted. A null error therefore fails loudly instead of reaching the callback.
                error.getClass();
                AdListener listener = this.ad.listener;
                if (listener != null) {
                    listener.onAdFailToLoad(this.ad, this.error);
                }
                break;
            default:
                error.getClass();
                AdListener listener2 = this.ad.listener;
                if (listener2 != null) {
                    listener2.onAdFailToShow(this.ad, this.error);
                }
                break;
        }
    }
}
