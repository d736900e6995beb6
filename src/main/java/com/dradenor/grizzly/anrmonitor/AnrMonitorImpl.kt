/*
 * Watches the main thread from a thread of its own. Every mDuration ms it posts a tick to the main
 * thread (mTester counts the ticks posted, mTicker is when the one still waiting was posted). When
 * a tick has waited mThreshold ms or more, the main thread is blocked: handleAnr gets the main
 * thread's stack and the wait, once for each block, and reports an AnrMonitorException to
 * Crashlytics when it has one.
 */
package com.dradenor.grizzly.anrmonitor

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AnrMonitorImpl(
        private val mCrashLytics: FirebaseCrashlytics?,
        override var mThreshold: Long = 5000L,
        override var mDuration: Long = 500L,
) : AnrMonitor {
    override var mTester: Int = 0
    override var mTicker: Long = 0L

    @Volatile
    private var mAnswered = 0
    @Volatile
    private var mWatcher: Thread? = null
    private val mMainHandler = Handler(Looper.getMainLooper())

    override fun startMonitor() {
        if (mWatcher != null) {
            return
        }
        val watcher = Thread({ watch() }, "AnrMonitor")
        watcher.isDaemon = true
        mWatcher = watcher
        watcher.start()
    }

    override fun stopMonitor() {
        mWatcher?.interrupt()
        mWatcher = null
    }

    private fun now() = System.nanoTime() / 1000000L

    private fun watch() {
        var reported = false
        try {
            while (mWatcher === Thread.currentThread()) {
                if (mAnswered == mTester) {
                    reported = false
                    mTester++
                    mTicker = now()
                    val tick = mTester
                    mMainHandler.post { mAnswered = tick }
                } else if (!reported) {
                    val waited = now() - mTicker
                    if (waited >= mThreshold) {
                        reported = true
                        handleAnr(Looper.getMainLooper().thread.stackTrace, waited)
                    }
                }
                Thread.sleep(mDuration)
            }
        } catch (e: InterruptedException) {
            // stopMonitor ends the watch.
        }
    }

    override fun handleAnr(stack: Array<StackTraceElement>, duration: Long) {
        val exception = AnrMonitorException("ANR: main thread blocked for $duration ms", stack)
        Log.e(TAG, exception.message, exception)
        mCrashLytics?.recordException(exception)
    }

    companion object {
        const val TAG = "AnrMonitor"
    }
}
