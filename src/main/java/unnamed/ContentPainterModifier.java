/*
 * Sizes one child from a painter's intrinsic size, then draws the painter scaled by the content
 * scale and placed by the alignment, before the child's own content. measure turns the painter's
 * size into constraints for the child. Both measure and draw go through computeScaledSize, so
 * layout and drawing use the same scaled size. Alignment is always the default and alpha is always
 * 1, as set in the only constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPainterModifier extends LayoutNodeBase implements LayoutModifier, DrawModifier {

    public final Painter painter;

    public final Alignment alignment;

    public final ContentScale contentScale;
    public final float alpha;

    public ContentPainterModifier(Painter painter, ContentScale contentScale) {
        super(SharedLambdas.DEFAULT_INFO);
        this.painter = painter;
        this.alignment = Alignments.DEFAULT;
        this.contentScale = contentScale;
        this.alpha = 1.0f;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int maxWidth = Constraints.getMaxWidth(constraints);
        int minWidth = Constraints.getMinWidth(constraints);
        boolean hasBoundedSize = false;
        boolean hasFixedWidth = maxWidth == minWidth;
        boolean hasFixedHeight = Constraints.getMaxHeight(constraints) == Constraints.getMinHeight(constraints);
        // Fully fixed constraints are used as they are; otherwise fit the painter into them.
        if (!hasFixedWidth || !hasFixedHeight) {
            // Both maxima must be finite for the painter to be stretched to them.
            if (Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints)) {
                hasBoundedSize = true;
            }
            long intrinsicSize = this.painter.getIntrinsicSize();
            // With no intrinsic size, bounded constraints are rebuilt by copyMin from their
            // maxima, and unbounded ones pass through unchanged.
            if (intrinsicSize == Offset.UNSPECIFIED) {
                if (hasBoundedSize) {
                    constraints = Constraints.copyMin(Constraints.getMaxWidth(constraints),
                            Constraints.getMaxHeight(constraints), constraints);
                }
            } else {
                float width;
                float height;
                // If both sides are bounded and one is fixed, the full maxima are the target.
                // Otherwise each finite intrinsic side is clamped into its range, and an infinite
                // or NaN side falls back to the minimum, so an intrinsic width of 300 with a range
                // of 0 to 200 gives 200.
                if (hasBoundedSize && (hasFixedWidth || hasFixedHeight)) {
                    width = Constraints.getMaxWidth(constraints);
                    height = Constraints.getMaxHeight(constraints);
                } else {
                    float intrinsicWidth = Offset.getX(intrinsicSize);
                    float intrinsicHeight = Offset.getY(intrinsicSize);
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        int zeroSize = IntSizeConstants.ZERO;
                        width = Ranges.coerceIn(intrinsicWidth, Constraints.getMinWidth(constraints),
                                Constraints.getMaxWidth(constraints));
                    } else {
                        width = Constraints.getMinWidth(constraints);
                    }
                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        int zeroSize = IntSizeConstants.ZERO;
                        height = Ranges.coerceIn(intrinsicHeight, Constraints.getMinHeight(constraints),
                                Constraints.getMaxHeight(constraints));
                    } else {
                        height = Constraints.getMinHeight(constraints);
                    }
                }
                // The target is scaled the same way as the drawing, then rounded and clamped into
                // the constraints before copyMin builds the child's constraints.
                long scaledSize = computeScaledSize(OffsetKt.of(width, height));
                float scaledWidth = Offset.getX(scaledSize);
                float scaledHeight = Offset.getY(scaledSize);
                constraints = Constraints.copyMin(
                        ConstraintsUtil.constrainWidth(CommonUtils.roundToInt(scaledWidth), constraints),
                        ConstraintsUtil.constrainHeight(CommonUtils.roundToInt(scaledHeight), constraints),
                        constraints);
            }
        }
        Placeable placeable = measurable.measure(constraints);
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new TaggedPlaceableLambda(placeable, 1));
    }

    public final long computeScaledSize(long dstSize) {
        // A target of zero or less on either side gives zero at once, before the painter is asked
        // for its size.
        if (Offset.getX(dstSize) <= 0.0f || Offset.getY(dstSize) <= 0.0f) {
            return Offset.ZERO;
        }
        long widthHeight = this.painter.getIntrinsicSize();
        if (widthHeight == Offset.UNSPECIFIED) {
            return dstSize;
        }
        float intrinsicWidth = Offset.getX(widthHeight);
        // An infinite or NaN intrinsic side takes the target's side, so a painter 100 wide with
        // infinite height, scaled into 200 by 50, is treated as 100 by 50 before the content scale
        // factor is applied.
        if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
            intrinsicWidth = Offset.getX(dstSize);
        }
        float intrinsicHeight = Offset.getY(widthHeight);
        if (Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight)) {
            intrinsicHeight = Offset.getY(dstSize);
        }
        long srcSize = OffsetKt.of(intrinsicWidth, intrinsicHeight);
        return ScaleFactors.scale(srcSize, this.contentScale.computeScaleFactor(srcSize, dstSize));
    }

    @Override
    public void draw(ContentDrawScope drawScope) {
        CanvasDrawScope canvasScope = drawScope.canvasScope;
        long scaledSize = computeScaledSize(canvasScope.getSize());
        int zeroSize = IntSizeConstants.ZERO;
        long scaledIntSize = IntSizes.of(CommonUtils.roundToInt(Offset.getX(scaledSize)),
                CommonUtils.roundToInt(Offset.getY(scaledSize)));
        long srcSize = canvasScope.getSize();
        long srcIntSize = IntSizes.of(CommonUtils.roundToInt(Offset.getX(srcSize)),
                CommonUtils.roundToInt(Offset.getY(srcSize)));
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        // The alignment works on integer sizes, so the scaled size and the canvas size are rounded
        // first.
        long offset = this.alignment.align(scaledIntSize, srcIntSize, layoutDirection);
        int zeroOffset = IntOffsets.ZERO;
        // The offset packs x in the high and y in the low 32 bits.
        float dx = (int) (offset >> 32);
        // Casting each half to int restores negative offsets, such as when the scaled painter is
        // larger than the canvas.
        float dy = (int) (offset & 0xFFFFFFFFL);
        ((DrawTransform) canvasScope.drawContext.transform).translate(dx, dy);
        // The translation is undone right after the painter draws, so drawContent renders the
        // child unshifted.
        this.painter.draw(drawScope, scaledSize, this.alpha, null);
        ((DrawTransform) canvasScope.drawContext.transform).translate(-dx, -dy);
        drawScope.drawContent();
    }

    public boolean equals(Object other) {
        if (this != other) {
            ContentPainterModifier contentPainterModifier = other instanceof ContentPainterModifier ? (ContentPainterModifier) other : null;
            if (contentPainterModifier == null) {
                return false;
            }
            // Alpha is compared with Float.equals, so NaN equals NaN while 0.0 and -0.0 differ.
            return Intrinsics.areEqual(this.painter, contentPainterModifier.painter) && Intrinsics.areEqual(this.alignment, contentPainterModifier.alignment) && Intrinsics.areEqual(this.contentScale, contentPainterModifier.contentScale) && Float.valueOf(this.alpha).equals(contentPainterModifier.alpha);
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in the same order as equals compares them, multiplying by 31 at each
        // step.
        int result = this.painter.hashCode() * 31;
        result = (this.alignment.hashCode() + result) * 31;
        result = (this.contentScale.hashCode() + result) * 31;
        return MathUtils.hashFloat(this.alpha, result, 31);
    }

    public String toString() {
        // The color filter is always printed as null.
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + ((Object) null) + ')';
    }
}
