/*
 * An immutable value holding a sampling strategy, whose equality, hashing and text also reflect a
 * fixed minimum content dimension of 35 px.
 */
package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.media3.container.k;

public final class SamplingConfig {
    public final k samplingStrategy;

    public SamplingConfig(k samplingStrategy) {
        this.samplingStrategy = samplingStrategy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SamplingConfig)) {
            return false;
        }
        SamplingConfig other = (SamplingConfig) o;
        // Strategies are compared by reference, so two configs are equal only when they share the
        // same strategy object.
        if (this.samplingStrategy != other.samplingStrategy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 35 is a constant, not a field, so it adds the same amount to every hash and never
        // affects equality.
        int hc = 35 /* minContentDimensionPx */;
        return this.samplingStrategy.hashCode() + Integer.hashCode(hc) * 31;
    }

    @Override
    public final String toString() {
        return "Config(minContentDimensionPx=35, samplingStrategy=" + this.samplingStrategy + ")";
    }
}
