/* Stand-in for ironSource's native ad (ad service, not rebuilt). */
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public boolean destroyed;

    public static void c(LevelPlayNativeAd ad) {
        ad.destroyed = true;
    }
}
