/*
 * Stand-in for the Credential Manager library's callback (sign-in services are not rebuilt): told
 * the outcome of a credential provider call, onError(error) or onResult(result).
 */
package androidx.credentials;

public interface CredentialManagerCallback {
    void onError(Exception error);

    void onResult(Object result);
}
