/*
 * Checks the launcher activity under Robolectric. At start it puts a NativeSplashLogoView into the
 * Unity player's frame layout, shows a toast and attaches its surface watcher; hideNativeSplash
 * fades the splash out and removes it. Pause and resume flip the watcher's flags, and a surface
 * refresh reaches the UnityPlayer's counters only while resumed. New intents reach
 * SingularUnityBridge. Each test builds a fresh activity and drains the main looper so work posted
 * during start has run; the player is read by reflection from UnityPlayerActivity's private
 * mUnityPlayer field.
 */
package games.dorrotia.nativesplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.singular.unitybridge.SingularUnityBridge;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.UnitySurfaceWatcher;

@RunWith(RobolectricTestRunner.class)
public class DorrotiaUnityPlayerActivityTest {
    private ActivityController<DorrotiaUnityPlayerActivity> controller;
    private DorrotiaUnityPlayerActivity activity;

    @Before
    public void launch() {
        // setup drives create, start, postCreate, resume and visible in order, as Android launches
        // an activity.
        controller = Robolectric.buildActivity(DorrotiaUnityPlayerActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UnityPlayer player() throws ReflectiveOperationException {
        // The field is declared on UnityPlayerActivity, not the subclass, so getDeclaredField must
        // be asked of that class.
        Field field = com.unity3d.player.UnityPlayerActivity.class.getDeclaredField("mUnityPlayer");
        field.setAccessible(true);
        return (UnityPlayer) field.get(activity);
    }

    @Test
    public void startShowsSplashInUnityFrameLayout() throws Exception {
        ViewGroup frame = player().getFrameLayout();
        assertTrue(activity.splashView instanceof NativeSplashLogoView);
        assertSame(frame, activity.splashView.getParent());
        assertEquals("mods.example", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.lifecycleHelper.attached);
    }

    @Test
    public void hideNativeSplashFadesAndRemovesSplash() throws Exception {
        activity.hideNativeSplash();
        // Advancing the clock 400 ms lets the fade run out; the plain idle then runs anything
        // posted when it ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.splashView);
        // Only one child remains in the frame once the splash view is gone.
        assertEquals(1, player().getFrameLayout().getChildCount());
        assertTrue(activity.lifecycleHelper.released);
    }

    @Test
    public void pauseAndResumeFlipWatcherAndSurfaceRefreshReachesUnity() throws Exception {
        UnitySurfaceWatcher watcher = activity.lifecycleHelper;
        controller.pause();
        assertFalse(watcher.resumed);
        assertFalse(watcher.attached);
        // Surface creation while paused must not refresh Unity: after a 16 ms frame the display
        // update count is still 0.
        watcher.surfaceCreated(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertEquals(0, player().displayUpdates);

        controller.resume();
        assertTrue(watcher.resumed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        UnityPlayer player = player();
        // The surface-changed call lands on another thread, so this polls up to 100 times, 10 ms
        // of real time each. Both counters end at 1: one refresh after resume, none for the paused
        // surfaceCreated.
        for (int i = 0; i < 100 && player.surfaceChangedEvents == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, player.displayUpdates);
        assertEquals(1, player.surfaceChangedEvents);
    }

    @Test
    public void newIntentReachesSingularBridge() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("arrows://level/3"));
        controller.newIntent(intent);
        // The bridge must get this very Intent object, not a copy.
        assertSame(intent, SingularUnityBridge.lastIntent);
    }
}
