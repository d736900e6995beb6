/* Stand-in for AppLovin's native ad view (ad service, not rebuilt). */
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public boolean laidOut;

    public static void c(MaxNativeAdView view) {
        view.laidOut = true;
    }
}
