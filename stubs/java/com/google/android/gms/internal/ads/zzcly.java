/* Stand-in for a Google Mobile Ads internal ad view holder (ad services are not rebuilt): zzE gives its view. */
package com.google.android.gms.internal.ads;

import android.view.View;

public class zzcly {
    private final View view;

    public zzcly(View view) {
        this.view = view;
    }

    public View zzE() {
        return view;
    }
}
