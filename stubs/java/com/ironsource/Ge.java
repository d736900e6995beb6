/* Stand-in for ironSource's listener relay (ad service, not rebuilt): it keeps the last event. */
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class Ge {
    public static Object lastEvent;

    public static void h(xe info) {
        lastEvent = info;
    }

    public static void g(IronSourceError error) {
        lastEvent = error;
    }

    public static void i(Ue info) {
        lastEvent = info;
    }
}
