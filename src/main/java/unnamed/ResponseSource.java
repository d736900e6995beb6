/*
 * Where a response that a ResponseHandler receives came from; it declares nothing that its callers use.
 */
package unnamed;

public final class ResponseSource {
}
