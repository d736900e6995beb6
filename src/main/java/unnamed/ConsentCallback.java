/*
 * Told of the consent outcome; it declares nothing that its callers use.
 */
package unnamed;

public interface ConsentCallback {
}
