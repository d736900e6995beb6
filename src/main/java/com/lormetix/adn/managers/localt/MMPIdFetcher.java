package com.lormetix.adn.managers.localt;

import com.lormetix.adn.mmp.MmpResult;
import com.lormetix.adn.mmp.PrimaryMmpProvider;
import com.lormetix.adn.mmp.SecondaryMmpProvider;
import com.lormetix.adn.util.ThreadPools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 并发入口——向所有 MMP 发起请求，全部结束（成功/失败）后返回聚合结果。
 */
public abstract class MMPIdFetcher {

    public interface AllDoneCallback { void onAllDone(List<MmpResult> results); }

    public static void fetchAll(AllDoneCallback allDoneCb) {
        MMPProvider[] providers = MMPIdFetcher.PROVIDERS;
        List<MmpResult> results = new ArrayList<>(providers.length);
        AtomicInteger pending = new AtomicInteger(providers.length);

        for (MMPProvider p : providers) {
            ThreadPools.WORKER.execute(() -> runProvider(p, results, pending, allDoneCb));
        }
    }

    public static void runProvider(MMPProvider p, List<MmpResult> results,
                                   AtomicInteger pending, AllDoneCallback allDoneCb) {
        p.request(result -> onProviderDone(results, pending, allDoneCb, result));
    }

    public static void onProviderDone(List<MmpResult> results, AtomicInteger pending,
                                      AllDoneCallback allDoneCb, MmpResult result) {
        boolean allDone;
        synchronized (results) {
            results.add(result);
            allDone = pending.decrementAndGet() == 0;
        }
        // 最后一个结果到达后在锁外回调
        if (allDone) {
            allDoneCb.onAllDone(results);
        }
    }

    public interface Callback { void onProviderResult(MMPProvider provider, MmpResult result); }

    public static final MMPProvider[] PROVIDERS = new MMPProvider[]{
            new PrimaryMmpProvider(),
            new SecondaryMmpProvider(),
    };
}
