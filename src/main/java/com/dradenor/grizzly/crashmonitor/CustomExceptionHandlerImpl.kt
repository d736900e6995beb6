/*
 * The handler that CrashMonitorImpl installs. It records the throwable to Crashlytics when it has
 * one; then, where normal crashes are enabled, it hands the throwable on to the handler that was
 * the default when it was made, and otherwise shows the report screen with its title and message.
 */
package com.dradenor.grizzly.crashmonitor

import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CustomExceptionHandlerImpl(
        private val mContext: Context,
        private val mFirebaseCrashlytics: FirebaseCrashlytics?,
        private val mTitle: String,
        private val mMessage: String,
        private val mNormalCrashEnabled: Boolean,
) : CustomExceptionHandler {

    private val mPreviousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun getContext(): Context = mContext
    override fun getMFirebaseCrashlytics(): FirebaseCrashlytics? = mFirebaseCrashlytics
    override fun getMsg(): String = mMessage
    override fun getTitle(): String = mTitle
    override fun getNormalCrashEnabled(): Boolean = mNormalCrashEnabled

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        mFirebaseCrashlytics?.recordException(throwable)
        if (mNormalCrashEnabled) {
            mPreviousHandler?.uncaughtException(thread, throwable)
            return
        }
        mContext.startActivity(
                Intent(mContext, ReportActivity::class.java)
                        .putExtra(ReportActivity.EXTRA_TITLE, mTitle)
                        .putExtra(ReportActivity.EXTRA_MESSAGE, mMessage)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
