/*
 * Issues GET requests for a URL with the given headers and reports the outcome through a coroutine
 * scope. openConnection opens the connection and follows redirects itself by recursion. fail and
 * succeed hand an error or a result string to a CallbackTask launched on the scope's dispatcher.
 * pendingTask and taskExecutor are filled by the code that schedules a UrlFetchTask for this
 * fetcher, and requestDispatcher is one task manager shared by every instance.
 */
package io.bidmachine.rendering.utils;

import android.text.TextUtils;

import com.safedk.android.internal.partials.BidMachineNetworkBridge;

import io.bidmachine.nativead.tasks.CallbackTask;
import io.bidmachine.rendering.internal.DispatcherHolder;
import io.bidmachine.rendering.internal.controller.UrlFetchTask;
import io.bidmachine.util.LoadError;
import io.bidmachine.util.ViewUtils;
import io.bidmachine.util.taskmanager.TaskManager;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.CoroutineCtx;
import unnamed.ContinuationOwner;
import unnamed.ObjectsUtil;

public final class UrlFetcher {

    public static final CoroutineTaskManager requestDispatcher;

    static {
        requestDispatcher = new CoroutineTaskManager();
    }

    public final String url;
    public final HashMap requestHeaders;
    public final HashMap extras;
    public final io.bidmachine.media3.extractor.text.a callback;
    public final com.moloco.sdk.internal.error.crash.data.network.b scope;
    public UrlFetchTask pendingTask;
    public TaskManager taskExecutor;

    public UrlFetcher(
        final String url,
        final HashMap requestHeaders,
        final HashMap extras,
        final io.bidmachine.media3.extractor.text.a callback,
        final com.moloco.sdk.internal.error.crash.data.network.b scope) {
        this.url = url;
        this.callback = callback;
        this.requestHeaders = requestHeaders;
        this.extras = extras;
        this.scope = scope;
    }

    public final HttpURLConnection openConnection(final String str) throws IOException {
        final URL url = new URL(str);

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();

            // Automatic redirects are turned off so the switch below can check each Location
            // itself before following it.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");

            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                connection.setRequestProperty(
                    (String) entry.getKey(), (String) entry.getValue());
            }

            int responseCode = BidMachineNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            // For 301, 302, 303, 305, 307 or 308 with a non-empty Location that
            // ViewUtils.isValidUrl accepts, the current connection is passed to g.l and a new
            // request is made to that location. Any other code, including 304, or a missing or
            // rejected Location, returns the current connection as it is.
            switch (responseCode) {
                case 301:
                case 302:
                case 303:
                case 305:
                case 307:
                case 308:
                    String redirectUrl = connection.getHeaderField("Location");

                    if (!TextUtils.isEmpty(redirectUrl)) {
                        redirectUrl.getClass();

                        if (ViewUtils.isValidUrl(redirectUrl)) {
                            com.facebook.appevents.g.l(connection);

                            return openConnection(redirectUrl);
                        }
                    }
                    break;
                default:
                    break;
            }

            return connection;
        } catch (Throwable error) {

            // On any failure, including one from a nested redirect call, the connection opened
            // here is passed to g.l before the throwable is rethrown; it is still null if
            // url.openConnection itself failed.
            com.facebook.appevents.g.l(connection);
            throw error;
        }
    }

    public final void fail(final LoadError error) {
        com.moloco.sdk.internal.error.crash.data.network.b scope = this.scope;
        if (scope != null) {

            // Without a scope, fail does nothing; otherwise the error is delivered by a
            // CallbackTask launched on scope.c with the dispatcher held in scope.d_3.
            ObjectsUtil.launch((ContinuationOwner) scope.c, (CoroutineCtx) ((DispatcherHolder) scope.d_3).dispatcher.getValue(), null, new CallbackTask(scope, error, null, 6), 2);
        }
    }

    public final void succeed(final String str) {
        com.moloco.sdk.internal.error.crash.data.network.b scope = this.scope;
        if (scope != null) {
            DispatcherHolder holder = (DispatcherHolder) scope.d_3;

            if (str != null) {

                ObjectsUtil.launch((ContinuationOwner) scope.c, (CoroutineCtx) holder.dispatcher.getValue(), null, new CallbackTask(scope, str, null, 7), 2);
            } else {

                // A null result is reported as a failure using the LoadError stored in scope.e_3,
                // with the same task kind that fail uses.
                LoadError loadError = (LoadError) scope.e_3;

                ObjectsUtil.launch((ContinuationOwner) scope.c, (CoroutineCtx) holder.dispatcher.getValue(), null, new CallbackTask(scope, loadError, null, 6), 2);
            }

        }
    }
}
