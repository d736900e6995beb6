/*
 * Wraps a Function1 as an action element. dispatch runs the function on the given scope and then
 * completes that scope. Equality and hashing follow the wrapped function, so two adapters around
 * equal functions compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionListenerAdapter extends LayoutNodeBase implements ActionElement {
    public final Function1 action;

    public ActionListenerAdapter(Function1 function1) {
        super(ElementDefaults.DEFAULT);
        // A null function fails here at construction rather than later in dispatch.
        function1.getClass();
        this.action = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionListenerAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, ((ActionListenerAdapter) obj).action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final void dispatch(ActionScope actionScope) {
        this.action.invoke(actionScope);
        // Runs only after the action returns normally. If the action throws, the scope is left
        // uncompleted.
        actionScope.complete();
    }
}
