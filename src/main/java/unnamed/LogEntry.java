/*
 * Base of a log entry; it declares nothing that its callers use.
 */
package unnamed;

public abstract class LogEntry {
}
