/*
 * Checks under Robolectric that ANRForcer.triggerANR leaves work queued on the main looper and
 * that running that work holds the looper for at least 5000 ms.
 */
package com.dorrotia.anrforcer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ANRForcerTest {
    @Test
    public void triggerAnrHoldsUpTheMainLooper() {
        ANRForcer.triggerANR();
        // The posted work stays queued until idle() runs it on the test thread.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        long started = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((System.nanoTime() - started) / 1000000L >= 5000L);
    }
}
