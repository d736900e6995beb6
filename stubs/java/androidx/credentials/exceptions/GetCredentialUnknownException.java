/*
 * Stand-in for the Credential Manager library's exception (sign-in services are not rebuilt):
 * the request failed for an unknown reason, a credential request failure of type TYPE_UNKNOWN.
 */
package androidx.credentials.exceptions;

public final class GetCredentialUnknownException extends GetCredentialException {
    public GetCredentialUnknownException(String message) {
        super("android.credentials.GetCredentialException.TYPE_UNKNOWN", message);
    }
}
