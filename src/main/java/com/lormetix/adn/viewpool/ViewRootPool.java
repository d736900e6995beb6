/*
 * Caches ViewRoot buckets by template name in an LRU of ten entries, and every public operation is
 * synchronized on the pool. put creates a bucket the first time it sees a name and adds to it
 * afterwards. needsRefresh tells the caller whether another view should be built, and acquire
 * hands one out while reporting the outcome through a callback. Buckets are cleared when they are
 * evicted or removed.
 */
package com.lormetix.adn.viewpool;

import android.text.TextUtils;
import android.util.LruCache;

import com.lormetix.adn.log.DebugLog;
import com.lormetix.adn.settings.SettingsManager;
import com.lormetix.adn.viewroot.ViewRoot;

public class ViewRootPool {

    public static volatile ViewRootPool instance = null;
    /**
     * The default sizeOf counts each bucket as one, so maxSize is the number of names kept.
     * maxSize is a static field, already set when instances are built.
     */
    public final LruCache buckets = new LruCache<String, ViewRootBucket>(maxSize) {
        @Override
        protected void entryRemoved(boolean evicted, String key, ViewRootBucket oldValue, ViewRootBucket newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            // Locks the pool because a bucket's list is otherwise only touched under the pool's
            // lock. This callback also runs on replacement and on the remove in needsRefresh.
            synchronized (ViewRootPool.this) {
                if (oldValue != null) {
                    oldValue.clear();
                    if (DebugLog.ENABLED) {
                        DebugLog.log(ViewRootBucket.TAG, "\u6A21\u677F%s_%s\u7684\u7F13\u5B58\u88AB\u5220\u9664", new Object[]{oldValue.getName(), Integer.valueOf(oldValue.getVersion())});
                    }
                }

            }
        }
    };

    public static int loadCount = 0;
    public static boolean disabled = false;
    public static int maxSize = 10;


    public static ViewRootPool getInstance() {
        if (instance == null) {
            synchronized (ViewRootPool.class) {
                if (instance == null) {
                    instance = new ViewRootPool();
                }
            }
        }
        return instance;
    }


    /**
     * The callback runs synchronously on every path and must not be null. It receives 0 when
     * caching is off, 1 when there is no bucket, 2 with the capacity when all views are consumed,
     * and 3 with the capacity on success.
     */
    synchronized public ViewRoot acquire(String name, Callback callback) {
        if (disabled || !SettingsManager.getInstance().getConfig().isViewCacheEnabled()) {
            callback.onResult(0, 0);
            return null;
        }
        ViewRootBucket bucket = (ViewRootBucket) buckets.get(name);
        if (bucket == null) {
            callback.onResult(1, 0);
            return null;
        }
        ViewRoot viewRoot = bucket.acquireView();
        if (viewRoot == null) {
            callback.onResult(2, bucket.getCapacity());
            return null;
        }

        callback.onResult(3, bucket.getCapacity());
        return viewRoot;
    }

    public interface Callback {

        void onResult(int state, int capacity);
    }

    public synchronized void put(String name, int version, ViewRoot viewRoot, int size) {
        if (disabled) {
            return;
        }
        if (TextUtils.isEmpty(name) || viewRoot == null) {
            return;
        }
        ViewRootBucket bucket = (ViewRootBucket) buckets.get(name);
        // A new bucket takes its version and size from this call. For an existing bucket both are
        // ignored, and a full bucket refuses the view, which is then not cached.
        if (bucket == null) {
            ViewRootBucket newBucket = new ViewRootBucket(name, version, viewRoot, size);
            buckets.put(name, newBucket);
            if (DebugLog.ENABLED) {
                DebugLog.log(ViewRootBucket.TAG, "\u6A21\u677F%s_%s\u7684\u7F13\u5B58\u88AB\u521B\u5EFA\uFF0C\u6A21\u677F\u7F13\u5B58\u6C60\u586B\u5145\u7387\uFF1A%s/%s\uFF0C", new Object[]{name, Integer.valueOf(version), Integer.valueOf(buckets.size()), Integer.valueOf(maxSize)});
            }
            return;
        } else {
            bucket.addView(viewRoot);
        }
    }


    synchronized public boolean needsRefresh(String module, int version) {
        if (disabled) {
            return false;
        }
        if (TextUtils.isEmpty(module)) {
            return false;
        }
        ViewRootBucket bucket = (ViewRootBucket) buckets.get(module);
        if (bucket == null) {
            return true;
        }
        // For example, a bucket at version 2 queried with 3 is removed and cleared by
        // entryRemoved, and true is returned so the next put builds a fresh bucket.
        if (bucket.getVersion() != version) {
            buckets.remove(module);
            return true;
        }
        // True while the bucket still has room, even if all its views are consumed.
        return bucket.isAvailable();
    }

}
