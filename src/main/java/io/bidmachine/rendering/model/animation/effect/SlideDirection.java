/*
 * Lists the four directions a slide effect moves a view in, each tied to a string key returned
 * through the Keyed interface.
 */
package io.bidmachine.rendering.model.animation.effect;

import io.bidmachine.util.Keyed;

public enum SlideDirection implements Keyed {

    Left("left"),
    Right("right"),
    Up("up"),
    Down("down");

    public final String key;

    SlideDirection(final String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
