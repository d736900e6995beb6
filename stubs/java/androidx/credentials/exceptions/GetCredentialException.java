/*
 * Stand-in for the Credential Manager library's failed credential request (sign-in services are
 * not rebuilt); getType() gives its platform type string.
 */
package androidx.credentials.exceptions;

public class GetCredentialException extends Exception {
    private final String type;

    public GetCredentialException(String type, String message) {
        super(message);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
