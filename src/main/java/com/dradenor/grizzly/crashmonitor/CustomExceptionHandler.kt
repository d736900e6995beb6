/*
 * An uncaught-exception handler that also exposes its context, optional Crashlytics instance,
 * message, title and normal-crash flag.
 */
package com.dradenor.grizzly.crashmonitor

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

interface CustomExceptionHandler : Thread.UncaughtExceptionHandler{
    fun getContext() : Context
    fun getMFirebaseCrashlytics() : FirebaseCrashlytics?
    fun getMsg():String
    fun getTitle():String
    fun getNormalCrashEnabled():Boolean
}
