/* Stand-in for ExoPlayer's download helper. */
package com.google.android.exoplayer2.offline;

public class DownloadHelper {
    public boolean prepared;

    public static void g(DownloadHelper helper) {
        helper.prepared = true;
    }
}
