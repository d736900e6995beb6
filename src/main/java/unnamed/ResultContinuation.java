/*
 * Continuation that keeps the value it is resumed with, sets the sign bit of label while leaving
 * the low bits as they are, and then calls the owner's execute again with itself.
 */
package unnamed;

public final class ResultContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResultContinuation(SuspendingTask owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
