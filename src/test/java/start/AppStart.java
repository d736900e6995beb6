/*
 * The program's start: Robolectric plays Android and launches the launcher activity as Android
 * does, and this plays Unity's part. Run it with
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrotia.anrforcer.ANRForcer;
import com.dradenor.grizzly.anrmonitor.AnrMonitorImpl;
import com.dradenor.grizzly.crashmonitor.CrashMonitorImpl;
import com.dradenor.grizzly.crashmonitor.ReportActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorrotia.arrows.profiling.StartupLifecycleProvider;
import com.singular.unitybridge.SingularUnityBridge;
import com.unity3d.player.UnityPlayer;

import games.dorrotia.google_signin_library.Auth;
import games.dorrotia.nativesplash.DorrotiaUnityPlayerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.UnitySurfaceWatcher;

/**
 * NATIVE graphics makes View.draw paint real pixels, so the PNG screenshots show the screens
 * rather than blank bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Moves the main looper's clock forward by millis and runs every task due by then; idle(0)
     * runs only what is due now.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lists the children's simple class names in order: children of classes A and B give "[A, B]",
     * an empty group gives "[]".
     */
    private static String views(ViewGroup group) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(group.getChildAt(i).getClass().getSimpleName());
        }
        return "[" + names + "]";
    }

    private static String state(UnitySurfaceWatcher w) {
        return "resumed=" + w.resumed + " attached=" + w.attached + " surfaceReady=" + w.surfaceReady
                + " released=" + w.released;
    }

    /**
     * Waits up to 200 rounds, about 2 s of sleeps, for Auth to finish, draining the main looper
     * each round. Unlike a test assertion it never fails: a call still running shows as
     * loading=true in the returned text.
     */
    private static String outcome(Auth auth) throws InterruptedException {
        for (int i = 0; i < 200 && auth.getLoading(); i++) {
            idle(0);
            Thread.sleep(10);
        }
        return "signedIn=" + auth.getSignedIn() + " userId=" + auth.getUserId() + " userToken=" + auth.getUserToken()
                + " errorReason=" + auth.getErrorReason() + " errorMessage=" + auth.getErrorMessage()
                + " loading=" + auth.getLoading();
    }

    /**
     * The view must already be laid out: a width or height of 0 makes createBitmap throw
     * IllegalArgumentException. mkdirs creates target/ when it is missing.
     */
    private static void screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    @Test
    public void start() throws Exception {
        // Android's part at the process start: it creates the manifest's content provider and
        // keeps the start's timestamps for ApplicationStartInfo.
        Robolectric.setupContentProvider(StartupLifecycleProvider.class);
        // A cold-start record is registered with ActivityManager, so it comes back from
        // getHistoricalProcessStartReasons as the reason this process started.
        ApplicationStartInfo startInfo = ShadowActivityManager.ApplicationStartInfoBuilder.newBuilder()
                .setStartType(ApplicationStartInfo.START_TYPE_COLD).build();
        // The launch timestamp uses the same clock as the first-frame one below, so their
        // difference is the simulated start time.
        long launchedNs = SystemClock.elapsedRealtimeNanos();
        startInfo.addStartupTimestamp(ApplicationStartInfo.START_TIMESTAMP_LAUNCH, launchedNs);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .addHistoricalProcessStartReason(startInfo);

        // The lifecycle is driven step by step instead of setup() so the first-frame timestamp can
        // be stamped between postCreate and resume.
        ActivityController<DorrotiaUnityPlayerActivity> controller =
                Robolectric.buildActivity(DorrotiaUnityPlayerActivity.class).create().start().postCreate(null);
        // Robolectric's clock only moves when asked; the first frame is taken as drawn with the resume.
        startInfo.addStartupTimestamp(ApplicationStartInfo.START_TIMESTAMP_FIRST_FRAME,
                SystemClock.elapsedRealtimeNanos());
        controller.resume().visible();
        DorrotiaUnityPlayerActivity activity = controller.get();
        // Runs what the activity posted while starting, such as putting the splash in place,
        // before the frame layout is printed.
        idle(0);
        Field playerField = com.unity3d.player.UnityPlayerActivity.class.getDeclaredField("mUnityPlayer");
        playerField.setAccessible(true);
        UnityPlayer player = (UnityPlayer) playerField.get(activity);
        ViewGroup frame = player.getFrameLayout();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Unity frame layout at start: " + views(frame));
        System.out.println("watcher: " + state(activity.lifecycleHelper));
        screenshot(activity.getWindow().getDecorView(), new File("target/start-splash.png"));
        // The id is read right after the launch so result asks about this launch.
        long launchId = StartupLifecycleProvider.latestId;
        System.out.println("StartupLifecycleProvider.latest(): " + StartupLifecycleProvider.latest());
        // Real time passes here, not Robolectric's clock, so work on other threads can move on
        // before result is printed.
        Thread.sleep(1000);
        System.out.println("StartupLifecycleProvider.result(" + launchId + "): " + StartupLifecycleProvider.result(launchId));

        // Unity's surface comes up: the watcher refreshes it through Unity's thread.
        activity.lifecycleHelper.surfaceCreated(player.getSurfaceView().getHolder());
        // One 16 ms frame on the main looper, then 100 ms of real time so Unity's thread can make
        // its calls before the counters are printed.
        idle(16);
        Thread.sleep(100);
        System.out.println("watcher after surface created: " + state(activity.lifecycleHelper)
                + " updateGLDisplay calls=" + player.displayUpdates
                + " sendSurfaceChangedEvent calls=" + player.surfaceChangedEvents);

        // Pause and resume are printed one after the other to show the watcher's flags flip both
        // ways.
        controller.pause();
        System.out.println("watcher after pause: " + state(activity.lifecycleHelper));
        controller.resume();
        System.out.println("watcher after resume: " + state(activity.lifecycleHelper));

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("arrows://level/3")));
        System.out.println("intent at the Singular bridge: " + SingularUnityBridge.lastIntent.getData());

        // Unity's first frame is up: it calls hideNativeSplash.
        activity.hideNativeSplash();
        // 400 ms lets the splash fade finish and the splash be removed, as in the activity test.
        idle(400);
        System.out.println("Unity frame layout after hideNativeSplash: " + views(frame));
        System.out.println("watcher: " + state(activity.lifecycleHelper));
        screenshot(activity.getWindow().getDecorView(), new File("target/start-unity.png"));

        // The Unity scripts sign in with Google through Auth; the device has one Google account.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
        Auth auth = new Auth();
        // The same client id is used throughout, so the silent sign-in can find the account that
        // this sign-in authorized.
        auth.signIn(activity, "1234-web.apps.example.com");
        System.out.println("signIn: " + outcome(auth));
        auth.signInSilently(activity, "1234-web.apps.example.com");
        System.out.println("signInSilently: " + outcome(auth));
        auth.signOut(activity);
        System.out.println("signOut: " + outcome(auth));
        auth.clear();
        auth.signIn(activity, "1234-web.apps.example.com");
        System.out.println("signIn after clear: " + outcome(auth));

        // The game starts grizzly's crash and ANR monitors.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The last argument is false, as in the monitor test that opens the report screen, so the
        // crash below starts ReportActivity.
        CrashMonitorImpl crashMonitor = new CrashMonitorImpl(activity.getApplicationContext(), crashlytics,
                "Something went wrong", "The game has stopped. Please start it again.", false);
        crashMonitor.startMonitor();
        AnrMonitorImpl anrMonitor = new AnrMonitorImpl(crashlytics, 5000L, 500L);
        anrMonitor.startMonitor();

        // The Unity scripts call ANRForcer.triggerANR() to force an ANR.
        ANRForcer.triggerANR();
        // The forced block runs inside idle(0), so timing around that call measures how long the
        // main thread was held: 5,300,000,000 ns divided by 1,000,000 prints 5300 ms.
        long blockedFrom = System.nanoTime();
        idle(0);
        System.out.println("main thread held up by ANRForcer for " + (System.nanoTime() - blockedFrom) / 1000000L + " ms");
        System.out.println("ANR monitor reported: " + crashlytics.recorded);
        anrMonitor.stopMonitor();

        // An uncaught exception on a game thread.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash on a game thread");
        }, "GameThread");
        crashing.start();
        crashing.join();
        System.out.println("recorded to Crashlytics: " + crashlytics.recorded);
        // The crash handler started the report screen from the application, so its intent is taken
        // from there and used to build the screen.
        Intent reportIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, reportIntent).setup().get();
        System.out.println("report screen: title=\"" + ((TextView) report.findViewById(com.dradenor.grizzly.R.id.txtTitle)).getText()
                + "\" message=\"" + ((TextView) report.findViewById(com.dradenor.grizzly.R.id.txtMessage)).getText() + "\"");
        screenshot(report.getWindow().getDecorView(), new File("target/start-report.png"));
        // Stopping puts back the default handler that was in place before startMonitor.
        crashMonitor.stopMonitor();
    }
}
