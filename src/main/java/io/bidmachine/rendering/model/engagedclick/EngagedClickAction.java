/*
 * Holds one engaged-click event: the action and source codes, the profile, two optional scores and
 * how long the interaction lasted, and formats them for logging.
 */
package io.bidmachine.rendering.model.engagedclick;

import io.bidmachine.media3.exoplayer.hls.u;

public final class EngagedClickAction {

    public final int action;
    public final EngagedClickProfile profile;
    public final int source;
    public final Double diffScore;
    public final Double ambientDiff;
    public final long interactionDurationMs;

    public EngagedClickAction(
        final int action,
        final EngagedClickProfile profile,
        final int source,
        final Double diffScore,
        final Double ambientDiff,
        final long interactionDurationMs) {
        // throw null raises NullPointerException, so an action or source code of 0 is rejected
        // while the object is built.
        if (action == 0) throw null;
        if (source == 0) throw null;

        this.action = action;
        this.profile = profile;
        this.source = source;
        this.diffScore = diffScore;
        this.ambientDiff = ambientDiff;
        this.interactionDurationMs = interactionDurationMs;
    }

    @Override
    public final String toString() {
        // Action codes 1, 2 and 3 print as EXPAND, COLLAPSE and VISUAL_DIFF, and any other code
        // prints as the text null; null scores also print as null.
        return "engagedClickAction - "
            + (action == 1
                ? "EXPAND"
                : action == 2
                    ? "COLLAPSE"
                    : action == 3
                        ? "VISUAL_DIFF"
                        : "null")
            + ", profile - "
            + profile
            + ", source - "
            + u.g(source)
            + ", diffScore - "
            + diffScore
            + ", ambientDiff - "
            + ambientDiff
            + ", interactionDurationMs - "
            + interactionDurationMs;
    }
}
