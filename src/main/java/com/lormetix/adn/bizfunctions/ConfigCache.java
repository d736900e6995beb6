/*
 * Keeps the downloaded script configuration in a private file and a memory cache, and refreshes
 * the file from a remote URL. getConfig loads and parses the file lazily with double-checked
 * locking, and getCachedScript hands its script to the engine loader. updateConfig skips the
 * download when the URL's last path segment matches the URL-safe form of the local hash. Otherwise
 * it writes the new body only if the body parses and has a higher version than the local config.
 * This class does not reload the memory cache after writing, so a non-null cachedConfig keeps the
 * old content.
 */
package com.lormetix.adn.bizfunctions;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lormetix.adn.core.SdkContext;
import com.lormetix.adn.eventdata.EventData;
import com.lormetix.adn.http.HttpCall;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.httprequest.HttpRequest;
import com.lormetix.adn.network.HttpCallback;
import com.lormetix.adn.network.HttpClient;
import com.lormetix.adn.eventgate.EventReporter;
import com.lormetix.adn.scriptconfig.CachedConfig;
import com.lormetix.adn.scriptconfig.ConfigParser;
import com.lormetix.adn.util.FileUtils;

import java.io.File;

public final class ConfigCache {

    /**
     * Stays null while the file is missing or unparsable, so getConfig tries the read again on
     * each call. It is volatile so the unlocked fast path sees a fully assigned reference.
     */
    public volatile CachedConfig cachedConfig;

    public final CachedConfig getConfig(Context ctx) {
        if (cachedConfig != null) return cachedConfig;
        synchronized (this) {
            if (cachedConfig == null) {
                // The same path that updateConfig writes to.
                File scriptFile = new File(new File(ctx.getFilesDir(), "100"), "101");
                cachedConfig = loadConfig(scriptFile);
            }
            return cachedConfig;
        }
    }

    /**
     * Empty text returns null and leaves the file alone. Text that fails to parse deletes the file
     * and reports it, so it is not parsed again.
     */
    public final CachedConfig loadConfig(File file) {
        String json = FileUtils.readText(file);
        if (TextUtils.isEmpty(json)) return null;
        CachedConfig parsed = ConfigParser.parse(json);
        if (parsed == null) {
            if (file != null && file.exists()) {
                file.delete();
            }
            EventReporter.trackCode(6002001, null, 1);
        }
        return parsed;
    }

    // Dot-separated numeric compare: "1.2.10" > "1.2.9".
    public static int compareVersions(String a, String b) {
        // A null on either side counts as equal, so in updateConfig a download with no version
        // never replaces the local file.
        if (a == null || b == null) return 0;
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Missing trailing segments count as 0, so 1.2 equals 1.2.0. For 1.2.10 against 1.2.9,
        // index 2 compares 10 with 9 and returns 1.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = (i < pa.length) ? Integer.parseInt(pa[i]) : 0;
            int vb = (i < pb.length) ? Integer.parseInt(pb[i]) : 0;
            int c = Integer.compare(va, vb);
            if (c != 0) return c;
        }
        return 0;
    }

    // Standard Base64 to URL-safe Base64 without padding.
    public static String toBase64Url(String input) {
        // For example, ab+/cd== becomes ab-_cd.
        String result = input.replace('+', '-').replace('/', '_');
        int end = result.length();
        while (end > 0 && result.charAt(end - 1) == '=') {
            end--;
        }
        return result.substring(0, end);
    }

    /**
     * Null when there is no app context, no parsed config, or a config without a script.
     */
    public String getCachedScript() {
        Context ctx = SdkContext.getInstance().getContext();
        if (ctx == null) return null;
        CachedConfig config = getConfig(ctx);
        return (config != null) ? config.getScript() : null;
    }

    public void updateConfig(String resourceUrl) {
        Context ctx = SdkContext.getInstance().getContext();
        if (ctx == null) return;
        if (TextUtils.isEmpty(resourceUrl)) return;

        final File file = new File(new File(ctx.getFilesDir(), "100"), "101");
        final CachedConfig local = getConfig(ctx);
        // If the URL's last path segment equals the local hash in URL-safe Base64, the update ends
        // with no request. With no local config, the download always runs.
        if (local != null) {
            String localLastSegment = toBase64Url(local.getHash());
            String remoteLastSegment = Uri.parse(resourceUrl).getLastPathSegment();
            if (localLastSegment.equals(remoteLastSegment)) return;
        }

        final HttpRequest request = new HttpRequest(resourceUrl, HttpCall.HttpMethod.GET, null);
        HttpClient client = HttpClient.getInstance();

        HttpCallback callback = new HttpCallback() {
            @Override
            public void onFailure(HttpCall call, int statusCode, Exception error) {
                // Transport failures report the status code the client passes in.
                EventReporter.trackCode(6002000, null, statusCode);
            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                try {
                    int status = response.getStatusCode();
                    if (status == 200) {
                        String body = response.getBody();
                        if (TextUtils.isEmpty(body)) {
                            EventReporter.trackCode(6002000, null, 1);
                            return;
                        }
                        CachedConfig downloaded = ConfigParser.parse(body);
                        if (downloaded == null) {
                            EventReporter.trackCode(6002001, null, 1);
                            return;
                        }
                        // A body that parses but is not newer is dropped, so remote 1.3 over local
                        // 1.3 writes nothing. With no local config, any parsable body is written.
                        if (local != null && compareVersions(downloaded.getVersion(), local.getVersion()) <= 0) return;
                        // The raw body is written, so the next load parses exactly what was
                        // downloaded.
                        FileUtils.writeText(file, body);
                    } else {
                        EventReporter.trackCode(6002000, null, status);
                    }
                } catch (Throwable t) {
                    EventReporter.trackWithData(6002002, null, new EventData()
                            .put("msg", (t.getMessage() != null) ? t.getMessage() : t.getClass().getSimpleName()));
                }
            }
        };
        // Returns at once. The callback runs later using the local config and file captured by
        // this call.
        client.enqueue(request, callback);
    }
}
