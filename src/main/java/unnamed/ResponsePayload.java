/*
 * The payload that a ResponseHandler receives; it declares nothing that its callers use.
 */
package unnamed;

public final class ResponsePayload {
}
