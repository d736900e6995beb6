/*
 * Holds mean-background detection settings: a dimension range, offset and sample-size limits, a
 * sample-step range and three detector thresholds. The only constructor takes no arguments and
 * every field is final, so every instance carries the same values and any two compare equal.
 * equals, hashCode and toString cover all seven fields in declaration order.
 */
package io.bidmachine.rendering.internal.meanbackground;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IntProgression;
import unnamed.MathUtils;
import unnamed.StringHelper;
import unnamed.ConfigPrinter;

public final class MeanBackgroundConfig {

    public final IntProgression dimensionsRange;
    public final int maxOffsetPx;
    public final int maxSampleSizePx;
    public final IntProgression sampleStepRange;
    public final float detectorAlphaThreshold;
    public final float detectorTolerance;
    public final float detectorBrightnessThreshold;

    public MeanBackgroundConfig() {
        // Range 200..512 with step 1; ServiceFactory reads its first and last values, 200 and 512,
        // as the bitmap dimension bounds.
        IntProgression dimensions = new IntProgression(200, 512, 1);
        // Sample steps run from 1 to 8 pixels in steps of 1.
        IntProgression sampleSteps = new IntProgression(1, 8, 1);
        this.dimensionsRange = dimensions;
        // Offset and sample-size limits, in pixels, are fixed at 5 and 25.
        this.maxOffsetPx = 5;
        this.maxSampleSizePx = 25;
        this.sampleStepRange = sampleSteps;
        this.detectorAlphaThreshold = 0.01f;
        this.detectorTolerance = 0.02f;
        this.detectorBrightnessThreshold = 0.04f;
    }

    @Override
    public final int hashCode() {
        // Nests from dimensionsRange outward through offset, sample size and step range, then the
        // three floats, so every field equals checks feeds the hash.
        return Float.hashCode(this.detectorBrightnessThreshold) + MathUtils.combineFloatHash(this.detectorTolerance, MathUtils.combineFloatHash(this.detectorAlphaThreshold, (this.sampleStepRange.hashCode() + StringHelper.combineHash(this.maxSampleSizePx, StringHelper.combineHash(this.maxOffsetPx, this.dimensionsRange.hashCode() * 31, 31), 31)) * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeanBackgroundConfig)) {
            return false;
        }
        MeanBackgroundConfig other = (MeanBackgroundConfig) obj;
        // Ranges are compared with Intrinsics.areEqual rather than by reference.
        if (!Intrinsics.areEqual(this.dimensionsRange, other.dimensionsRange)) {
            return false;
        }
        if (this.maxOffsetPx != other.maxOffsetPx) {
            return false;
        }
        if (this.maxSampleSizePx != other.maxSampleSizePx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sampleStepRange, other.sampleStepRange)) {
            return false;
        }
        // Float.compare rather than ==, so NaN values match and signed zeros differ.
        if (Float.compare(this.detectorAlphaThreshold, other.detectorAlphaThreshold) != 0) {
            return false;
        }
        if (Float.compare(this.detectorTolerance, other.detectorTolerance) != 0) {
            return false;
        }
        if (Float.compare(this.detectorBrightnessThreshold, other.detectorBrightnessThreshold) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Config(dimensionsRangePx=");
        sb.append(this.dimensionsRange);
        sb.append(", maxOffsetPx=");
        sb.append(this.maxOffsetPx);
        sb.append(", maxSampleSizePx=");
        sb.append(this.maxSampleSizePx);
        sb.append(", sampleStepRangePx=");
        sb.append(this.sampleStepRange);
        sb.append(", detectorAlphaThreshold=");
        sb.append(this.detectorAlphaThreshold);
        sb.append(", detectorTolerance=");
        sb.append(this.detectorTolerance);
        sb.append(", detectorBrightnessThreshold=");
        return ConfigPrinter.appendFloatAndClose(sb, this.detectorBrightnessThreshold, ')');
    }
}
