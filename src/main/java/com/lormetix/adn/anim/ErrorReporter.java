/*
 * Static helpers that send error events to Analytics under a single event id, with JVM heap
 * figures from addMemoryInfo attached to each event.
 */
package com.lormetix.adn.anim;

import com.lormetix.adn.analytics.Analytics;
import com.lormetix.adn.analytics.EventData;

public abstract class ErrorReporter {
    public static void reportError(int code, Throwable e) {
        reportErrorWithUrl(null, code, e);
    }

    public static void addMemoryInfo(EventData data2) {
        final Runtime rt = Runtime.getRuntime();

        long max = rt.maxMemory();
        // Used heap is total minus free, and the third value is the headroom left below the heap
        // ceiling. For example, a 512 MB max with 100 MB used gives 412 MB.
        long alloc = rt.totalMemory() - rt.freeMemory();
        long free = max - alloc;

        data2.put("data", max);
        data2.put("data2", alloc);
        data2.put("data3", free);
    }

    public static void reportUrlError(String url, int code) {
        EventData data2 = new EventData();
        data2.put("url", url);
        data2.put("msg", code);

        addMemoryInfo(data2);
        Analytics.track(9700001, null, 1, data2);
    }

    public static void reportErrorWithUrl(String url, int code, Throwable e) {
        EventData data2 = new EventData();
        if (url != null) {
            data2.put("url", url);
        }
        data2.put("msg", e.getMessage());

        addMemoryInfo(data2);
        // The error code goes in the third argument here, while reportUrlError passes 1 there and
        // records its code under "msg" instead.
        Analytics.track(9700001, null, code, data2);
    }
}
