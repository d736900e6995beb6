/*
 * Compares Build.MANUFACTURER with a fixed string, ignoring case, for Auth's choice of option.
 */
@file:JvmName("AuthKt")

package games.dorrotia.google_signin_library

import android.os.Build

/**
 * Checks if the current device is a Samsung device.
 *
 * @return true if the device manufacturer is Samsung
 */
fun isSamsungDevice(): Boolean {
    return "samsung".equals(Build.MANUFACTURER, ignoreCase = true)
}
