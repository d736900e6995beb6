/*
 * A Throwable that reports the supplied trace instead of its own creation site.
 */
package com.dradenor.grizzly.anrmonitor

class AnrMonitorException(title:String,stacktrace: Array<StackTraceElement>):Throwable(title) {
    init {
        setStackTrace(stacktrace)
    }
}
