/*
 * The credential's data is not a valid Google ID token credential.
 */
package unnamed;

public final class n42 extends Exception {
    public n42(String message) {
        super(message);
    }
}
