/*
 * A request to clear the stored credential state.
 */
package unnamed;

public final class pb0 {
}
