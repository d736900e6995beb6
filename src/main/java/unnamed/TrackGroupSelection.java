/*
 * Concrete track selection that passes a media3 track group and its chosen track indices straight
 * to the base class.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackGroupSelection extends TrackSelectionBase {
    public TrackGroupSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
    }
}
