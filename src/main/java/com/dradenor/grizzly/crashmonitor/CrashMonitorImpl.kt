/*
 * Swaps a CustomExceptionHandlerImpl, built from the stored settings, in as the process-wide
 * default uncaught-exception handler, and puts the earlier handler back on stop.
 */
package com.dradenor.grizzly.crashmonitor

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashMonitorImpl(
        override var mContext: Context,
        override var mCrashLytics: FirebaseCrashlytics?,
        override var mTitle:String,
        override var mMessage: String,
        override var mNormalCrashEnabled: Boolean,
) : CrashMonitor {

    /**
     * Holds the handler replaced by startMonitor so that stopMonitor can restore it; null before
     * any start and after each stop.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun startMonitor() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The settings are passed in at this moment, so later changes to these properties don't
        // reach the installed handler until start runs again.
        Thread.setDefaultUncaughtExceptionHandler(
                CustomExceptionHandlerImpl(
                        mContext,
                        mCrashLytics,
                        mTitle,
                        mMessage,
                        mNormalCrashEnabled)
        )
    }

    override fun stopMonitor() {
        Thread.setDefaultUncaughtExceptionHandler(mDefaultHandler)
        mDefaultHandler = null
    }

}
