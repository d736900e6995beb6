/*
 * Passes decoded video frames straight to a frame release control, with no effects stage. Each
 * input frame queues its handler and its timestamp in FrameRenderControl, and render() later
 * releases frames through FrameReleaseControl. Format changes queue video-size changes and new
 * stream start positions, keyed by presentation time, so they take effect at the right frame.
 * flush() clears pending frames and timestamps, and signalEndOfInput() together with isEnded()
 * uses the shared timestamp fields to detect the end. Operations that need an effects pipeline
 * throw UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Size;
import androidx.media3.common.util.TimedValueQueue;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Frame sink that renders decoded frames directly through a frame release control,
 * without any video effects.
 */
public final class VideoSinkImpl implements FrameSink {
    /**
     * Handles release timing and the output surface; the constructor gives it its clock.
     */
    public final FrameReleaseControl videoSink;
    public final FrameRenderControl frameRenderer;
    /**
     * Holds one handler per frame accepted by handleInputFrame; flush() empties it.
     */
    public final ArrayDeque<InputFrameHandler> pendingFrames;
    public Format format;
    public Surface inputSurface;
    /**
     * Holds the last stream start position applied or queued, so a repeated value with the same
     * start is ignored.
     */
    public long lastBufferTimeUs;
    public FrameSinkListener outputListener;
    /**
     * Starts as DispatchExecutor(2); setListener replaces it with DirectExecutor.INSTANCE.
     */
    public Executor executor;
    public FrameMetadataListener metadataListener;

    public VideoSinkImpl(FrameReleaseControl releaseControl, Clock clock) {
        this.videoSink = releaseControl;
        releaseControl.clock = clock;
        this.frameRenderer = new FrameRenderControl(new FrameRenderCallback(this), releaseControl);
        this.pendingFrames = new ArrayDeque<>();
        // Starts as an empty Format, so the first real format's size and frame rate count as
        // changes in onInputStreamChanged.
        this.format = new Format.Builder().build();
        // This value is the library's unset-time sentinel, one above Long.MIN_VALUE, so the first
        // stream start position is almost always applied.
        this.lastBufferTimeUs = -9223372036854775807L;
        this.outputListener = FrameSinkListener.NO_OP;
        this.executor = new DispatchExecutor(2);
        this.metadataListener = new NoOpFrameMetadataListener();
    }

    @Override
    public final void signalEndOfInput() {
        FrameRenderControl renderControl = this.frameRenderer;
        if (renderControl.latestInputPresentationTimeUs == -9223372036854775807L) {
            renderControl.latestInputPresentationTimeUs = Long.MIN_VALUE;
            renderControl.latestOutputPresentationTimeUs = Long.MIN_VALUE;
        }
        renderControl.finalPresentationTimeUs = renderControl.latestInputPresentationTimeUs;
    }

    @Override
    public final void onInputStreamChanged(int releaseInstruction, Format format, List list, long streamStartPositionUs) {
        // Effects are unsupported, so a non-empty effects list fails this check with
        // IllegalStateException.
        Assertions.checkState(list.isEmpty());
        int width = format.width;
        Format currentFormat = this.format;
        int currentWidth = currentFormat.width;
        FrameRenderControl renderControl = this.frameRenderer;
        // A size change is keyed one microsecond after the newest queued input, or at 0 if none;
        // with latest input 40000 it is keyed at 40001, so it applies to the next frame queued.
        if (width != currentWidth || format.height != currentFormat.height) {
            VideoSize videoSize = new VideoSize(width, format.height);
            TimedValueQueue<VideoSize> videoSizeChanges = renderControl.videoSizeChanges;
            long latestInputTimeUs = renderControl.latestInputPresentationTimeUs;
            videoSizeChanges.add(latestInputTimeUs == -9223372036854775807L ? 0L : 1L + latestInputTimeUs, videoSize);
        }
        float frameRate = format.frameRate;
        // The release control is told the frame rate only when it changes.
        if (frameRate != currentFormat.frameRate) {
            this.videoSink.setFrameRate(frameRate);
        }
        this.format = format;
        if (streamStartPositionUs != this.lastBufferTimeUs) {
            // With no frames pending, the new start position applies at once; otherwise it is
            // queued after the newest input (or at a fixed large negative key if none), so frames
            // already queued keep the old start.
            if (renderControl.presentationTimestamps.isEmpty()) {
                renderControl.frameReleaseControl.onStreamChanged(releaseInstruction);
                renderControl.outputStreamStartPositionUs = streamStartPositionUs;
            } else {
                TimedValueQueue<Long> streamStartPositions = renderControl.streamStartPositions;
                long latestInputTimeUs = renderControl.latestInputPresentationTimeUs;
                streamStartPositions.add(latestInputTimeUs == -9223372036854775807L ? -4611686018427387904L : latestInputTimeUs + 1L, streamStartPositionUs);
            }
            this.lastBufferTimeUs = streamStartPositionUs;
        }
    }

    @Override
    public final boolean initialize(Format format) {
        return true;
    }

    @Override
    public final void allowReleaseFirstFrameBeforeStarted() {
        FrameReleaseControl releaseControl = this.videoSink;
        if (releaseControl.firstFrameState == 0) {
            releaseControl.firstFrameState = 1;
        }
    }

    @Override
    public final boolean handleInputFrame(long presentationTimeUs, InputFrameHandler handler) {
        this.pendingFrames.add(handler);
        FrameRenderControl renderControl = this.frameRenderer;
        renderControl.presentationTimestamps.add(presentationTimeUs);
        renderControl.latestInputPresentationTimeUs = presentationTimeUs;
        renderControl.finalPresentationTimeUs = -9223372036854775807L;
        // Posts a DispatchRunnable2 with opcode 7 on the current executor for each frame accepted.
        this.executor.execute(new DispatchRunnable2(this, 7));
        return true;
    }

    @Override
    public final void setOutputSurfaceInfo(Surface surface, Size size) {
        this.inputSurface = surface;
        this.videoSink.setOutputSurface(surface);
    }

    @Override
    public final void onRendererStarted() {
        this.videoSink.onStarted();
    }

    @Override
    public final Surface getInputSurface() {
        // Throws IllegalStateException if no output surface is set, or if it was cleared.
        return Assertions.checkStateNotNull(this.inputSurface);
    }

    @Override
    public final void onRendererStopped() {
        this.videoSink.onStopped();
    }

    @Override
    public final void setChangeFrameRateStrategy(int strategy) {
        FrameReleaseHelper releaseHelper = (FrameReleaseHelper) this.videoSink.frameReleaseHelper;
        // The surface frame rate is updated only when the strategy actually changes.
        if (releaseHelper.changeFrameRateStrategy != strategy) {
            releaseHelper.changeFrameRateStrategy = strategy;
            releaseHelper.updateSurfacePlaybackFrameRate(true);
        }
    }

    @Override
    public final boolean isEnded() {
        FrameRenderControl renderControl = this.frameRenderer;
        long finalTimeUs = renderControl.finalPresentationTimeUs;
        return finalTimeUs != -9223372036854775807L && renderControl.latestOutputPresentationTimeUs == finalTimeUs;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void setTimestampOffset(long offsetUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setListener(RendererFrameSinkListener listener) {
        this.outputListener = listener;
        this.executor = DirectExecutor.INSTANCE;
    }

    @Override
    public final boolean isReady(boolean rendererOtherwiseReady) {
        return this.videoSink.isReady(rendererOtherwiseReady);
    }

    @Override
    public final void clearOutputSurfaceInfo() {
        this.inputSurface = null;
        this.videoSink.setOutputSurface(null);
    }

    @Override
    public final void flush(boolean resetPosition) {
        if (resetPosition) {
            FrameReleaseControl releaseControl = this.videoSink;
            FrameReleaseHelper releaseHelper = (FrameReleaseHelper) releaseControl.frameReleaseHelper;
            releaseHelper.frameIndex = 0L;
            releaseHelper.lastAdjustedFrameIndex = -1L;
            releaseHelper.pendingLastAdjustedFrameIndex = -1L;
            releaseControl.lastReleaseRealtimeUs = -9223372036854775807L;
            releaseControl.initialPositionUs = -9223372036854775807L;
            releaseControl.firstFrameState = Math.min(releaseControl.firstFrameState, 1);
            releaseControl.joiningDeadlineMs = -9223372036854775807L;
        }
        FrameRenderControl renderControl = this.frameRenderer;
        TimedValueQueue<VideoSize> videoSizeChanges = renderControl.videoSizeChanges;
        renderControl.presentationTimestamps.clear();
        renderControl.latestInputPresentationTimeUs = -9223372036854775807L;
        renderControl.latestOutputPresentationTimeUs = -9223372036854775807L;
        renderControl.finalPresentationTimeUs = -9223372036854775807L;
        TimedValueQueue<Long> streamStartPositions = renderControl.streamStartPositions;
        // Only the newest queued start position is kept, and it becomes current at once; with
        // entries for 100 and 200, the value for 200 is used.
        if (streamStartPositions.size() > 0) {
            Assertions.checkArgument(streamStartPositions.size() > 0);
            while (streamStartPositions.size() > 1) {
                streamStartPositions.pollFirst();
            }
            renderControl.outputStreamStartPositionUs = (Long) Assertions.checkNotNull(streamStartPositions.pollFirst());
        }
        // Only the newest queued size is kept, and it is re-added at key 0 so it applies to the
        // first frame after the flush.
        if (videoSizeChanges.size() > 0) {
            boolean hasEntries = videoSizeChanges.size() > 0;
            Assertions.checkArgument(hasEntries);
            while (videoSizeChanges.size() > 1) {
                videoSizeChanges.pollFirst();
            }
            videoSizeChanges.add(0L, (VideoSize) Assertions.checkNotNull(videoSizeChanges.pollFirst()));
        }
        this.pendingFrames.clear();
    }

    @Override
    public final void onRendererEnabled(boolean releaseFirstFrameBeforeStarted) {
        this.videoSink.onEnabled(releaseFirstFrameBeforeStarted);
    }

    @Override
    public final void redraw() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws FrameSinkException {
        try {
            this.frameRenderer.render(positionUs, elapsedRealtimeUs);
        } catch (androidx.media3.exoplayer.b e) {
            throw new FrameSinkException(e, this.format);
        }
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        this.videoSink.setPlaybackSpeed(f);
    }

    @Override
    public final void setVideoEffects(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setVideoFrameMetadataListener(FrameMetadataListener listener) {
        this.metadataListener = listener;
    }
}
