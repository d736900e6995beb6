/*
 * Fills a launch record from the platform's newest application start info (SDK 35): its start
 * type and its time from launch to first frame. False while that start has no first frame yet.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationStartInfo;

import com.dorrotia.arrows.profiling.StartupLifecycleProvider;

import java.util.List;
import java.util.Map;

public final class StartupInfoFetcher {
    public static boolean fetch(LaunchRecord launch) {
        // Needs StartupLifecycleProvider.application to be set before this runs.
        ActivityManager activityManager = StartupLifecycleProvider.application.getSystemService(ActivityManager.class);
        // Asks for at most one start, the newest; an empty list gives false and leaves the record
        // unchanged.
        List<ApplicationStartInfo> starts = activityManager.getHistoricalProcessStartReasons(1);
        if (starts.isEmpty()) {
            return false;
        }
        ApplicationStartInfo info = starts.get(0);
        Map<Integer, Long> timestamps = info.getStartupTimestamps();
        Long launched = timestamps.get(ApplicationStartInfo.START_TIMESTAMP_LAUNCH);
        Long firstFrame = timestamps.get(ApplicationStartInfo.START_TIMESTAMP_FIRST_FRAME);
        // Either timestamp can still be missing for this start; returning false here leaves the
        // record as the lifecycle filled it.
        if (launched == null || firstFrame == null) {
            return false;
        }
        // Holds the provider's gate so the three fields change together for any reader holding the
        // same lock.
        synchronized (StartupLifecycleProvider.gate) {
            // The timestamps are nanoseconds: launch 1,000,000,000 and first frame 1,420,000,000
            // give (420,000,000) / 1,000,000 = 420 ms.
            launch.androidTtidMs = (firstFrame - launched) / 1000000L;
            // A start type other than these three leaves startType as the lifecycle's kind, yet
            // source still becomes ApplicationStartInfo.
            switch (info.getStartType()) {
                case ApplicationStartInfo.START_TYPE_COLD:
                    launch.startType = "cold";
                    break;
                case ApplicationStartInfo.START_TYPE_WARM:
                    launch.startType = "warm";
                    break;
                case ApplicationStartInfo.START_TYPE_HOT:
                    launch.startType = "hot";
                    break;
            }
            launch.source = "ApplicationStartInfo";
        }
        return true;
    }
}
