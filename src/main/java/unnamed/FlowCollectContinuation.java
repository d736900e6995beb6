/*
 * Continuation frame for a suspending collect: invokeSuspend stores the resumed value, flags label
 * and re-enters flow.collect with this frame as continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends CoroutineFrame {
    public final CollectingFlow flow;
    public FlowSink collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(CollectingFlow flow, CoroutineCallback completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
