/*
 * Holds the AudioManager and the device callback registered on it.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioManager;

public final class AudioDeviceWatcher {
    public AudioManager audioManager;
    public AudioDeviceCallback deviceCallback;
}
