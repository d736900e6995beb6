/*
 * Immutable bitmap sampling settings: a pixel format, minimum and maximum dimensions and a scaling
 * strategy, with equality, hashing and text over all four.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class BitmapSamplingConfig {

    public final Bitmap.Config bitmapConfig;
    public final int minDimensionPx;
    public final int maxDimensionPx;
    public final ScalingStrategy scalingStrategy;

    public BitmapSamplingConfig(int minDimension, int maxDimension, ScalingStrategy scalingStrategy) {
        // The format is always RGB_565, 16 bits per pixel with no alpha channel; the constructor
        // offers no way to choose another.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        bitmapConfig.getClass();
        this.bitmapConfig = bitmapConfig;
        // Bounds are stored unchecked; ServiceFactory passes 200 and 512 from the default
        // MeanBackgroundConfig.
        this.minDimensionPx = minDimension;
        this.maxDimensionPx = maxDimension;
        this.scalingStrategy = scalingStrategy;
    }

    @Override
    public final int hashCode() {
        // Combines format, minimum, maximum and strategy in the order equals checks them.
        return this.scalingStrategy.hashCode() + StringHelper.combineHash(this.maxDimensionPx, StringHelper.combineHash(this.minDimensionPx, this.bitmapConfig.hashCode() * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapSamplingConfig)) {
            return false;
        }
        BitmapSamplingConfig other = (BitmapSamplingConfig) obj;
        // Bitmap.Config is an enum, so reference comparison is exact here.
        if (this.bitmapConfig != other.bitmapConfig) {
            return false;
        }
        if (this.minDimensionPx != other.minDimensionPx) {
            return false;
        }
        if (this.maxDimensionPx != other.maxDimensionPx) {
            return false;
        }
        // The strategy goes through Intrinsics.areEqual rather than reference comparison.
        if (!Intrinsics.areEqual(this.scalingStrategy, other.scalingStrategy)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Config(bitmapConfig=" + this.bitmapConfig + ", minDimensionPx=" + this.minDimensionPx + ", maxDimensionPx=" + this.maxDimensionPx + ", scalingStrategy=" + this.scalingStrategy + ")";
    }
}
