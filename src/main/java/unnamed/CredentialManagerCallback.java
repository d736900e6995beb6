/*
 * Told the outcome of a credential provider call: a(error) or b(result).
 */
package unnamed;

public interface CredentialManagerCallback {
    void a(Exception error);

    void b(Object result);
}
