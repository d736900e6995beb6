/*
 * Modifier element that forwards each cr2 passed to w() to its callback.
 */
package unnamed;

public final class CallbackModifier extends s22 implements oj3 {
    public final l02 callback;

    public CallbackModifier(l02 callback) {
        super(v8.J);
        this.callback = callback;
    }

    @Override
    public final void w(cr2 target) {
        this.callback.invoke(target);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two modifiers are equal when bl2.b matches their callbacks. hashCode uses the
            // callback's hash to stay consistent with that.
            return (obj instanceof CallbackModifier) && bl2.b(this.callback, ((CallbackModifier) obj).callback);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
