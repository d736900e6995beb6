/* Stand-in for ExoPlayer's internal player: b delivers a message to its target. */
package com.google.android.exoplayer2;

public class f {
    public static void b(PlayerMessage message) throws ExoPlaybackException {
        message.target.handleMessage(message.payload);
        message.delivered = true;
    }
}
