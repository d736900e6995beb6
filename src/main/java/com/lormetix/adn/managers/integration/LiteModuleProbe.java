package com.lormetix.adn.managers.integration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.json.JsonBuilder;
import com.lormetix.adn.nativelib.EngineType;
import com.lormetix.adn.nativelib.NativeLibs;
import com.lormetix.adn.exo.ExoPlayerFallback;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 采集各引擎模块是否存在、原生库可用性（{@code native_ok}）及汇总位掩码（{@code mask}）。
 * 每个引擎占一个子键，其中 {@code present} 表示库是否存在。
 */
public final class LiteModuleProbe implements IntegrationProbe {

    public static String decodeBase64(String b64) {
        return new String(Base64.decode(b64, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    @Override
    public String key() {
        return "lite_module";
    }

    @Override
    public boolean isEnabled() {
        return RemoteConfig.getInt("odclms", 1) == 1;
    }

    @Override
    public JSONObject collect(Context ctx) {
        ClassLoader cl = LiteModuleProbe.class.getClassLoader();
        ApplicationInfo info = ctx.getApplicationInfo();

        JsonBuilder builder = new JsonBuilder();
        int mask = 0;
        mask = recordCheck(builder, mask, EngineType.EXO_PLAYER,
                ExoPlayerFallback.isClassAvailable());
        mask = recordCheck(builder, mask, EngineType.QUICK_JS,
                NativeLibs.hasNativeLib(cl, info, decodeBase64("")));
        mask = recordCheck(builder, mask, EngineType.TURING,
                NativeLibs.hasNativeLib(cl, info, decodeBase64("")));
        builder.put("native_ok", NativeLibs.hasNativeLib(cl, info, decodeBase64("")));
        builder.put("mask", mask);
        return builder.build();
    }

    public static int recordCheck(JsonBuilder builder, int mask, EngineType type,
                                  boolean libOk) {
        builder.put(type.getKey(), new JsonBuilder()
                .put("present", libOk)
                .build());
        return type.combineFlags(mask, libOk);
    }
}
