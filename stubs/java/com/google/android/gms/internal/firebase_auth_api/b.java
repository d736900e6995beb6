/* Stand-in for a Firebase Auth internal client (sign-in services are not rebuilt); no member is called. */
package com.google.android.gms.internal.firebase_auth_api;

public class b {
}
