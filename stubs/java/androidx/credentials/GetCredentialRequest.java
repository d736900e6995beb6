/*
 * Stand-in for the Credential Manager library's request (sign-in services are not rebuilt): its
 * options and whether only credentials available at once, without any UI, are wanted.
 */
package androidx.credentials;

import java.util.List;

public final class GetCredentialRequest {
    public final List<CredentialOption> credentialOptions;
    public final boolean preferImmediatelyAvailableCredentials;

    public GetCredentialRequest(List<CredentialOption> credentialOptions, boolean preferImmediatelyAvailableCredentials) {
        this.credentialOptions = credentialOptions;
        this.preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials;
    }
}
