/*
 * A Runnable that holds a case number and one target; case 9 fetches the platform's start info
 * for a launch record.
 */
package unnamed;

import com.dorrotia.arrows.profiling.StartupLifecycleProvider;

public final class ThreadRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public ThreadRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 9:
                StartupLifecycleProvider.fetchStartupInfo((LaunchRecord) this.target);
                break;
        }
    }
}
