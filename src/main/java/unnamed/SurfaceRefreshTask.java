/*
 * The watcher's refresh tasks. Case 0 is the refresh posted 16 ms after a surface event, case 1 the
 * one posted 10 s after it, for a Unity thread that was not yet running at the first. Each, while
 * the watcher is attached to a ready surface and not released, posts on Unity's own thread handler
 * a call of updateGLDisplay(0, surface) followed by sendSurfaceChangedEvent().
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

public final class SurfaceRefreshTask implements Runnable {
    public final int caseId;
    public final UnitySurfaceWatcher watcher;

    public SurfaceRefreshTask(UnitySurfaceWatcher watcher, int caseId) {
        this.watcher = watcher;
        this.caseId = caseId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnitySurfaceWatcher w = this.watcher;
        if (w.released || !w.attached || !w.surfaceReady) {
            return;
        }
        try {
            // The thread's d flag is false until Unity's loop runs; nothing is posted before that.
            if (!w.threadFlagField.getBoolean(w.renderThread)) {
                return;
            }
            Handler unityHandler = (Handler) w.threadHandlerField.get(w.renderThread);
            Surface surface = w.surfaceView.getHolder().getSurface();
            unityHandler.post(() -> {
                try {
                    w.updateDisplayMethod.invoke(w.player, 0, surface);
                    w.surfaceChangedMethod.invoke(w.player);
                } catch (ReflectiveOperationException e) {
                    NativeSplashLog.i("Unity surface refresh failed: " + e);
                }
            });
        } catch (IllegalAccessException e) {
            NativeSplashLog.i("Unity thread state unreadable: " + e);
        }
    }
}
