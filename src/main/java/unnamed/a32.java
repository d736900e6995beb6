/*
 * The user cancelled the request: a credential request failure of type TYPE_USER_CANCELED.
 */
package unnamed;

public final class a32 extends e32 {
    public a32(String message) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message);
    }
}
