/*
 * A Google ID credential option: the server's client id and the nonce for the token.
 */
package unnamed;

public class p32 {
    public final String clientId;
    public final String nonce;

    public p32(String clientId, String nonce) {
        this.clientId = clientId;
        this.nonce = nonce;
    }
}
