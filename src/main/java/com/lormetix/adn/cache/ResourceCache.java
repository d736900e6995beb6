/*
 * Downloads URLs into files under a cache directory, with at most one download in flight per URL.
 * fetch claims the URL in the pending map and hands it to download, which enqueues a GET on the
 * shared HttpClient. The response callback writes the body through saveResponse and writeFile. On
 * success, non-200 status or failure alike, the callback then releases the URL and counts down the
 * state's latch.
 */
package com.lormetix.adn.cache;

import com.lormetix.adn.download.DownloadState;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.http.Request;
import com.lormetix.adn.listener.ResponseListener;
import com.lormetix.adn.net.HttpClient;
import com.lormetix.adn.request.HttpRequest;
import com.lormetix.adn.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceCache {
    public static final int DEFAULT_FLAGS = 0;

    public final File cacheDir;
    /**
     * Keyed by URL. An entry lives from fetch until the response or failure callback, and while it
     * is present, later fetches of that URL return without downloading.
     */
    public final ConcurrentHashMap<String, DownloadState> pending = new ConcurrentHashMap<>();

    public ResourceCache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    // Starts a download unless one for this URL is already pending; always returns null.
    public InputStream fetch(String url, String name) {
        // A fresh state is built on each call but kept only if putIfAbsent wins. A caller that
        // loses gets null and no handle on the existing state.
        DownloadState state = new DownloadState();
        if (pending.putIfAbsent(url, state) != null) {
            return null;
        }
        download(url, name, state);
        return null;
    }

    public final void saveResponse(HttpResponse response, String name, DownloadState state) throws IOException {
        byte[] body = response.getBody();
        // A null or empty body writes nothing and leaves saved untouched, as with a 200 response
        // of zero bytes.
        if (body != null && body.length > 0) {
            writeFile(name, body);
            state.saved = true;
        }
    }

    public final void download(String url, String name, DownloadState state) {
        HttpRequest request = new HttpRequest(url, Request.Method.GET, null);
        HttpClient.getInstance().enqueue(request, new ResponseListener() {
            @Override
            public void onResponse(Request call, HttpResponse response) {
                try {
                    // Only status 200 is saved. Other codes, including other 2xx codes, still
                    // release the entry without writing.
                    if (response.getStatusCode() == 200) {
                        saveResponse(response, name, state);
                    }
                } catch (Throwable e) {
                    // Failures are dropped; the pending entry is released below either way.
                } finally {
                    // The entry is removed before the latch is counted down, so a thread woken by
                    // the latch can start a new fetch for the same URL.
                    pending.remove(url);
                    state.latch.countDown();
                }
            }

            @Override
            public void onFailure(Request call, Exception e) {
                pending.remove(url);
                state.latch.countDown();
            }
        });
    }

    public void writeFile(String name, byte[] bytes) throws IOException {
        File f = new File(cacheDir, name);
        FileUtils.writeBytes(f, bytes);
    }
}
