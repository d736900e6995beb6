/*
 * An immutable value for offset-based sampling: a maximum offset, a maximum sample size in pixels
 * and a sampling strategy. It has field-by-field equality, with hashing and text to match.
 */
package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.media3.container.k;

import unnamed.StringHelper;

public final class OffsetSamplingConfig {

    public final int maxOffsetPx;
    public final int maxSampleSizePx;
    public final k samplingStrategy;

    /**
     * Sizes are stored as given with no range check, so zero or negative values are kept.
     */
    public OffsetSamplingConfig(int maxOffsetPx, int maxSampleSizePx, k mode) {
        this.maxOffsetPx = maxOffsetPx;
        this.maxSampleSizePx = maxSampleSizePx;
        this.samplingStrategy = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetSamplingConfig)) {
            return false;
        }
        OffsetSamplingConfig other = (OffsetSamplingConfig) obj;
        if (this.maxOffsetPx != other.maxOffsetPx) {
            return false;
        }
        if (this.maxSampleSizePx != other.maxSampleSizePx) {
            return false;
        }
        // The strategy is compared by reference, not with equals.
        if (this.samplingStrategy != other.samplingStrategy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines offset, then sample size, then strategy, the same fields equals checks, so
        // equal configs hash alike.
        return this.samplingStrategy.hashCode() + StringHelper.combineHash(this.maxSampleSizePx, Integer.hashCode(this.maxOffsetPx) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Config(maxOffsetPx=" + this.maxOffsetPx + ", maxSampleSizePx=" + this.maxSampleSizePx + ", samplingStrategy=" + this.samplingStrategy + ")";
    }
}
