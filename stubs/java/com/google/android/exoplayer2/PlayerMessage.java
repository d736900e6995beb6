/* Stand-in for ExoPlayer's player message: a target and its payload. */
package com.google.android.exoplayer2;

public class PlayerMessage {
    public interface Target {
        void handleMessage(Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final Object payload;
    public boolean delivered;

    public PlayerMessage(Target target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
