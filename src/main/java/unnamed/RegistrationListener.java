/*
 * Told when its registration under a key is removed.
 */
package unnamed;

public interface RegistrationListener {
    void onRemoved(Object key);
}
