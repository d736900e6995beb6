/*
 * Tracks vsync timing for display 0 through two values shared with the base class: the last frame
 * time in c and the refresh period in d. a() starts tracking by registering for display changes,
 * posting a frame callback and measuring the period. After that, doFrame re-samples about every
 * 500 ms and onDisplayChanged re-measures. b() stops both and resets the values.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzfq;

public final class DisplayRefreshHelper extends oh6 implements Choreographer.FrameCallback {
    public DisplayRefreshHelper(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }

    @Override
    public final void b() {
        // Teardown mirrors a(). Both the listener and the pending frame callback are removed, so
        // no late doFrame or onDisplayChanged can write c or d after the reset below.
        this.b.unregisterDisplayListener(this);
        this.a.removeFrameCallback(this);
        // Long.MIN_VALUE + 1 marks both values as unknown, the same sentinel used when the refresh
        // rate cannot be read.
        this.c = -9223372036854775807L;
        this.d = -9223372036854775807L;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // c holds the latest vsync time
        this.c = frameTimeNanos;
        // Removing before reposting keeps at most one callback queued, and the 500 ms delay
        // refreshes c about twice a second rather than every frame.
        this.a.removeFrameCallback(this);
        this.a.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void a() {
        this.b.registerDisplayListener(this, zzfq.p());
        Choreographer choreographer = this.a;
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
        Display display = this.b.getDisplay(0);
        long periodNs;
        if (display != null) {
            // For a 60 Hz display this is 1e9 / 60, which the cast truncates to 16,666,666 ns.
            periodNs = (long) (1.0E9d / display.getRefreshRate());
        } else {
            zzeh.c("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            periodNs = -9223372036854775807L;
        }
        // d holds the display refresh period in nanoseconds
        this.d = periodNs;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only display 0 is tracked and other displays are ignored. The steps repeat a() without
        // registering the listener again.
        if (displayId == 0) {
            Choreographer choreographer = this.a;
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);
            Display display = this.b.getDisplay(0);
            long periodNs;
            if (display != null) {
                periodNs = (long) (1.0E9d / display.getRefreshRate());
            } else {
                zzeh.c("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                periodNs = -9223372036854775807L;
            }
            this.d = periodNs;
        }
    }
}
