/*
 * Pairs an untyped result with an optional Bitmap, both nullable, as a value with equality,
 * hashing and text over the two.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class CollectResult {
    public final Object result;
    public final Bitmap bitmapToRecycle;

    /**
     * This constructor always leaves result null. Bit 2 of i also drops the bitmap: (bmp, 0) keeps
     * bmp, while (bmp, 2) stores null.
     */
    public CollectResult(Bitmap bitmap, int i) {
        this(null, (i & 2) != 0 ? null : bitmap);
    }

    public CollectResult(Object result, Bitmap bitmap) {
        this.result = result;
        this.bitmapToRecycle = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectResult)) {
            return false;
        }
        CollectResult result2 = (CollectResult) obj;
        // Both fields go through Intrinsics.areEqual, so two results with null parts can still
        // compare equal.
        if (!Intrinsics.areEqual(this.result, result2.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmapToRecycle, result2.bitmapToRecycle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Null parts count as 0: the hash is the result's hash times 31 plus the bitmap's hash.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Bitmap bitmap = this.bitmapToRecycle;
        return hashCode + (bitmap != null ? bitmap.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CollectResult(result=" + this.result + ", bitmapToRecycle=" + this.bitmapToRecycle + ")";
    }
}
