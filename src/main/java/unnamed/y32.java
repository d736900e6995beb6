/*
 * The "Sign in with Google" option, which always shows the account chooser.
 */
package unnamed;

public final class y32 extends p32 {
    public y32(String clientId, String nonce) {
        super(clientId, nonce);
    }
}
