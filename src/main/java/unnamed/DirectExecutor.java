/*
 * Runs the provider's callbacks on the thread that delivers them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int caseId;

    public DirectExecutor(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
