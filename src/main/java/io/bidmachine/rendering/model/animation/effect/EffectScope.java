/*
 * Names the two areas a slide effect measures its distance against, each carrying the string key
 * that getKey returns.
 */
package io.bidmachine.rendering.model.animation.effect;

import io.bidmachine.util.Keyed;

public enum EffectScope implements Keyed {

    Self("self"),
    Screen("screen");

    public final String key;

    EffectScope(final String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
