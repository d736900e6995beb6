/*
 * Holds up to a fixed number of pre-built ViewRoot instances for one named template version. Views
 * enter with state 1 through addView and leave through acquireView, which marks the first view in
 * state 1 as state 2 and returns it. The list keeps consumed views, so its size only grows until
 * clear.
 */
package com.lormetix.adn.viewpool;

import com.lormetix.adn.log.DebugLog;
import com.lormetix.adn.viewroot.ViewRoot;

import java.util.ArrayList;

public class ViewRootBucket {

    public static final String TAG = !DebugLog.ENABLED ? "a" : "ViewRootCache";

    public final int capacity;
    public final String name;
    public final ArrayList views = new ArrayList();
    /**
     * True while the list has room. It is set only in addView, so acquiring a view does not change
     * it.
     */
    public volatile boolean available;
    public final int version;

    public ViewRootBucket(String name,int version,ViewRoot view,int capacity) {
        this.name = name;
        this.version = version;
        this.capacity = capacity;
        // With capacity 0 the initial view is refused and the bucket stays empty.
        addView(view);
    }

    public void clear() {
        views.clear();
    }

    public boolean addView(ViewRoot view) {
        // With capacity 3, the first add leaves available true, the third sets it false, and a
        // fourth returns false without storing the view.
        if (views.size() < capacity) {
            view.setState(1);
            views.add(view);
            available = views.size() != capacity;
            if (DebugLog.ENABLED) {
                DebugLog.log(TAG, "\u6A21\u677F%s_%s\u65B0\u589EViewRoot\u300C%s\u300D\uFF0C\u586B\u5145\u7387\uFF1A%s/%s", new Object[]{name, Integer.valueOf(version), Integer.valueOf(view.hashCode()), Integer.valueOf(views.size()), Integer.valueOf(capacity)});
                return true;
            } else {
                return true;
            }
        }
        return false;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public ViewRoot acquireView() {
        int size = views.size();
        // Linear scan that returns null when every stored view is already in state 2, even if the
        // bucket is not full.
        for (int i = 0; i < size; i++) {
            ViewRoot view = (ViewRoot) views.get(i);
            if (view != null && (view.getState() == 1)) {
                view.setState(2);
                if (DebugLog.ENABLED) {
                    DebugLog.log(TAG, "\u6A21\u677F%s_%s\u7684viewRoot\u300C%s\u300D\u88AB\u6D88\u8D39\uFF0C\u586B\u5145\u7387\uFF1A%s/%s\uFF0C", new Object[]{name, Integer.valueOf(version), Integer.valueOf(view.hashCode()), Integer.valueOf(views.size()), Integer.valueOf(capacity)});
                }
                return view;
            }
        }
        return null;
    }

    public boolean isAvailable() {
        return available;
    }
}
