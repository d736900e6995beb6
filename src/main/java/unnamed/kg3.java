/*
 * No credential is available: a credential request failure of type TYPE_NO_CREDENTIAL.
 */
package unnamed;

public final class kg3 extends e32 {
    public kg3(String message) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message);
    }
}
