/*
 * Runs named JavaScript business functions in one shared script engine and turns their JSON output
 * into a result object, context patches and effects. initEngine loads the cached script from
 * ConfigCache into a new engine and binds the bridge interface. callBizFunction then builds an
 * expression, queues it on the single-thread executor and waits up to timeoutMillis. The singleton
 * holds the shared state: the enabled flag, the engine reference, the ScriptContext store and the
 * in-flight tracker. The static fields read and clear their stored settings once, so values
 * written by setEnabled and setTimeoutMillis apply from the next class load.
 */
package com.lormetix.adn.bizfunctions;

import android.text.TextUtils;

import com.lormetix.adn.bizcontext.ScriptContext;
import com.lormetix.adn.bridge.InFlightTracker;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.effects.StatsTracker;
import com.lormetix.adn.eventdata.ErrorInfo;
import com.lormetix.adn.eventdata.EventData;
import com.lormetix.adn.jsengine.EngineLoader;
import com.lormetix.adn.jsengine.ScriptEngine;
import com.lormetix.adn.jsengine.SyncScriptEngine;
import com.lormetix.adn.lib.dysi.ILormeTixBridge;
import com.lormetix.adn.eventgate.EventReporter;
import com.lormetix.adn.request.AdRequest;
import com.lormetix.adn.threadengine.EngineMode;
import com.lormetix.adn.threadengine.ThreadBoundEngine;
import com.lormetix.adn.threadengine.ThreadBoundTask;
import com.lormetix.adn.util.PrefsReader;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.NamedThreadFactory;
import unnamed.RefreshTask;

public final class BizFunctionRunner {

    // Stored flags are read once at class load and then cleared.
    public static final AtomicBoolean enabled = new AtomicBoolean(isEnabledInConfig());
    /**
     * The stored flag is removed after it is read, so an enable written by setEnabled applies to
     * one class load only. Any stored value other than 1 yields false.
     */
    public static boolean isEnabledInConfig() {
        int value = PrefsReader.getInt("dybs", 0);
        PrefsReader.remove("dybs");
        return value == 1;
    }

    public static final long timeoutMillis = readTimeoutMillis();
    /**
     * The stored value is removed after reading, like the enable flag. Zero or a negative value,
     * including the 0 default, falls back to 3000 ms: stored 500 gives 500, stored 0 gives 3000.
     */
    public static long readTimeoutMillis() {
        int configured = PrefsReader.getInt("dybat", 0);
        PrefsReader.remove("dybat");
        return (configured > 0) ? configured : 3000L;
    }

    /**
     * Null until initEngine assigns it. It is read from the executor thread inside each call,
     * hence volatile.
     */
    public volatile ScriptEngine engine;

    public final ScriptContext configStore = ScriptContext.getInstance();
    /**
     * One worker thread runs both script calls and refresh tasks in order, so a slow call delays
     * everything queued behind it.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    /**
     * Bound to the bridge interface in initEngine and bracketed by begin/end with the request
     * around each evaluation.
     */
    public final InFlightTracker inFlight = new InFlightTracker();
    /**
     * Flipped once by refreshAsync. While it is true, a further refreshAsync submits nothing.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    public final ConfigCache configCache = new ConfigCache();
    public final StatsTracker statsTracker = new StatsTracker();

    public static BizFunctionRunner getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns an empty object when disabled, when the engine is null or of another type, on
     * timeout or failure, or when the script has no such function. Otherwise it applies the
     * script's patch to the placement's context, processes its effects against effectMap and
     * returns the script's result object. The caller blocks for up to timeoutMillis.
     */
    public JSONObject callBizFunction(final String funcName, final JSONObject original, final AdRequest request, final Map effectMap) {
        ErrorInfo ei = null;
        if (!enabled.get()) {
            return new JSONObject();
        }
        if (request != null) {
            ei = ErrorInfo.from(request);
        }
        EventReporter.track(6002006, ei);
        // The placement id selects the biz context sent to the script and the one that receives
        // the patch.
        final String bizName = (request != null) ? request.getPlacementId() : null;
        // Quoting makes the name a JS string literal used as a property key, not as code; for
        // example, foo becomes "foo".
        final String quotedName = JSONObject.quote(funcName);
        // Serialized on the caller's thread before the task is queued; a null original is sent as
        // {}.
        final String paramsJson = (original != null ? original : new JSONObject()).toString();
        final ErrorInfo errorInfo = ei;
        Callable<ScriptResult> callable = new Callable<ScriptResult>() {
            @Override
            public ScriptResult call() {
                ScriptEngine engineRef = engine;
                // Returning null here makes the caller return an empty object.
                if (engineRef == null || !engine.isReady()) return null;
                inFlight.begin(request);
                try {
                    // The expression calls LormeTixBizFunctions[name](globalContext, bizContext,
                    // params) only if that property is a function, stringifying its return value
                    // or {} when that value is falsy; otherwise the expression yields null.
                    String js = String.format(
                            "typeof %1$s[%2$s]==='function'?JSON.stringify(%1$s[%2$s](%3$s,%4$s,%5$s)||{}):null",
                            "LormeTixBizFunctions", quotedName,
                            configStore.getGlobalContext().toJson(),
                            configStore.getBizContext(bizName).toJson(),
                            paramsJson);
                    Object output = engine.evaluate(js);
                    // ScriptResult falls back to an empty root for text that is not JSON.
                    return (output != null) ? new ScriptResult(String.valueOf(output)) : null;
                } catch (Throwable t) {
                    plog(6002009, errorInfo, 1, t);
                    return null;
                } finally {
                    // Runs on success and failure alike, so each begin is matched by an end.
                    inFlight.end(request);
                }
            }
        };
        FutureTask future;
        // The task type follows the engine: a plain FutureTask for the synchronous engine, or a
        // ThreadBoundTask bound to the thread-bound engine.
        if (engine instanceof SyncScriptEngine) {
            future = new FutureTask<>(callable);
        } else if (engine instanceof ThreadBoundEngine) {
            future = new ThreadBoundTask(callable, (ThreadBoundEngine) engine);
        } else {
            return new JSONObject();
        }
        executor.execute(future);
        ScriptResult result;
        try {
            // The wait includes any time the task spends queued behind earlier work on the single
            // worker.
            result = (ScriptResult) future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // cancel(false) does not interrupt a script that is already running; it only stops a
            // task that has not started yet.
            future.cancel(false);
            // A timeout turns biz functions off for the rest of the process.
            if (e instanceof TimeoutException) {
                enabled.set(false);
                EventReporter.trackCode(6002008, ei, 1);
            }
            return new JSONObject();
        }
        if (result == null) return new JSONObject();
        // getPatchContext returns null when the script sent nothing to patch.
        configStore.applyPatch(bizName, result.getPatchContext());
        statsTracker.processEffects(result.getEffects(), effectMap, request);
        EventReporter.track(6002007, ei);
        return result.getResult();
    }

    /**
     * Returns quietly when no script is cached, and reports an event and returns when no engine
     * can be created. The bridge is bound before the cached script is evaluated, so the script can
     * reach it from its first run. Any throwable is reported at level 2 and not rethrown.
     */
    public final void initEngine() {
        String engineJs = null;
        try {
            engineJs = configCache.getCachedScript();
            if (TextUtils.isEmpty(engineJs)) return;
            EventReporter.track(6002003, null);
            EngineLoader.getInstance().prepare((ErrorInfo) null);
            engine = ScriptEngine.create();
            if (engine == null) {
                EventReporter.trackCode(6002005, null, 1);
                return;
            }
            if (engine instanceof SyncScriptEngine) {
                engine.bindInterface("LormeTixBridge", ILormeTixBridge.class, inFlight);
            } else if (engine instanceof ThreadBoundEngine) {
                ((ThreadBoundEngine) engine).bindInterfaceWithMode("LormeTixBridge", ILormeTixBridge.class, inFlight, EngineMode.CURRENT);
            } else {
                return;
            }
            engine.evaluate(engineJs);
            EventReporter.track(6002004, null);
        } catch (Throwable t) {
            plog(6002005, null, 2, t);
        }
    }

    /**
     * Only 1 enables, and only from the next class load, because the live flag is not set here.
     * Any other value removes the stored flag and disables at once.
     */
    public void setEnabled(int value) {
        if (value == 1) {
            PrefsReader.putInt("dybs", 1);
        } else {
            PrefsReader.remove("dybs");
            enabled.set(false);
        }
    }

    /**
     * A positive value is stored for the next class load, since timeoutMillis is final. Zero or a
     * negative value removes it, which restores the 3000 ms default then.
     */
    public void setTimeoutMillis(int timeoutMs) {
        if (timeoutMs > 0) {
            PrefsReader.putInt("dybat", timeoutMs);
        } else {
            PrefsReader.remove("dybat");
        }
    }

    /**
     * Does nothing while disabled or once a refresh has been scheduled. The task shares the single
     * executor with script calls.
     */
    public void refreshAsync() {
        if (!enabled.get()) return;
        if (!scheduled.compareAndSet(false, true)) return;
        executor.submit(new RefreshTask(this, 8));
    }

    /**
     * An absent remote value becomes an empty URL, which ConfigCache ignores.
     */
    public void restoreScript() {
        String scriptUrl = RemoteConfig.getString("dybju", "");
        configCache.updateConfig(scriptUrl);
    }

    /**
     * Sends the throwable's message, or its simple class name when the message is null.
     */
    public static void plog(int id, ErrorInfo ei, int level, Throwable t) {
        EventData data = new EventData()
                .put("msg", (t.getMessage() != null) ? t.getMessage() : t.getClass().getSimpleName());
        EventReporter.trackError(id, ei, Integer.valueOf(level), data);
    }

    public static Thread newThread(Runnable r) {
        return new Thread(r, "LORMETIX_DYBIZJS_THREAD");
    }

    /**
     * Holder idiom: class initialization creates the singleton once, on the first getInstance
     * call.
     */
    public abstract static class InstanceHolder {
        public static final BizFunctionRunner INSTANCE = new BizFunctionRunner();
    }
}
