/*
 * Stand-in for the Credential Manager library's request to clear the stored credential state
 * (sign-in services are not rebuilt).
 */
package androidx.credentials;

public final class ClearCredentialStateRequest {
}
