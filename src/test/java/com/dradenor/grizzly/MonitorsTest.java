/*
 * Checks the crash and ANR monitors under Robolectric. A started crash monitor becomes the default
 * uncaught-exception handler, records a thread's crash to the Crashlytics instance and opens
 * ReportActivity with the configured title and message. Built with no Crashlytics instance and its
 * last flag true, it passes the crash to the handler installed before it. The ANR test blocks the
 * main looper through ANRForcer and expects one AnrMonitorException, and none after stopping. Each
 * test changes the process-wide default handler and the shared recorded list, so restore puts both
 * back.
 */
package com.dradenor.grizzly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorrotia.anrforcer.ANRForcer;
import com.dradenor.grizzly.anrmonitor.AnrMonitorException;
import com.dradenor.grizzly.anrmonitor.AnrMonitorImpl;
import com.dradenor.grizzly.crashmonitor.CrashMonitorImpl;
import com.dradenor.grizzly.crashmonitor.CustomExceptionHandlerImpl;
import com.dradenor.grizzly.crashmonitor.ReportActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MonitorsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * JUnit makes a new instance for each test method, so this holds the default handler as it was
     * before that test ran.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Runs after every test, even a failing one, so a monitor left installed cannot catch the next
     * test's crashes and recorded counts start from empty.
     */
    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(before);
        crashlytics.recorded.clear();
    }

    /**
     * The throwable must be a RuntimeException: the cast lets the lambda throw it with no throws
     * clause, so it leaves the thread uncaught and reaches the default handler.
     */
    private static void crashOnAThread(Throwable throwable) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw (RuntimeException) throwable;
        });
        thread.start();
        // The uncaught handler runs on the dying thread before it ends, so after join the
        // handler's work is done and the caller's assertions see it.
        thread.join();
    }

    @Test
    public void crashShowsTheReportScreenWithTitleAndMessage() throws Exception {
        CrashMonitorImpl monitor = new CrashMonitorImpl(app, crashlytics, "Oops", "The game stopped.", false);
        monitor.startMonitor();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CustomExceptionHandlerImpl);
        RuntimeException crash = new IllegalStateException("boom");
        crashOnAThread(crash);
        // Throwable does not override equals, so this passes only if this same exception object
        // was recorded, exactly once.
        assertEquals(List.of(crash), crashlytics.recorded);

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), shown.getComponent().getClassName());
        // The report screen is built from the intent the handler started, as Android would launch
        // it.
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class, shown).setup();
        assertEquals("Oops", ((TextView) report.get().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("The game stopped.", ((TextView) report.get().findViewById(R.id.txtMessage)).getText().toString());
        report.get().findViewById(R.id.btnClose).performClick();
        assertTrue(report.get().isFinishing());

        // Stopping must put back the exact handler that was the default before startMonitor.
        monitor.stopMonitor();
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void normalCrashGoesToTheEarlierHandler() throws Exception {
        List<Throwable> earlier = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> earlier.add(e));
        new CrashMonitorImpl(app, null, "Oops", "The game stopped.", true).startMonitor();
        RuntimeException crash = new IllegalStateException("boom");
        crashOnAThread(crash);
        assertEquals(List.of(crash), earlier);
        // In this mode the crash goes only to the earlier handler, and no report screen is
        // started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anrMonitorReportsTheBlockedMainThreadUntilStopped() throws Exception {
        AnrMonitorImpl monitor = new AnrMonitorImpl(crashlytics, 2000L, 100L);
        monitor.startMonitor();
        ANRForcer.triggerANR();
        // idle runs what ANRForcer queued on the main looper, so the main thread is held up inside
        // this call while the monitor is running.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, crashlytics.recorded.size());
        AnrMonitorException anr = (AnrMonitorException) crashlytics.recorded.get(0);
        // The report carries a thread's stack, whose top frame is in java.lang.Thread, not the
        // spot where the exception object was built.
        assertTrue(anr.getStackTrace()[0].getClassName().startsWith("java.lang.Thread"));
        boolean fromForcer = false;
        for (StackTraceElement frame : anr.getStackTrace()) {
            fromForcer |= frame.getClassName().equals("unnamed.PostedRunnable");
        }
        assertTrue(fromForcer);

        monitor.stopMonitor();
        ANRForcer.triggerANR();
        shadowOf(Looper.getMainLooper()).idle();
        // A second forced block after stopMonitor adds nothing, so the count stays at 1.
        assertEquals(1, crashlytics.recorded.size());
    }
}
