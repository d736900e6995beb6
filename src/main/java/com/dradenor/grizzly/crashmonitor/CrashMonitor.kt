/*
 * Describes a crash monitor's settings (a context, an optional Crashlytics instance, a title, a
 * message and a flag) plus start and stop.
 */
package com.dradenor.grizzly.crashmonitor

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

interface CrashMonitor {
    var mContext: Context
    var mCrashLytics: FirebaseCrashlytics?
    var mTitle:String
    var mMessage:String
    var mNormalCrashEnabled:Boolean
    fun startMonitor()
    fun stopMonitor()

}
