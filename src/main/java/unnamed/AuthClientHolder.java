/*
 * Holds one static b instance, created once when the class initializes.
 */
package unnamed;

public abstract class AuthClientHolder {
    public static final com.google.android.gms.internal.firebase_auth_api.b clientInstance =
            new com.google.android.gms.internal.firebase_auth_api.b();
}
