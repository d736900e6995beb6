/*
 * An action queued to run later.
 */
package unnamed;

public interface PendingAction {
    void execute();
}
