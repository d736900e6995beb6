/*
 * The request failed for an unknown reason: a credential request failure of type TYPE_UNKNOWN.
 */
package unnamed;

public final class i32 extends e32 {
    public i32(String message) {
        super("android.credentials.GetCredentialException.TYPE_UNKNOWN", message);
    }
}
