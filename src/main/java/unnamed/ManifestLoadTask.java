/*
 * Task that loads and parses a manifest in doWork. It reads dataSpec through dataSource using the
 * downloader's manifest parser via ParsingLoadable.load, passing 4 as given. Any failure, checked
 * or not, leaves unchanged through rethrow, so RunnableFutureTask receives the original exception.
 */
package unnamed;

import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.RunnableFutureTask;

public final class ManifestLoadTask extends RunnableFutureTask {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final SegmentDownloader downloader;

    public ManifestLoadTask(SegmentDownloader segmentDownloader, DataSource dataSource, DataSpec dataSpec) {
        this.downloader = segmentDownloader;
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public final Object doWork() {
        try {
            // The cast throws ClassCastException if the parser's result is not a
            // FilterableManifest.
            return (FilterableManifest) ParsingLoadable.load(this.dataSource, this.downloader.manifestParser, this.dataSpec, 4);
        } catch (Throwable th) {
            // Because rethrow throws, this line never returns a value.
            throw rethrow(th);
        }
    }

    // Throws checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
