/*
 * A request that a RequestConverter converts; it declares nothing that its callers use.
 */
package unnamed;

public final class ConvertRequest {
}
