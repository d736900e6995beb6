/*
 * Drives activities through Robolectric to check how StartupLifecycleProvider records launches:
 * the first is cold and is later filled from the platform's start info, later creations are warm,
 * a start again with nothing started is hot, only Unity activities are marked, and only the last
 * four launches are kept. Each test reads the newest record as JSON through latest() and a chosen
 * one through result(id).
 */
package com.dorrotia.arrows.profiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.os.SystemClock;

import games.dorrotia.nativesplash.DorrotiaUnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
public class StartupLifecycleProviderTest {
    @Before
    public void startProcess() {
        // Robolectric's test runner installs no content providers; Android creates this one at
        // the process start, before any activity.
        Robolectric.setupContentProvider(StartupLifecycleProvider.class);
    }

    private static JSONObject latest() throws Exception {
        return new JSONObject(StartupLifecycleProvider.latest());
    }

    @Test
    public void launchIsRecordedClassifiedAndTimedByThePlatform() throws Exception {
        // A cold start whose launch and first frame are 420,000,000 ns apart, so the fetched time
        // to first frame must come out as 420 ms.
        ApplicationStartInfo info = ShadowActivityManager.ApplicationStartInfoBuilder.newBuilder()
                .setStartType(ApplicationStartInfo.START_TYPE_COLD).build();
        info.addStartupTimestamp(ApplicationStartInfo.START_TIMESTAMP_LAUNCH, 1_000_000_000L);
        info.addStartupTimestamp(ApplicationStartInfo.START_TIMESTAMP_FIRST_FRAME, 1_420_000_000L);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .addHistoricalProcessStartReason(info);
        // Read before the launch, since the counter is static and may already have been raised by
        // another test.
        int unityCreations = StartupLifecycleProvider.unityCreations;

        Robolectric.buildActivity(DorrotiaUnityPlayerActivity.class).setup();
        long id = StartupLifecycleProvider.latestId;
        assertEquals("cold", latest().getString("kind"));
        // Resuming the Unity activity marks the record, so nativeToUnityMs has left -1.
        assertTrue(latest().getLong("nativeToUnityMs") >= 0);
        assertEquals(unityCreations + 1, StartupLifecycleProvider.unityCreations);
        // The start info fills the record later, so this waits up to 300 × 10 ms = 3 s for its
        // source to change before checking.
        for (int i = 0; i < 300 && !latest().getString("source").equals("ApplicationStartInfo"); i++) {
            Thread.sleep(10);
        }
        JSONObject result = new JSONObject(StartupLifecycleProvider.result(id));
        assertEquals("ApplicationStartInfo", result.getString("source"));
        assertEquals("cold", result.getString("startType"));
        assertEquals(420, result.getLong("androidTtidMs"));
    }

    @Test
    public void laterLaunchesAreWarmOrHotAndOnlyUnityOnesAreMarked() throws Exception {
        ActivityController<DorrotiaUnityPlayerActivity> unity =
                Robolectric.buildActivity(DorrotiaUnityPlayerActivity.class).setup();
        long unityId = StartupLifecycleProvider.latestId;
        long unityMs = latest().getLong("nativeToUnityMs");

        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        // A second creation in the process is warm, and a plain Activity leaves nativeToUnityMs at
        // -1.
        assertEquals("warm", latest().getString("kind"));
        assertEquals(-1, latest().getLong("nativeToUnityMs"));
        assertFalse(StartupLifecycleProvider.isUnity(other.get()));

        // Stopping both brings the started count to zero, so the next start, with no record
        // pending, is hot.
        unity.pause().stop();
        other.pause().stop();
        SystemClock.sleep(50);
        // Marking again 50 ms later must not change the time, so a record keeps its first mark.
        StartupLifecycleProvider.markUnity(unityId);
        assertEquals(unityMs, new JSONObject(StartupLifecycleProvider.result(unityId)).getLong("nativeToUnityMs"));
        other.restart().resume();
        assertEquals("hot", latest().getString("kind"));
    }

    @Test
    public void onlyTheLastFourLaunchesAreKept() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        long first = StartupLifecycleProvider.latestId;
        for (int i = 0; i < 4; i++) {
            Robolectric.buildActivity(Activity.class).setup();
        }
        // Four more launches push the first record out, so result gives an empty object for it
        // while the next one is still kept.
        assertEquals("{}", StartupLifecycleProvider.result(first));
        assertEquals("warm", new JSONObject(StartupLifecycleProvider.result(first + 1)).getString("kind"));
    }
}
