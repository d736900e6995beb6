/*
 * Supplies, on each invoke(), the ad settings from the SDK-wide config after mapping them. It
 * returns null while no config has been set.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.internal.ConfigMapper;
import io.bidmachine.rendering.SdkConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.AdConfig;

public final class ConfigValueLookup extends Lambda implements Function0 {

    public static final ConfigValueLookup DEFAULT = new ConfigValueLookup(0);

    public ConfigValueLookup(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // The static config is read on every call, so a config set or replaced later is picked up
        // without creating a new instance.
        AdConfig adConfig = SdkConfig.adConfig;
        if (adConfig != null) {
            return ConfigMapper.map(adConfig.settings);
        }
        return null;
    }
}
