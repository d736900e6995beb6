/*
 * Watches a UnityPlayer's SurfaceView and schedules main-thread work whenever its surface is
 * created, changed or destroyed. The constructor uses reflection to reach private Unity state: the
 * m_MainThread thread, its Handler field b and boolean field d, and the methods
 * updateGLDisplay(int, Surface) and sendSurfaceChangedEvent. It refuses to start if that layout
 * differs. Each surface callback cancels everything pending on this class's handler. Then, only
 * while attached, the surface is ready and the watcher is not released, it posts refreshTask after
 * 16 ms and a second SurfaceRefreshTask after 10 s.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnitySurfaceWatcher implements SurfaceHolder.Callback {
    public boolean attached;
    /**
     * Incremented every time pending work is cancelled, both on each reschedule and on release.
     */
    public int generation;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int lastKnownState = -1;
    public final Thread renderThread;
    public final Field threadFlagField;
    public final Field threadHandlerField;
    public final Method updateDisplayMethod;
    public final Method surfaceChangedMethod;
    public final UnityPlayer player;
    public final SurfaceView surfaceView;
    public final SurfaceRefreshTask refreshTask = new SurfaceRefreshTask(this, 0);
    public boolean surfaceReady;
    public boolean released;
    public boolean disabled;
    public boolean resumed;

    public UnitySurfaceWatcher(UnityPlayer unityPlayer) throws ReflectiveOperationException {
        try {
            this.player = unityPlayer;
            this.surfaceView = unityPlayer.getSurfaceView();
            Field declaredField = unityPlayer.getClass().getDeclaredField("m_MainThread");
            declaredField.setAccessible(true);
            Thread thread = (Thread) declaredField.get(unityPlayer);
            this.renderThread = thread;
            // Fails early unless the surface view and thread both exist and the thread's class
            // name is exactly com.unity3d.player.G0.
            if (this.surfaceView == null || thread == null || !thread.getClass().getName().equals("com.unity3d.player.G0")) {
                NativeSplashLog.i("Unsupported Unity Surface/thread layout");
                throw null;
            }
            Field handlerField = this.renderThread.getClass().getDeclaredField("b");
            this.threadHandlerField = handlerField;
            Field flagField = this.renderThread.getClass().getDeclaredField("d");
            this.threadFlagField = flagField;
            // Field types are checked too, so a layout with the expected names but different types
            // is rejected.
            if (handlerField.getType() != Handler.class || flagField.getType() != boolean.class) {
                NativeSplashLog.i("Unsupported Unity thread state layout");
                throw null;
            }
            handlerField.setAccessible(true);
            flagField.setAccessible(true);
            this.updateDisplayMethod = unityPlayer.getClass().getDeclaredMethod("updateGLDisplay", int.class, Surface.class);
            this.surfaceChangedMethod = unityPlayer.getClass().getDeclaredMethod("sendSurfaceChangedEvent");
            this.updateDisplayMethod.setAccessible(true);
            this.surfaceChangedMethod.setAccessible(true);
            this.surfaceView.getHolder().addCallback(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void release() {
        if (this.released) {
            return;
        }
        // Setting released first turns repeated calls into no-ops. Clearing the handler and
        // removing the holder callback stops any later surface event from scheduling work.
        this.released = true;
        this.generation++;
        this.handler.removeCallbacksAndMessages(null);
        this.surfaceView.getHolder().removeCallback(this);
    }

    // The activity's pause and resume flip resumed; the watcher is attached only while resumed.
    public final void updateState() {
        this.attached = this.resumed && !this.disabled;
        scheduleRefresh();
    }

    public final void scheduleRefresh() {
        this.generation++;
        this.handler.removeCallbacksAndMessages(null);
        // Pending work is cancelled before this check, so a destroyed surface or a released
        // watcher still clears earlier posts.
        if (this.released || !this.attached || !this.surfaceReady) {
            return;
        }
        // The 16 ms delay is about one frame at 60 Hz.
        this.handler.postDelayed(this.refreshTask, 16L);
        this.handler.postDelayed(new SurfaceRefreshTask(this, 1), 10000L);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        scheduleRefresh();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceReady = true;
        scheduleRefresh();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.surfaceReady = false;
        scheduleRefresh();
    }

    // rethrows checked reflection failures without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
