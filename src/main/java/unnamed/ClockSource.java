/*
 * Single-method source of the current time in milliseconds, read through currentMillis().
 */
package unnamed;

public interface ClockSource {
    long currentMillis();
}
