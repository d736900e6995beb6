/* Stand-in for AppLovin's Unity ad manager (ad service, not rebuilt): it keeps what it was sent. */
package com.applovin.mediation.unity;

import com.applovin.sdk.AppLovinCmpError;

import org.json.JSONObject;

public class MaxUnityAdManager {
    public static Object lastEvent;
    public boolean initialized;

    public static void s(JSONObject event) {
        lastEvent = event;
    }

    public static void q(AppLovinCmpError error) {
        lastEvent = error;
    }

    public static void b(MaxUnityAdManager manager) {
        manager.initialized = true;
    }
}
