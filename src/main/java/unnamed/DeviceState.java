/*
 * Base of a device state snapshot; it declares nothing that its callers use.
 */
package unnamed;

public abstract class DeviceState {
}
