package com.lormetix.adn.managers.integration;

import android.content.Context;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.event.EventData;
import com.lormetix.adn.json.JsonBuilder;
import com.lormetix.adn.eventgate.EventReporter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 统一探针调度：把各探针结果聚合为一次 eventId 6001503 上报。
 * <p>
 * 结构固定：根对象含 {@code v} 版本号，每个探针占一个一级子键。
 * 各探针再通过自身开关决定是否采集；开关关闭的探针在结果中直接不出现。
 */
public abstract class IntegrationProbes {

    /** 根对象中 v 字段的值。 */
    private static final int SCHEMA_VERSION = 1;

    public static final AtomicBoolean REPORTED = new AtomicBoolean(false);

    /** 顺序即上报 json 内的键顺序。 */
    public static final List<IntegrationProbe> PROBES = Arrays.asList(
            new LiteModuleProbe(),
            new SupplementaryProbe(),
            new InstallPermissionProbe()
    );

    /** 统一上报入口。odciss 关闭则整体不采集。 */
    public static void report(Context ctx) {
        try {
            if (ctx == null || !isProbeEnabled()) {
                return;
            }
            // 同一进程内整体只报一次
            if (REPORTED.compareAndSet(false, true)) {
                JSONObject json = collectAll(ctx, PROBES);
                EventReporter.report(6001503, null, null, null, new EventData(json));
            }
        } catch (Throwable ignored) {
        }
    }

    /** 按给定探针先后顺序采集；v 固定首位、enabled 探针按列表序追加。 */
    public static JSONObject collectAll(Context ctx, List<IntegrationProbe> probes) {
        JsonBuilder builder = new JsonBuilder();
        builder.put("v", SCHEMA_VERSION);
        for (IntegrationProbe p : probes) {
            String k = p.key();
            if (!p.isEnabled()) {
                continue;
            }
            builder.put(k, p.collect(ctx));
        }
        return builder.build();
    }

    /** 总入口开关，远程可整次关掉所有探针的采集。 */
    public static boolean isProbeEnabled() {
        return RemoteConfig.getInt("odciss", 1) == 1;
    }
}
