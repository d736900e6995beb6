/*
 * Opens a URI for the user and preloads URLs. launch offers the URI to the handlers in order and
 * stops at the first that accepts it. If none does, http and https go to a background LaunchTask,
 * other schemes are launched as an intent, and a URI without a scheme is reported invalid, with
 * each result reaching the callback. preloadUrl extracts a URL from text and schedules a
 * UrlFetcher request for it on the shared dispatcher.
 */
package io.bidmachine.rendering.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.moloco.sdk.internal.error.crash.anr.i;

import io.bidmachine.UserAgentManager;
import io.bidmachine.iab.mraid.UrlClicker;
import io.bidmachine.nativead.ExecutorHolder;
import io.bidmachine.rendering.SdkConfig;
import io.bidmachine.util.LaunchCallback;
import io.bidmachine.util.LaunchResult;
import io.bidmachine.util.LoadError;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.util.UrlLaunchCallback;
import io.bidmachine.util.UrlUtils;
import io.bidmachine.util.ViewUtils;
import io.bidmachine.util.conversion.AdLogger;
import io.bidmachine.util.taskmanager.AbstractTaskManager;
import io.bidmachine.util.taskmanager.TaskManager;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.LaunchTask;

public abstract class IntentLauncher {

    public static final List handlers;
    public static final ExecutorHolder executorHolder;
    public static final io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkHandler deepLinkHandler;
    public static final io.bidmachine.rendering.internal.deeplinkprocessor.WebLinkHandler webLinkHandler;

    static {
        executorHolder = new ExecutorHolder(9);

        UrlClicker clicker = new UrlClicker(2);

        deepLinkHandler = new io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkHandler(clicker, executorHolder);
        webLinkHandler = new io.bidmachine.rendering.internal.deeplinkprocessor.WebLinkHandler(clicker, new io.bidmachine.media3.extractor.text.a(6));

        // Order matters: the first two handlers are asked before the no-argument DeepLinkHandler.
        // Those two share one UrlClicker, and the first also shares executorHolder with the http
        // path in launch.
        handlers = CollectionsKt.listOf(new io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkProcessor[]{deepLinkHandler, webLinkHandler, new io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkHandler()});
    }

    public static final void launch(final Context context, final Uri uri, final LaunchCallback requestCallback) {
        context.getClass();

        for (io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkProcessor handler : (List<io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkProcessor>) handlers) {
            if (handler.canHandle(uri)) {
                handler.handle(context, uri, requestCallback);
                return;
            }
        }

        ExecutorHolder clickHandler = executorHolder;
        clickHandler.getClass();

        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            if (uri.getScheme() != null) {
                ThreadUtils.deliverResult(ViewUtils.launchIntent(context, uri.toString()), requestCallback);
                return;
            }
            AdLogger.log("IntentLauncher", "launch - Invalid uri: %s", true, uri);

            ThreadUtils.deliverResult(LaunchResult.INVALID_URI, requestCallback);
            return;
        }

        // The background task is given the application context instead of the caller's context, so
        // it does not hold on to a short-lived one such as an activity.
        final Context appContext = context.getApplicationContext();

        appContext.getClass();
        ((ExecutorService) clickHandler.executor).execute(new LaunchTask(clickHandler, appContext, uri, requestCallback, 2));
    }

    public static final void launchUrl(final Context context, final String url, final UrlLaunchCallback result) {
        context.getClass();
        url.getClass();

        // A null context or url throws NullPointerException before parsing.
        launch(context, ViewUtils.parseUri(url), result);
    }

    public static final void preloadUrl(final String urlString) {
        final String urlMatch = UrlUtils.extractUrl(urlString);

        if (urlMatch != null && urlMatch.length() != 0) {
            final HashMap headers = new HashMap();

            final HashMap extras = new HashMap();

            // The User-Agent header is added only when SdkConfig.contextProvider is set and yields
            // a non-empty agent; otherwise the request is sent without one.
            String useragent = null;
            i config_a = SdkConfig.contextProvider;

            if (config_a != null) {
                useragent = UserAgentManager.getUserAgent(config_a.a_4);
            }
            if (!TextUtils.isEmpty(useragent)) {
                headers.put("User-Agent", useragent);
            }
            // The fetcher gets no callback and no scope, so its fail and succeed report nothing
            // for this request.
            final UrlFetcher fetcher = new UrlFetcher(urlMatch, headers, extras, null, null);

            TaskManager dispatcher = UrlFetcher.requestDispatcher;
            TaskManager existingExecutor = fetcher.taskExecutor;
            io.bidmachine.rendering.internal.controller.UrlFetchTask activeTask = fetcher.pendingTask;

            if (existingExecutor != null && activeTask != null) {
                ((AbstractTaskManager) existingExecutor).cancel(activeTask, true);
            }
            fetcher.pendingTask = null;

            // The task is stored on the fetcher together with the dispatcher that runs it, which
            // is what the cancel step above relies on.
            fetcher.taskExecutor = dispatcher;
            io.bidmachine.rendering.internal.controller.UrlFetchTask newTask = fetcher.pendingTask = new io.bidmachine.rendering.internal.controller.UrlFetchTask(fetcher);

            try {
                dispatcher.execute(newTask);
            } catch (final Throwable e) {
                fetcher.fail(new LoadError(e));
            }
        }
    }

}
