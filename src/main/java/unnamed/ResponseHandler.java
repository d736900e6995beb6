/*
 * Single-method callback that receives a payload together with the source it came from.
 */
package unnamed;

public interface ResponseHandler {

    void deliver(ResponseSource source, ResponsePayload payload);
}
