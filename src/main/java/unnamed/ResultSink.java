/*
 * Receives one result, which may be null.
 */
package unnamed;

public interface ResultSink {
    void deliver(Object result);
}
