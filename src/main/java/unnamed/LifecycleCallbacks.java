/*
 * Feeds StartupLifecycleProvider from the activity lifecycle. The first activity created in the
 * process is a cold launch timed from the process start, a later creation a warm one, and an
 * activity started again while none was started a hot one. When the launched activity is
 * resumed, a Unity activity marks the record, and the record is classified.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import com.dorrotia.arrows.profiling.StartupLifecycleProvider;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private int created;
    private int started;
    private long pendingId = -1L;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (created++ == 0) {
            StartupLifecycleProvider.add(activity, "cold", Process.getStartUptimeMillis());
        } else {
            StartupLifecycleProvider.add(activity, "warm", SystemClock.uptimeMillis());
        }
        pendingId = StartupLifecycleProvider.latestId;
        if (StartupLifecycleProvider.isUnity(activity)) {
            StartupLifecycleProvider.unityCreations++;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && pendingId < 0) {
            StartupLifecycleProvider.add(activity, "hot", SystemClock.uptimeMillis());
            pendingId = StartupLifecycleProvider.latestId;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (pendingId < 0) {
            return;
        }
        if (StartupLifecycleProvider.isUnity(activity)) {
            StartupLifecycleProvider.markUnity(pendingId);
        }
        StartupLifecycleProvider.classify(pendingId);
        pendingId = -1L;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
