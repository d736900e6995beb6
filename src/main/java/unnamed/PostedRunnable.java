/*
 * A Runnable posted with a case number; case 0 blocks the thread that runs it (the main thread,
 * for ANRForcer) for longer than the 5 s after which Android reports an ANR.
 */
package unnamed;

public final class PostedRunnable implements Runnable {
    public static final long BLOCK_MS = 6000L;
    public final int caseId;

    public PostedRunnable(int caseId) {
        this.caseId = caseId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                try {
                    Thread.sleep(BLOCK_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
        }
    }
}
