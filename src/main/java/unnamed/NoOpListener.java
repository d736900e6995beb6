/*
 * Implements l93 without declaring any members of its own.
 */
package unnamed;

public final class NoOpListener implements l93 {
}
