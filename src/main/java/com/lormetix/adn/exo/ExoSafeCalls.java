/*
 * Guards every ExoPlayer-dependent entry point. Each returns a neutral value when
 * ExoPlayerFallback reports the path disabled, and otherwise maps failures onto it. A LinkageError
 * disables with CLASS_NOT_FOUND, a VirtualMachineError is dropped without disabling, and other
 * throwables disable with INIT_EXCEPTION, except that warmUpSafely and preloadSafely drop
 * RuntimeExceptions without disabling.
 */
package com.lormetix.adn.exo;

import android.content.Context;

import com.lormetix.adn.player.VideoPlayer;
import com.lormetix.adn.player.VideoPlayerConfig;

public abstract class ExoSafeCalls {

    public static VideoPlayer createSafely(Context context, VideoPlayerConfig config, boolean isVerticalVideo) {
        if (!ExoPlayerFallback.isEnabled()) {
            return null;
        }

        try {
            // Any failure while constructing the player returns null, so callers must handle a
            // null player.
            return new ExoVideoPlayer(context, config, isVerticalVideo);
        } catch (LinkageError e) {
            ExoPlayerFallback.handleClassNotFound(e);
            return null;
        } catch (VirtualMachineError e) {
            return null;
        } catch (Throwable t) {
            ExoPlayerFallback.handleInitFailure(t);
            return null;
        }
    }

    public static void warmUpSafely() {
        if (!ExoPlayerFallback.isEnabled()) {
            return;
        }

        try {
            PlayerPool.warmUp();
        } catch (LinkageError e) {
            ExoPlayerFallback.handleClassNotFound(e);
        } catch (VirtualMachineError e) {
            // ignored
        } catch (RuntimeException e) {
            // ignored
        } catch (Throwable t) {
            ExoPlayerFallback.handleInitFailure(t);
        }
    }

    /**
     * Only the queuing is guarded here; errors raised later on the background thread are not
     * caught by these handlers.
     */
    public static void preloadSafely(String videoUrl, long preloadHintNBytes, int videoBitrateKbs, VideoCacheHelper.PreloadListener listener) {
        if (!ExoPlayerFallback.isEnabled()) {
            return;
        }

        try {
            VideoCacheHelper.preloadAsync(videoUrl, preloadHintNBytes, videoBitrateKbs, listener);
        } catch (LinkageError e) {
            ExoPlayerFallback.handleClassNotFound(e);
        } catch (VirtualMachineError e) {
            // ignored
        } catch (RuntimeException e) {
            // ignored
        } catch (Throwable t) {
            ExoPlayerFallback.handleInitFailure(t);
        }
    }

    public static boolean isCachedSafely(String videoUrl) {
        if (!ExoPlayerFallback.isEnabled()) {
            return false;
        }

        try {
            return VideoCacheHelper.isCached(videoUrl);
        } catch (LinkageError e) {
            ExoPlayerFallback.handleClassNotFound(e);
            return false;
        } catch (VirtualMachineError e) {
            return false;
        } catch (Throwable t) {
            ExoPlayerFallback.handleInitFailure(t);
            return false;
        }
    }
}
