/*
 * Loudness update listener that hands back the codec metadata bundle it receives, unchanged, so no
 * loudness parameters are altered.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class PassthroughLoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    @Override // android.media.LoudnessCodecController.OnLoudnessCodecUpdateListener
    public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle codecMetadata) {
        return codecMetadata;
    }
}
