/*
 * Continuation state for a suspending call. On resume it stores the result, flags the label and
 * re-enters SuspendOperations.execute with itself.
 */
package unnamed;

public final class SuspendContinuation extends SuspendContinuationBase {
  public SuspendTarget target;
  public Object result;
  public int label;

  public SuspendContinuation(ContinuationRef continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the highest bit of label and keeps the lower bits unchanged.
    this.label |= Integer.MIN_VALUE;
    return SuspendOperations.execute(null, null, this);
  }
}
