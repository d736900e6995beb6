/*
 * Describes a selection of tracks out of a single group, and the playback events it is told about.
 * Implementers handle enable and disable and the speed and play-when-ready updates, while
 * discontinuity and rebuffer notices may keep their empty default bodies. The query methods expose
 * the selected formats and their positions in the group.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/**
 * A selection of tracks from a {@link TrackGroup}.
 */
public interface TrackSelection {
  void enable();

  void disable();

  /**
   * @param speed The playback speed.
   */
  void onPlaybackSpeed(float speed);

  /**
   * <p>The default implementation is a no-op.
   */
  default void onDiscontinuity() {}

  /**
   * <p>The default implementation is a no-op.
   */
  default void onRebuffer() {}

  /**
   * @param playWhenReady Whether playback will proceed when ready.
   */
  void onPlayWhenReadyChanged(boolean playWhenReady);

  int length();

  Format getFormat(int index);

  int getIndexInTrackGroup(int index);

  Format getSelectedFormat();

  int getSelectedIndexInTrackGroup();

  TrackGroup getTrackGroup();

  int indexOf(int value);
}
