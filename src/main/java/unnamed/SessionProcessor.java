/*
 * The processor half of a SessionPair; it declares nothing that its callers use.
 */
package unnamed;

public final class SessionProcessor {
}
