/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius. NONE is the shared
 * default, with zero blur at offset oi3.b.
 */
package unnamed;

public final class Shadow {
    // 0xFF000000 is opaque black
    public static final Shadow NONE = new Shadow(wi3.e(4278190080L), oi3.b, 0.0f);
    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Color and offset are compared with their own df0 and oi3 helpers rather than raw
            // long equality. Blur radius uses float ==.
            return (obj instanceof Shadow) && df0.b(this.color, ((Shadow) obj).color) && oi3.a(this.offset, ((Shadow) obj).offset) && this.blurRadius == ((Shadow) obj).blurRadius;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorConstant = df0.j;
        // Combines color, offset and blur radius with the multiply-by-31 scheme, covering the same
        // fields that equals compares.
        return Float.hashCode(this.blurRadius) + eu0.c(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        sb.append((Object) df0.h(this.color));
        sb.append(", offset=");
        sb.append((Object) oi3.f(this.offset));
        sb.append(", blurRadius=");
        return p74.o(sb, this.blurRadius, ')');
    }
}
