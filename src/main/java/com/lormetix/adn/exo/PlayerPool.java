/*
 * Creates ExoPlayer instances and, when pooling is on, keeps a spare one for vertical video.
 * createPlayer wires a custom load control and renderers factory and, when VideoCacheHelper's
 * cache exists, a media source factory that reads through that same cache. acquire hands out the
 * pooled player or a new one; recycle stops and resets a player and returns it to the pool, or
 * releases it. The pool is shared static state: acquire, recycle, releaseAll and prefill lock on
 * the class.
 */
package com.lormetix.adn.exo;

import android.content.Context;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayDeque;
import java.util.Deque;

import com.lormetix.adn.tasks.TaskRunner;
import com.lormetix.adn.app.AppContext;

import unnamed.BufferAllocator;
import unnamed.BufferLoadControl;
import unnamed.CachingSourceFactory;
import unnamed.ContextTask;
import unnamed.HttpSourceFactory;
import unnamed.MediaCache;
import unnamed.MediaFactory;
import unnamed.PlayerRenderersFactory;
import unnamed.UpstreamSourceFactory;

public abstract class PlayerPool {

    public static final Deque<ExoPlayer> playerPool = new ArrayDeque<>(1);

    /**
     * Does nothing when warm-up is disabled or the app context is missing; otherwise the work is
     * posted to TaskRunner rather than run here.
     */
    public static void warmUp() {
        if (PlayerFlags.isWarmUpEnabled()) {
            final Context ctx = AppContext.getInstance().getContext();
            if (ctx == null) return;

            TaskRunner.post(new ContextTask(ctx, 7));
        }
    }

    /**
     * Adds a player only when the pool is empty, and with pooling off the new player is released
     * straight away; any error, including one during creation, is swallowed.
     */
    public static synchronized void prefill(Context context) {
        if (!playerPool.isEmpty()) return;

        try {
            final ExoPlayer player = createPlayer(context);

            if (PlayerFlags.isPoolingEnabled()) {
                playerPool.offerLast(player);

                return;
            }

            releasePlayer(player);
        } catch (Throwable t) {
        }
    }

    /**
     * Only vertical video with pooling on uses the pool, and it creates from the application
     * context when the pool is empty; every other case builds a fresh player from the given
     * context. Callers should pass the same isVerticalVideo to recycle, so the player is either
     * pooled again or released.
     */
    public static synchronized PlayerHolder acquire(Context context, boolean isVerticalVideo) {
        if (isVerticalVideo && PlayerFlags.isPoolingEnabled()) {
            final ExoPlayer player = playerPool.pollFirst();

            if (player != null) {
                return new PlayerHolder(player);
            }

            final ExoPlayer exoPlayer = createPlayer(context.getApplicationContext());

            return new PlayerHolder(exoPlayer);
        }

        final ExoPlayer player = createPlayer(context);
        return new PlayerHolder(player);
    }

    public static synchronized void recycle(PlayerHolder playerContext, boolean isVerticalVideo) {
        if (isVerticalVideo && PlayerFlags.isPoolingEnabled()) {
            // Releasing whatever is already pooled makes the returning player the only spare; a
            // prefilled player, for example, is released when a used one comes back.
            releaseAll();

            try {
                playerContext.stopPlayback();

                playerContext.resetPlayer();

                playerPool.offerLast(playerContext.getPlayer());
            } catch (Throwable t) {
                releasePlayer(playerContext.getPlayer());
            }

            return;
        }

        releasePlayer(playerContext.getPlayer());
    }

    public static synchronized void releaseAll() {
        while (true) {
            if (playerPool.isEmpty()) break;

            releasePlayer(playerPool.pollFirst());
        }
    }

    public static ExoPlayer createPlayer(Context context) {
        Assertions.checkState(true);

        BufferLoadControl.checkAtLeast(1000, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.checkAtLeast(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.checkAtLeast(50000, 1000, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.checkAtLeast(50000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.checkAtLeast(50000, 50000, "maxBufferMs", "minBufferMs");

        Assertions.checkState(true);

        BufferAllocator allocator = new BufferAllocator();
        final BufferLoadControl loadControl = new BufferLoadControl(allocator);
        PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(context);
        renderersFactory.extensionMode = 2;

        ExoPlayer.Builder builder = new ExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .setRenderersFactory(renderersFactory);

        final MediaCache cache = VideoCacheHelper.getCache();

        // Without the cache, the builder keeps its default media source factory.
        if (cache != null) {
            final HttpSourceFactory httpSourceFactory = new HttpSourceFactory();
            final CachingSourceFactory dataSourceFactory = new CachingSourceFactory();
            dataSourceFactory.cache = cache;
            dataSourceFactory.upstreamFactory = new UpstreamSourceFactory(context, httpSourceFactory);
            dataSourceFactory.flags = 2;

            builder.setMediaSourceFactory(new MediaFactory(dataSourceFactory));
        }

        return builder.build();
    }

    /**
     * Ignores null and swallows any error thrown by release.
     */
    public static void releasePlayer(ExoPlayer player) {
        if (player == null) return;

        try {
            player.release();
        } catch (Throwable t) {
        }
    }
}
