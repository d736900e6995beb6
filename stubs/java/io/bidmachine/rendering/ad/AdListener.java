/* Stand-in for BidMachine's ad listener (the ad SDK is not rebuilt): the events of an inline ad. */
package io.bidmachine.rendering.ad;

import io.bidmachine.rendering.ad.view.InlineAdView;

public interface AdListener {
    void onAdShown(InlineAdView ad);

    void onAdClicked(InlineAdView ad);

    void onAdExpired(InlineAdView ad);

    void onAdDismissed(InlineAdView ad);

    void onAdLoaded(InlineAdView ad);

    void onAdFailedToShow(InlineAdView ad);
}
