/*
 * Fills one on-disk media cache with the opening bytes of videos and answers whether a video is
 * fully cached. getCache builds that cache once, as a DiskMediaCache in a private app directory
 * with an LRU evictor capped at 100 MiB, and PlayerPool reads from the same instance. preload does
 * nothing when enough bytes are already stored; otherwise it builds a CacheDownloader, registers
 * it under the URL in activeDownloads and runs it on the calling thread, reporting each stage
 * through PreloadListener. A newer preload or a cancel for the same URL sets the older
 * downloader's cancelled field.
 */
package com.lormetix.adn.exo;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.common.util.Assertions;

import com.lormetix.adn.concurrent.SdkExecutors;
import com.lormetix.adn.managers.LormeTixAdSdk;

import java.io.File;
import java.io.InterruptedIOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CacheDatabase;
import unnamed.CacheDownloader;
import unnamed.CacheReadSource;
import unnamed.CacheSinkFactory;
import unnamed.CacheWriteConfig;
import unnamed.CachedContent;
import unnamed.CachingSource;
import unnamed.DataRequest;
import unnamed.DiskMediaCache;
import unnamed.HttpSource;
import unnamed.LruEvictor;
import unnamed.MediaCache;
import unnamed.MetadataHelper;
import unnamed.PreloadTask;
import unnamed.ProgressListener;
import unnamed.RequestProperties;

public abstract class VideoCacheHelper {

    /**
     * Callbacks are invoked on whatever thread runs preload.
     */
    public interface PreloadListener {
        void onStart(String videoUrl);

        void onProgress2(String videoUrl, long cachedBytes, long contentLength);

        void onCached(String videoUrl, long cachedBytes);

        void onFinished(String videoUrl, long requestedBytes, long downloadedBytes, long timeTakenMs);

        void onPartial(String videoUrl, long requestedBytes, long cachedBytes, long timeTakenMs);

        void onError(String videoUrl, Exception e);
    }

    private static final long MAX_CACHE_BYTES = 100L * 1024 * 1024;

    private static final String CACHE_DIR = "odc_vid_cac";

    private static final long PROGRESS_UPDATE_MS = 500;

    private static final long CHUNK_BYTES_DEF = 64 * 1024;
    private static final long CHUNK_BYTES_MIN = 16 * 1024;
    private static final long CHUNK_BYTES_MAX = 1024 * 1024;

    public static volatile MediaCache cacheInstance;

    /**
     * Tracks only in-flight work: an entry is removed when its download ends or is cancelled.
     */
    public static final ConcurrentHashMap<String, CacheDownloader> activeDownloads = new ConcurrentHashMap<>();

    public static final Object cacheLock = new Object();

    public static File getCacheDir() {
        return LormeTixAdSdk.getInstance().getContext().getDir(CACHE_DIR, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on cacheLock with a volatile field. If construction throws, the field
     * stays null, so the next call tries again and callers must handle a null cache.
     */
    public static MediaCache getCache() {
        if (cacheInstance == null) {
            synchronized (cacheLock) {
                if (cacheInstance == null) {
                    try {
                        final File videoFolder = getCacheDir();
                        final Context ctx = LormeTixAdSdk.getInstance().getContext();

                        final CacheDatabase database = new CacheDatabase(ctx);

                        final LruEvictor evictor = new LruEvictor(MAX_CACHE_BYTES);

                        cacheInstance = new DiskMediaCache(videoFolder, evictor, database);

                        final String path = videoFolder.getAbsolutePath();
                    } catch (Exception e) {
                        cacheInstance = null;
                    }
                }
            }
        }

        return cacheInstance;
    }

    /**
     * Has no effect unless the cancel flag is on. Because the entry is removed here, preload's
     * finally, which removes only its own task, finds nothing to remove.
     */
    public static void cancel(String videoUrl) {
        if (!PlayerFlags.isCancelEnabled()) return;

        if (videoUrl == null) return;

        final CacheDownloader task = activeDownloads.remove(videoUrl);

        if (task != null) {
            task.cancelled = true;
        }
    }

    public static void preloadSafely(String videoUrl, long preloadHintNBytes, long videoBitrateKbs, PreloadListener listener) {
        try {
            preload(videoUrl, preloadHintNBytes, videoBitrateKbs, listener);
        } catch (Exception e) {
            if (listener != null) listener.onError(videoUrl, e);
        }
    }

    /**
     * Queues the work on the shared background executor and returns at once, so failures during
     * the run never reach this caller.
     */
    public static void preloadAsync(String videoUrl, long preloadHintNBytes, long videoBitrate, PreloadListener listener) {
        SdkExecutors.background.execute(new PreloadTask(videoUrl, preloadHintNBytes, videoBitrate, listener));
    }

    // Bitrate in kbit/s to bytes per second, clamped to the chunk limits.
    public static long computeChunkSize(long videoBitrateKbps) {
        // For example, 2000 kbit/s gives 250000 bytes and is kept, 100 kbit/s gives 12500 and is
        // raised to 16384, 20000 kbit/s gives 2500000 and is lowered to 1048576, and zero or
        // negative bitrates use 65536.
        if (videoBitrateKbps <= 0) return CHUNK_BYTES_DEF;

        final long bytesPerSec = (videoBitrateKbps * 1000L) / 8L;

        if (bytesPerSec < CHUNK_BYTES_MIN) return CHUNK_BYTES_MIN;

        return Math.min(bytesPerSec, CHUNK_BYTES_MAX);
    }

    public static void preload(String videoUrl, long preloadHintNBytes, long videoBitrateKbs, PreloadListener listener) {
        final long beginMs = SystemClock.elapsedRealtime();

        try {
            final MediaCache cache = getCache();

            if (cache == null) {
                if (listener != null) listener.onError(videoUrl, new IllegalStateException("Failed to initialize cache"));

                return;
            }

            // Bytes already cached in the range that starts at offset 0 and is bounded by the
            // hint; once this reaches the hint, nothing is downloaded.
            final long cachedBefore = ((DiskMediaCache) cache).getCachedLength(videoUrl, 0, preloadHintNBytes);

            if (cachedBefore >= preloadHintNBytes) {
                if (listener != null) listener.onCached(videoUrl, cachedBefore);

                return;
            }

            if (listener != null) listener.onStart(videoUrl);

            final CacheDownloader task = buildDownloader(videoUrl, preloadHintNBytes, videoBitrateKbs, listener, cache);

            // Registering before download lets cancel or a later preload reach this task, and an
            // earlier task still running for the same URL is flagged cancelled.
            final CacheDownloader prev = activeDownloads.put(videoUrl, task);

            if (prev != null) prev.cancelled = true;

            try {
                task.download();
            } catch (InterruptedIOException e) {
                final long timeTakenMs = SystemClock.elapsedRealtime() - beginMs;

                final long cachedAfter = getCachedBytes(videoUrl);

                if (listener != null) listener.onPartial(videoUrl, preloadHintNBytes, cachedAfter, timeTakenMs);

                return;
            } finally {
                // The two-argument remove drops the entry only if it still maps to this task, so a
                // newer preload that replaced it stays registered.
                activeDownloads.remove(videoUrl, task);
            }

            final long timeTakenMs = SystemClock.elapsedRealtime() - beginMs;

            if (listener != null) {
                // Downloaded bytes are derived, not measured: a hint of 1000000 with 300000 cached
                // before reports 700000.
                listener.onFinished(videoUrl, preloadHintNBytes, (preloadHintNBytes - cachedBefore), timeTakenMs);
            }
        } catch (Exception e) {
            if (listener != null) listener.onError(videoUrl, e);
        }
    }

    /**
     * Builds a cache-writing source on top of an HTTP source. With chunked caching on, the sink
     * takes the chunk size from computeChunkSize and bit 4 is set in the request flags; otherwise
     * the sink uses 5 MiB and no flag bits are set.
     */
    public static CacheDownloader buildDownloader(String videoUrl, long preloadHintNBytes, long videoBitrateKbps, PreloadListener listener, MediaCache ch) {
        final RequestProperties krb = new RequestProperties(21);

        final Map<String, String> rqh = Collections.emptyMap();

        final String recordCacheKey = videoUrl;

        final Uri srcUri = Uri.parse(videoUrl);

        CacheWriteConfig flags = null;
        int ezd = 0;

        if (PlayerFlags.isChunkedCachingEnabled()) {
            final long chunkNBytes = computeChunkSize(videoBitrateKbps);

            flags = new CacheWriteConfig(0);

            flags.cache = ch;

            flags.chunkSize = chunkNBytes;

            ezd |= 4;
        }

        final HttpSource inf = new HttpSource("LormeTix-Preload", 10000, 10000, krb);

        final MediaCache nca = Assertions.checkNotNull(ch);

        final CacheSinkFactory ccf;

        if (flags != null) {
            final MediaCache cache = Assertions.checkNotNull((MediaCache) flags.cache);
            ccf = new CacheSinkFactory(cache, flags.chunkSize);
        } else {
            final MediaCache cache = Assertions.checkNotNull(nca);
            ccf = new CacheSinkFactory(cache, 5 * 1024 * 1024);
        }

        final CacheReadSource prx = new CacheReadSource(false);

        final CachingSource lrc = new CachingSource(nca, inf, prx, ccf, 0);

        Assertions.checkStateNotNull(srcUri, "The uri must be set.");

        // The URL string is also passed as the request's key, and getCachedBytes and isCached look
        // entries up by that same string, so the two must match.
        final DataRequest req = new DataRequest(srcUri, 1, null, 0L, 0L, preloadHintNBytes, recordCacheKey, ezd, rqh);

        // Throttles updates to one per 500 ms, and because lpt starts at 0 the first call normally
        // passes. The arguments are reordered so the listener gets cached bytes before the total
        // length.
        final ProgressListener pgl = new ProgressListener() {
            long lpt = 0L;

            @Override public void onProgress(long len, long cacheSz, long autoBit) {
                final long now = SystemClock.elapsedRealtime();

                if (now - lpt < PROGRESS_UPDATE_MS) return;

                lpt = now;

                if (listener != null) listener.onProgress2(videoUrl, cacheSz, len);
            }
        };

        return new CacheDownloader(lrc, req, pgl);
    }

    public static long getCachedBytes(String videoUrl) {
        final MediaCache cache = getCache();

        if (cache == null) return -1;

        return ((DiskMediaCache) cache).getCachedLength(videoUrl, 0, -1);
    }

    /**
     * True only when the URL has cached spans, its content length is known from metadata, and the
     * cached span length from offset 0 covers that whole length.
     */
    public static boolean isCached(String url) {
        final MediaCache cache = getCache();

        if (cache == null) return false;

        final DiskMediaCache sc = (DiskMediaCache) cache;

        final Set<?> bars;

        // Reads the index while holding the cache object's monitor, and copies the spans into a
        // new set so they can be checked after the lock is released.
        synchronized (sc) {
            Assertions.checkState(true);

            final CachedContent content = sc.index.get(url);

            if (content == null || content.spans.isEmpty()) {
                bars = new TreeSet<>();
            } else {
                bars = new TreeSet<>((Collection<?>) content.spans);
            }
        }

        if (bars.isEmpty()) return false;

        final long len = MetadataHelper.getContentLength(sc.getContentMetadata(url));

        if (len == -1) return false;

        synchronized (sc) {
            Assertions.checkState(true);

            // The entry is looked up again because it may have changed or been removed between the
            // two locked sections; a missing entry gives false.
            final CachedContent content = sc.index.get(url);

            final long start = 0;

            return content != null && content.getCachedSpanLength(start, len) >= len;
        }
    }
}
