/*
 * Stand-in for the Credential Manager library's exception (sign-in services are not rebuilt):
 * the request was interrupted, a credential request failure of type TYPE_INTERRUPTED.
 */
package androidx.credentials.exceptions;

public final class GetCredentialInterruptedException extends GetCredentialException {
    public GetCredentialInterruptedException(String message) {
        super("android.credentials.GetCredentialException.TYPE_INTERRUPTED", message);
    }
}
