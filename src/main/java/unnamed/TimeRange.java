/*
 * Holds an immutable copy of the entries with start, duration and end values.
 */
package unnamed;

import java.util.List;

public final class TimeRange {
    public final ImmutableItemList entries;
    public final long startUs;
    public final long durationUs;
    public final long endUs;

    public TimeRange(List items, long start, long duration) {
        entries = ImmutableItemList.copyOf(items);
        startUs = start;
        durationUs = duration;
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unknown time and propagates: start
        // 1000000 with duration 500000 gives 1500000, while an unknown input gives an unknown end.
        endUs = start != -9223372036854775807L && duration != -9223372036854775807L ? start + duration : -9223372036854775807L;
    }
}
