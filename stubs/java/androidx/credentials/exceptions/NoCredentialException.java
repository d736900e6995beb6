/*
 * Stand-in for the Credential Manager library's exception (sign-in services are not rebuilt):
 * no credential is available, a credential request failure of type TYPE_NO_CREDENTIAL.
 */
package androidx.credentials.exceptions;

public final class NoCredentialException extends GetCredentialException {
    public NoCredentialException(String message) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message);
    }
}
