/*
 * Lays out one child inside padding. The padding is read for the current layout direction and
 * rounded to pixels. It is taken off the incoming constraints before the child is measured, then
 * added back to the child's size for this layout. Equality and hashing depend only on the padding
 * values, so two modifiers with equal padding compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaddingModifier extends LayoutNodeBase implements LayoutModifier {

    public final PaddingValues paddingValues;

    public PaddingModifier(PaddingValues paddingValues) {
        super(SharedLambdas.DEFAULT_INFO);
        this.paddingValues = paddingValues;
    }

    @Override
    public boolean equals(Object obj) {
        PaddingModifier paddingModifier;
        if (obj instanceof PaddingModifier) {
            paddingModifier = (PaddingModifier) obj;
        } else {
            paddingModifier = null;
        }
        if (paddingModifier == null) {
            return false;
        }
        return Intrinsics.areEqual(this.paddingValues, paddingModifier.paddingValues);
    }

    @Override
    public int hashCode() {
        return this.paddingValues.hashCode();
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        MeasureOwner owner = measureScope.owner;
        // The cast means any padding object that is not a PaddingValuesImpl fails here with a
        // ClassCastException.
        PaddingValuesImpl padding = (PaddingValuesImpl) this.paddingValues;
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Start and end swap in right-to-left layouts, so the left side is start under Ltr and end
        // otherwise; all four sides must be zero or more, else the illegal-argument path is taken.
        if (Float.compare(owner.layoutDirection == ltr ? padding.start : padding.end, 0.0F) >= 0
                && Float.compare(padding.top, 0.0F) >= 0) {
            if (Float.compare(owner.layoutDirection == ltr ? padding.end : padding.start, 0.0F) >= 0
                    && Float.compare(padding.bottom, 0.0F) >= 0) {
                int left = measureScope.roundToPx_0680j_4(owner.layoutDirection == ltr ? padding.start : padding.end);
                // Each side is rounded on its own before the sides are summed; with start 4 and
                // end 8 at 2 px per unit, left is 8 and horizontal is 24.
                int horizontal = measureScope.roundToPx_0680j_4(owner.layoutDirection == ltr ? padding.end : padding.start) + left;
                int top = measureScope.roundToPx_0680j_4(padding.top);
                int vertical = measureScope.roundToPx_0680j_4(padding.bottom) + top;
                // Measure the content with the padding taken off, then grow the layout by it again.
                Placeable placeable = measurable.measure(ConstraintsUtil.offset(-horizontal, -vertical, constraints));
                // The reported size is the child's size plus the padding, clamped back into the
                // original constraints.
                return MeasureScope.layout(measureScope,
                        ConstraintsUtil.constrainWidth(placeable.width + horizontal, constraints),
                        ConstraintsUtil.constrainHeight(placeable.height + vertical, constraints),
                        new TaggedLambda(10, placeable, measureScope, this));
            }
        }
        Errors.illegalArgument("Padding must be non-negative");
        return null;
    }
}
