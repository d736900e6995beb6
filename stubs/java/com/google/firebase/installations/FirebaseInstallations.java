/* Stand-in for Firebase Installations (Google service, not rebuilt). */
package com.google.firebase.installations;

/**
 * Each call just sets registered, contacting no Firebase server.
 */
public class FirebaseInstallations {
    public boolean registered;

    public static void d(FirebaseInstallations installations) {
        installations.registered = true;
    }

    public static void b(FirebaseInstallations installations, boolean forceRefresh) {
        installations.registered = true;
    }

    public static void c(FirebaseInstallations installations, boolean forceRefresh) {
        installations.registered = true;
    }
}
