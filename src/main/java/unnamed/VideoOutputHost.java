/*
 * Holds the listener that is told when video output is produced.
 */
package unnamed;

public final class VideoOutputHost {
    public OutputListener outputListener;

    public interface OutputListener {
        void onOutput();
    }
}
