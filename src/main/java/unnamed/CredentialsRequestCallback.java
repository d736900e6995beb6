/*
 * Receives the outcome of a credentials request, either one failure string or two strings on
 * success.
 */
package unnamed;

public interface CredentialsRequestCallback {
    void onCredentialsRequestFailed(String str);

    void onCredentialsRequestSuccess(String str, String str2);
}
