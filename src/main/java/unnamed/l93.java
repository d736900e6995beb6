/*
 * A listener that declares nothing that its callers use.
 */
package unnamed;

public interface l93 {
}
