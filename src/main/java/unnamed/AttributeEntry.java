/*
 * Base of a custom attribute entry; it declares nothing that its callers use.
 */
package unnamed;

public abstract class AttributeEntry {
}
