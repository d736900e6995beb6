/* Stand-in for Firebase Installations (Google service, not rebuilt). */
package com.google.firebase.installations;

public class FirebaseInstallations {
    public boolean registered;

    public static void d(FirebaseInstallations installations) {
        installations.registered = true;
    }
}
