/*
 * The request was interrupted: a credential request failure of type TYPE_INTERRUPTED.
 */
package unnamed;

public final class g32 extends e32 {
    public g32(String message) {
        super("android.credentials.GetCredentialException.TYPE_INTERRUPTED", message);
    }
}
