/* Stand-in for BidMachine's inline ad view (the ad SDK is not rebuilt): it holds its listener. */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;

public class InlineAdView {
    public AdListener listener;
}
