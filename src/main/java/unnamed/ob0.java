/*
 * Clearing the credential state failed.
 */
package unnamed;

public final class ob0 extends Exception {
    public ob0(String message) {
        super(message);
    }
}
