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

    public static void addMemoryInfo(EventData data) {
        final Runtime rt = Runtime.getRuntime();

        long max = rt.maxMemory();
        // Used heap is total minus free, and the third value is the headroom left below the heap
        // ceiling. For example, a 512 MB max with 100 MB used gives 412 MB.
        long alloc = rt.totalMemory() - rt.freeMemory();
        long free = max - alloc;

        data.put("data", max);
        data.put("data2", alloc);
        data.put("data3", free);
    }

    public static void reportUrlError(String url, int code) {
        EventData data = new EventData();
        data.put("url", url);
        data.put("msg", code);

        addMemoryInfo(data);
        Analytics.track(9700001, null, 1, data);
    }

    public static void reportErrorWithUrl(String url, int code, Throwable e) {
        EventData data = new EventData();
        if (url != null) {
            data.put("url", url);
        }
        data.put("msg", e.getMessage());

        addMemoryInfo(data);
        // The error code goes in the third argument here, while reportUrlError passes 1 there and
        // records its code under "msg" instead.
        Analytics.track(9700001, null, code, data);
    }
}
