package io.bidmachine.rendering.internal.meanbackground;

import unnamed.StringHelper;

public final class SamplingStepConfig {

    public final int defaultColor;
    public final int maxDimensionPx;
    public final int minSampleStepPx;
    public final int maxSampleStepPx;

    public SamplingStepConfig(int defColor, int maxDimPx, int minSamplePx, int maxSamplePx) {
        this.defaultColor = defColor;
        this.maxDimensionPx = maxDimPx;
        this.minSampleStepPx = minSamplePx;
        this.maxSampleStepPx = maxSamplePx;
    }

    @Override
    public final int hashCode() {
        return ScalingStrategy.STEP_SAMPLING.hashCode() + StringHelper.combineHash(this.maxSampleStepPx, StringHelper.combineHash(this.minSampleStepPx, StringHelper.combineHash(this.maxDimensionPx, Integer.hashCode(this.defaultColor) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamplingStepConfig)) {
            return false;
        }
        SamplingStepConfig other = (SamplingStepConfig) obj;
        if (this.defaultColor != other.defaultColor) {
            return false;
        }
        if (this.maxDimensionPx != other.maxDimensionPx) {
            return false;
        }
        if (this.minSampleStepPx != other.minSampleStepPx) {
            return false;
        }
        if (this.maxSampleStepPx != other.maxSampleStepPx) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Config(defaultColor=" + this.defaultColor + ", maxDimensionPx=" + this.maxDimensionPx + ", minSampleStepPx=" + this.minSampleStepPx + ", maxSampleStepPx=" + this.maxSampleStepPx + ", samplingStrategy=" + ScalingStrategy.STEP_SAMPLING + ")";
    }
}
