/*
 * Declares start and stop controls and a callback that receives a stack trace and a duration.
 */
package com.dradenor.grizzly.anrmonitor

interface AnrMonitor {
    var mTester:Int
    var mTicker:Long
    var mDuration:Long
    var mThreshold:Long
    fun startMonitor()
    fun stopMonitor()
    fun handleAnr(stack: Array<StackTraceElement>, duration: Long)

}
