/*
 * Callback contract for playback: implementers must supply createItemPlayer and withConfig, while
 * the start, change and flag callbacks default to doing nothing.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public interface MediaPlaybackListener {
    ItemPlayer createItemPlayer(MediaItem mediaItem);

    default void onStarted() {
    }

    default void onChanged(ChangeInfo changeInfo) {
    }

    default void onFlagChanged(boolean z) {
    }

    MediaPlaybackListener withConfig(PlaybackConfig config);
}
