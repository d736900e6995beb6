/*
 * Immutable settings for background detection: a boxed background colour plus alpha, tolerance and
 * brightness thresholds. equals, hashCode and toString all cover the same four fields in the same
 * order.
 */
package io.bidmachine.rendering.internal.meanbackground;

import unnamed.ConfigPrinter;
import unnamed.MathUtils;

public final class BackgroundDetectorConfig {
    public final Integer backgroundColor;
    public final float alphaThreshold;
    public final float tolerance;
    public final float brightnessThreshold;

    public BackgroundDetectorConfig(Integer backgroundColor, float alphaThreshold, float tolerance, float brightnessThreshold) {
        this.backgroundColor = backgroundColor;
        this.alphaThreshold = alphaThreshold;
        this.tolerance = tolerance;
        this.brightnessThreshold = brightnessThreshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundDetectorConfig)) {
            return false;
        }
        BackgroundDetectorConfig other = (BackgroundDetectorConfig) obj;
        // Uses equals on the boxed colour, so two distinct Integer objects holding the same value
        // match.
        if (!this.backgroundColor.equals(other.backgroundColor)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equality in step with Float.hashCode.
        if (Float.compare(this.alphaThreshold, other.alphaThreshold) != 0) {
            return false;
        }
        if (Float.compare(this.tolerance, other.tolerance) != 0) {
            return false;
        }
        if (Float.compare(this.brightnessThreshold, other.brightnessThreshold) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the colour outward through alpha and tolerance, with brightness
        // added last, mirroring the order in equals.
        return Float.hashCode(this.brightnessThreshold) + MathUtils.combineFloatHash(this.tolerance, MathUtils.combineFloatHash(this.alphaThreshold, this.backgroundColor.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Config(backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", alphaThreshold=");
        sb.append(this.alphaThreshold);
        sb.append(", tolerance=");
        sb.append(this.tolerance);
        sb.append(", brightnessThreshold=");
        // The last threshold and the closing parenthesis are written by ConfigPrinter rather than
        // appended directly.
        return ConfigPrinter.appendFloatAndClose(sb, this.brightnessThreshold, ')');
    }
}
