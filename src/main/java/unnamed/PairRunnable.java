/*
 * A Runnable that holds a case number and two targets; case 2 removes the faded splash view (the
 * second target) from the activity (the first).
 */
package unnamed;

import android.view.View;

import games.dorrotia.nativesplash.DorrotiaUnityPlayerActivity;

public final class PairRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public PairRunnable(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 2:
                ((DorrotiaUnityPlayerActivity) this.first).removeSplashView((View) this.second);
                break;
        }
    }
}
