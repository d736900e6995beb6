/*
 * What a RequestConverter gives for a request; it declares nothing that its callers use.
 */
package unnamed;

public final class ConvertResult {
}
