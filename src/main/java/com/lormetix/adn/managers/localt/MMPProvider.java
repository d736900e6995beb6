package com.lormetix.adn.managers.localt;

import android.util.Pair;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.mmp.MmpResult;
import com.lormetix.adn.util.ThreadPools;

import java.util.concurrent.TimeUnit;

public abstract class MMPProvider {

    /**
     * MMP Provider 统一模板：通过 Provider 具体读取逻辑拉取数据，
     * 取到错误码则直接返回；取到原始字符串则解析为 MmpResult；否则按固定间隔重试，最终回调结果。
     */
    public static final int MAX_ATTEMPTS = RemoteConfig.getInt("odcmmpn", 5);
    private static final long RETRY_INTERVAL_MS = 2000L; // 2s

    public abstract int providerId();

    public abstract String providerName();

    public static final long MAX_WAIT_MS = MAX_ATTEMPTS * RETRY_INTERVAL_MS;

    public interface Callback { void onResult(MmpResult result); }

    /** 子类实现具体的 MMP ID 读取逻辑：first 为原始字符串，second 非 null 时为错误码 */
    public abstract Pair tryRead();

    /** 子类从原始字符串解析为 MmpResult，仅在读到非空字符串时调用 */
    public abstract MmpResult parse(String raw);

    public final void request(Callback cb) {
        if (MAX_ATTEMPTS <= 0) {
            cb.onResult(MmpResult.withCode(providerId(), 3));
            return;
        }
        attempt(0, cb);
    }

    public final void attempt(int retryCount, Callback cb) {
        String raw = null;
        Pair fetch;
        try {
            fetch = tryRead();
        } catch (Exception e) {
            fetch = null;
        }

        // provider 已给定数值错误码，通用层只做透传
        if (fetch != null && fetch.second != null) {
            cb.onResult(MmpResult.withCode(providerId(), ((Integer) fetch.second).intValue()));
            return;
        }

        if (fetch != null) {
            raw = (String) fetch.first;
        }
        if (raw != null && !raw.isEmpty()) {
            cb.onResult(parse(raw));
            return;
        }

        // 未取到：已达上限直接结束；否则固定间隔后复排
        int next = retryCount + 1;
        if (next >= MAX_ATTEMPTS) {
            cb.onResult(MmpResult.withCode(providerId(), 3));
            return;
        }
        ThreadPools.SCHEDULER.schedule(() -> attemptAsync(next, cb),
                RETRY_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public final void resumeAttempt(int retryCount, Callback cb) {
        attempt(retryCount, cb);
    }

    public final void attemptAsync(int retryCount, Callback cb) {
        ThreadPools.WORKER.execute(() -> resumeAttempt(retryCount, cb));
    }
}
