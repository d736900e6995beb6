/*
 * Adds query parameters produced by a biz function to a URL. buildUrl calls the function named by
 * bizName with no input params and appends each non-null key of the result. LazyUrl does the same
 * but calls the function at most once per instance and reuses that result for every URL it builds.
 * mergeJson copies non-null keys from one object into another.
 */
package com.lormetix.adn.bizfunctions;

import android.net.Uri;
import android.text.TextUtils;

import com.lormetix.adn.request.AdRequest;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UrlHelper {

    public static String buildUrl(String bizName, String baseUrl, AdRequest request) {
        // A null or empty base URL is returned as it is, without running the function.
        if (TextUtils.isEmpty(baseUrl)) return baseUrl;
        JSONObject urlRequestDTO = runBizFunction(bizName, request);
        return appendQueryParams(urlRequestDTO, baseUrl);
    }

    public static JSONObject runBizFunction(String bizName, AdRequest request) {
        return BizFunctionRunner.getInstance().callBizFunction(bizName, null, request, null);
    }

    public static String appendQueryParams(JSONObject params, String url) {
        if (TextUtils.isEmpty(url)) return url;
        // An empty result leaves the URL unchanged, including the empty object returned when biz
        // functions are disabled, time out or fail.
        if (params == null || params.length() == 0) return url;
        try {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            Iterator keys = params.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                if (params.isNull(key)) continue;
                // Each value is appended in its string form and existing parameters are kept; for
                // example, {"a":1,"b":null} adds only a=1.
                String value = params.optString(key);
                builder.appendQueryParameter(key, value);
            }
            return builder.build().toString();
        } catch (Throwable t) {
            // Any parse or build failure returns the original URL.
            return url;
        }
    }

    /**
     * Keys already in target are overwritten, null or JSON null values in source are skipped, and
     * a failed put drops only that key.
     */
    public static void mergeJson(JSONObject source, JSONObject target) {
        if (source == null || target == null) return;
        Iterator keys = source.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (source.isNull(key)) continue;
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public static final class LazyUrl {

        public final String bizName;
        public final AdRequest request;

        /**
         * The resolved flag, not a null check, records the call, so even an empty result is reused
         * without running the function again.
         */
        public boolean resolved;
        public JSONObject cachedParams;

        public LazyUrl(String bizName, AdRequest request) {
            this.bizName = bizName;
            this.request = request;
        }

        public static LazyUrl of(String bizName, AdRequest request) {
            return new LazyUrl(bizName, request);
        }

        /**
         * Every base URL passed in shares the one cached result.
         */
        public String resolveUrl(String baseUrl) {
            if (!resolved) {
                cachedParams = runBizFunction(bizName, request);
                resolved = true;
            }
            return appendQueryParams(cachedParams, baseUrl);
        }
    }
}
