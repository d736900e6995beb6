/* Stand-in for AppLovin's ad placer (ad service, not rebuilt). */
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public boolean cleared;

    public static void c(MaxAdPlacer placer) {
        placer.cleared = true;
    }
}
