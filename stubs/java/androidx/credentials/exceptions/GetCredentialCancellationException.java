/*
 * Stand-in for the Credential Manager library's exception (sign-in services are not rebuilt):
 * the user cancelled the request, a credential request failure of type TYPE_USER_CANCELED.
 */
package androidx.credentials.exceptions;

public final class GetCredentialCancellationException extends GetCredentialException {
    public GetCredentialCancellationException(String message) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message);
    }
}
