/*
 * Contract for supplying DRM sessions to a player. setPlayer binds a looper and player identity,
 * and acquireSession and getCryptoType must be implemented. prepare and release default to doing
 * nothing, and preacquireSession returns SessionReference.EMPTY unless overridden.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;

public interface DrmSessionManager {

    public static final FallbackDrmSessions DEFAULT_PROVIDER = new FallbackDrmSessions();

    void setPlayer(Looper looper, PlayerIdentity playerId);

    public default void prepare() {
    }

    public default void release() {
    }

    DrmSessionHandle acquireSession(DrmEventDispatcher eventDispatcher, Format format);

    public default SessionReference preacquireSession(DrmEventDispatcher eventDispatcher, Format format) {
        return SessionReference.EMPTY;
    }

    int getCryptoType(Format format);
}
