/*
 * A Drawable that shows frames decoded by a Player2, which a subclass supplies through
 * createPlayer; the drawable acts as the player's listener and render target. Frames arrive in
 * renderFrame as a pixel buffer, which is copied into a reused ARGB_8888 bitmap before an
 * invalidate is posted to the main thread. draw then paints that bitmap through a scale matrix set
 * in setBounds. When autoPlay is on, visibility changes start or stop playback. Callbacks seen
 * over time are kept weakly so that each view that hosted the drawable gets redrawn.
 */
package com.lormetix.adn.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.player.Player2;
import com.lormetix.adn.source.DataSource2;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AnimatedBitmapDrawable extends Drawable implements Animatable, Player2.PlayerListener {
    public static final String TAG = "b";

    // Remote config bits: when set, a failed pixel copy (bit 1) or bitmap allocation (bit 4)
    // stops playback instead of rethrowing.
    public static final boolean stopOnRuntimeError = (RemoteConfig.getInstance().getInt("apgreo", 7) & 1) != 0;
    public static final boolean stopOnAllocError = (RemoteConfig.getInstance().getInt("apgreo", 7) & 4) != 0;

    public final Paint paint = new Paint();
    public final DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Matrix matrix = new Matrix();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            invalidateSelf();
        }
    };

    public final Player2 player;

    public Bitmap bitmap;
    public boolean autoPlay = true;
    /**
     * Uses weak references so the drawable never keeps a former host view from being collected.
     */
    public final Set<WeakReference<Drawable.Callback>> callbacks = new HashSet<>();
    public boolean noIntrinsicSize = false;

    public AnimatedBitmapDrawable(DataSource2 source) {
        paint.setAntiAlias(true);
        // createPlayer runs inside this constructor, before any subclass field initializers, so
        // implementations cannot rely on their own fields being set.
        player = createPlayer(source, this);
    }

    /**
     * Records the current framework callback in the weak set and invalidates every other live
     * callback recorded earlier. Iteration runs over a snapshot and dead references are removed
     * afterwards, so the set is never changed mid-loop.
     */
    public final void updateCallbacks() {
        List<WeakReference<Callback>> garbage = new ArrayList<>();
        boolean hasDoneSelf = false;
        Callback selfRef = getCallback();
        for (WeakReference<Callback> reference : new HashSet<>(callbacks)) {
            Callback callback = reference.get();
            if (callback == null) {
                garbage.add(reference);
                continue;
            }
            if (callback == selfRef) {
                hasDoneSelf = true;
                continue;
            }
            callback.invalidateDrawable(this);
        }
        for (WeakReference<Callback> reference : garbage) {
            callbacks.remove(reference);
        }
        if (!hasDoneSelf) {
            callbacks.add(new WeakReference<>(selfRef));
        }
    }

    public abstract Player2 createPlayer(DataSource2 dataSource2, Player2.PlayerListener listener);

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until the first frame has allocated the bitmap, or once that bitmap has
        // been recycled.
        if (bitmap == null || bitmap.isRecycled()) return;
        canvas.setDrawFilter(drawFilter);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public Callback getCallback() {
        return super.getCallback();
    }

    @Override
    public int getIntrinsicHeight() {
        // Returning -1 tells the framework there is no intrinsic size. If reading the frame size
        // fails, 0 is reported instead.
        if (noIntrinsicSize) return -1;
        try {
            return player.getFrameRect().height();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        if (noIntrinsicSize) return -1;
        try {
            return player.getFrameRect().width();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        // Reaches views that hosted this drawable earlier and skips the current callback, which
        // super.invalidateSelf has already notified.
        for (WeakReference<Drawable.Callback> reference : new HashSet<>(callbacks)) {
            Callback callback = reference.get();
            if (callback != null && callback != this.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return player.isRunning();
    }

    @Override
    public void onPlaybackEnd() {
        // NOP
    }

    @Override
    public void onPlaybackStart() {
        // NOP
    }

    @Override
    public void renderFrame(ByteBuffer pixels) {
        // Frames that arrive after playback has stopped are ignored.
        if (!isRunning()) return;

        // The bitmap is sized to the frame divided by the sample size, so a 400x300 frame at
        // sample size 2 gives a 200x150 bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            try {
                bitmap = Bitmap.createBitmap(
                    player.getFrameRect().width() / player.getSampleSize(),
                    player.getFrameRect().height() / player.getSampleSize(),
                    Bitmap.Config.ARGB_8888
                );
            } catch (IllegalArgumentException e) {
                // On an illegal size, the code either rethrows or, when the remote flag allows,
                // stops playback and drops the frame. OutOfMemoryError is always rethrown after it
                // is reported.
                ErrorReporter.reportError(11, e);
                if (!stopOnAllocError) throw e;
                stopPlayback();
                return;
            } catch (OutOfMemoryError e) {
                ErrorReporter.reportError(4, e);
                throw e;
            }
        }

        // Rewinds so the copy starts at the buffer's beginning, wherever the producer left the
        // position.
        pixels.rewind();

        // Short buffers are logged and skipped, because copyPixelsFromBuffer needs at least
        // getByteCount bytes, for example 200*150*4 = 120000.
        if (pixels.remaining() < bitmap.getByteCount()) {
            Log.e(TAG, "onRender:Buffer not large enough for pixels");
            return;
        }

        try {
            bitmap.copyPixelsFromBuffer(pixels);
            // Invalidate on the main thread.
            mainHandler.post(invalidateTask);
        } catch (RuntimeException e) {
            ErrorReporter.reportError(6, e);
            if (!stopOnRuntimeError) throw e;
            stopPlayback();
            return;
        } catch (OutOfMemoryError e) {
            ErrorReporter.reportError(5, e);
            throw e;
        }
    }

    public final void startPlayback() {
        player.addRenderListener(this);
        // With autoPlay on, start is called every time; otherwise it is called only when the
        // player is not already running.
        if (autoPlay) {
            player.start();
        } else if (!player.isRunning()) {
            player.start();
        }
    }

    public final void stopPlayback() {
        player.removeRenderListener(this);
        // With autoPlay on, the player is stopped outright; in manual mode it is paused instead.
        if (autoPlay) {
            player.stop();
        } else {
            player.pause();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Read before computeSampleSize so that the comparison below can detect a changed sample
        // size.
        int oldSize = player.getSampleSize();
        int scale = player.computeSampleSize(getBounds().width(), getBounds().height());
        // Maps the downsampled bitmap onto the bounds. For example, a 400-wide frame at sample
        // size 2 gives a 200-wide bitmap, and bounds 300 wide give a scale of 300*2/400 = 1.5,
        // stretching 200 pixels to 300.
        matrix.setScale(1f * getBounds().width() * scale / player.getFrameRect().width(),
                1f * getBounds().height() * scale / player.getFrameRect().height());
        if (scale != oldSize) {
            // Scale changed, resize bitmap
            try {
                bitmap = Bitmap.createBitmap(
                    player.getFrameRect().width() / scale,
                    player.getFrameRect().height() / scale,
                    Bitmap.Config.ARGB_8888
                );
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(10, e);
                // Unlike renderFrame, a tolerated allocation failure here leaves the previous
                // bitmap in place and playback running.
                if (!stopOnAllocError) {
                    throw e;
                }
            } catch (OutOfMemoryError e) {
                ErrorReporter.reportError(3, e);
                throw e;
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Callbacks are refreshed on every visibility change, so the current host is recorded even
        // when autoPlay is off.
        updateCallbacks();
        if (autoPlay) {
            if (visible) {
                if (!isRunning()) {
                    startPlayback();
                }
            } else {
                if (isRunning()) {
                    stopPlayback();
                }
            }
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public void start() {
        // start always restarts: a running player is stopped, then reset, and only then does
        // startPlayback register and start it.
        if (player.isRunning()) {
            player.stop();
        }
        player.reset();
        startPlayback();
    }

    @Override
    public void stop() {
        stopPlayback();
    }

    public Player2 getPlayer() {
        return player;
    }

    public void setRepeatCount(int repeatCount) {
        player.setLoopLimit(repeatCount);
    }
}
