/*
 * Routes throttling requests for integer feature ids to a GmsThrottler, which is an
 * InFlightThrottler by default or one passed to the second constructor.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.libs.throttling.GmsThrottler;
import com.google.android.gms.libs.throttling.InFlightThrottler;
import com.google.android.gms.libs.throttling.ThrottlingLimits;

@KeepForSdk
public class ClientThrottlingManagerImpl implements ClientThrottlingManager {
    private final GmsThrottler throttler;

    @KeepForSdk
    public ClientThrottlingManagerImpl() {
        this.throttler = new InFlightThrottler();
    }

    @Override
    @KeepForSdk
    public void release(int feature) {
        this.throttler.b(feature);
    }

    @Override
    @KeepForSdk
    public int tryAcquire(int feature, @NonNull ConnectionThrottlingConfig config) {
        ThrottlingLimits limits = config.zza(feature);
        // Yields Integer.MIN_VALUE when the config has no limits for the feature or when the
        // throttler's check returns true; otherwise it returns the limits' a value.
        return (limits == null || this.throttler.a(feature, limits)) ? Integer.MIN_VALUE : limits.a;
    }

    @KeepForSdk
    public ClientThrottlingManagerImpl(@NonNull GmsThrottler throttler) {
        this.throttler = throttler;
    }
}
