/* Stand-in for ExoPlayer's DRM session: release drops one reference. */
package com.google.android.exoplayer2.drm;

public class b {
    public int references = 1;

    public void release(Object eventDispatcher) {
        references--;
    }
}
