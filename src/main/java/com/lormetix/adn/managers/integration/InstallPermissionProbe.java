package com.lormetix.adn.managers.integration;

import android.content.Context;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.json.JsonBuilder;
import com.lormetix.adn.permission.InstallPermissionState;

import org.json.JSONObject;

/**
 * 上报应用安装权限状态，受远程配置 odcipps 控制。
 */
public final class InstallPermissionProbe implements IntegrationProbe {

    @Override
    public String key() {
        return "install_permission";
    }

    @Override
    public boolean isEnabled() {
        return RemoteConfig.getInt("odcipps", 1) == 1;
    }

    @Override
    public JSONObject collect(Context ctx) {
        return new JsonBuilder().put("state", InstallPermissionState.get()).build();
    }
}
