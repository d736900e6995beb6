/*
 * Stand-in for the Credential Manager library's credential option (sign-in services are not
 * rebuilt): the server's client id and the nonce for the token.
 */
package androidx.credentials;

public class CredentialOption {
    public final String clientId;
    public final String nonce;

    public CredentialOption(String clientId, String nonce) {
        this.clientId = clientId;
        this.nonce = nonce;
    }
}
