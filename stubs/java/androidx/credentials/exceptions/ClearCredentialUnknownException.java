/*
 * Stand-in for the Credential Manager library's exception (sign-in services are not rebuilt):
 * clearing the credential state failed.
 */
package androidx.credentials.exceptions;

public final class ClearCredentialUnknownException extends Exception {
    public ClearCredentialUnknownException(String message) {
        super(message);
    }
}
