/*
 * Layout element with a fixed offset: x is always 0, y is -1 and rtlAware is true. n() measures
 * the child with the incoming constraints and reports a layout of exactly the child's size.
 * Placement is handed to an nd block that captures this modifier, the placeable and the scope.
 */
package unnamed;

public final class OffsetModifier extends s22 implements gr2 {
    public final float y;
    public final boolean rtlAware;

    public OffsetModifier() {
        super(v8.J);
        this.y = -1.0f;
        this.rtlAware = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetModifier offsetModifier = obj instanceof OffsetModifier ? (OffsetModifier) obj : null;
        // Only y and rtlAware can differ between instances, because the x term compares the
        // constant 0 with itself.
        return offsetModifier != null && hc1.a(0.0f, 0.0f) && hc1.a(this.y, offsetModifier.y) && this.rtlAware == offsetModifier.rtlAware;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three parts that equals compares, so equal modifiers hash alike.
        return Boolean.hashCode(this.rtlAware) + yn0.c(this.y, Float.hashCode(0.0f) * 31, 31);
    }

    @Override
    public final wg1 n(mr2 measureScope, m13 measurable, long constraints) {
        op3 placeable = measurable.e(constraints);
        return mr2.a(measureScope, placeable.a, placeable.b, new nd(8, this, placeable, measureScope));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OffsetModifier(x=");
        sb.append((Object) hc1.b(0.0f));
        sb.append(", y=");
        sb.append((Object) hc1.b(this.y));
        sb.append(", rtlAware=");
        return yn0.n(sb, this.rtlAware, ')');
    }
}
