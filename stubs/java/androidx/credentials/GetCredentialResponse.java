/*
 * Stand-in for the Credential Manager library's answer to a request (sign-in services are not
 * rebuilt): the credential.
 */
package androidx.credentials;

public final class GetCredentialResponse {
    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }
}
