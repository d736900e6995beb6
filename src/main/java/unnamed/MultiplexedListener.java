/*
 * Routes many unrelated callback interfaces through one object that holds a target and an integer
 * mode. Each interface method casts the target to the type it needs and forwards to it. Methods
 * that serve several callers switch on mode and send any unlisted mode to the default branch, so a
 * mismatched mode and target fails with a ClassCastException only when the callback runs. A few
 * methods hold their own logic: building a rule model from a tensor file and then loading rule
 * files, updating an event store in one transaction, turning system-bar insets into padding, and
 * reporting stream volume changes.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import com.google.ads.mediation.moloco.MolocoMediationAdapter;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.Hf;
import com.ironsource.Q5;
import com.ironsource.S2;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiplexedListener implements ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, TransactionBlock, OnSuccessListener, MediaCodecScoreProvider, CodecScoreProvider, FileDownloadCallback, MolocoBidTokenListener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, Hf.a, TrackSelectionUtil.AdaptiveTrackSelectionFactory, D, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, ListenerSet.IterationFinishedEvent, BackgroundThreadStateHandler.StateChangeListener, Consumer, WindowInsetsHandler, SeiSampleConsumer {
    // Selects which of the callbacks this instance stands for.
    public final int mode;
    /**
     * Object the callbacks act on; its runtime type must suit the mode, because every method casts
     * it without checking.
     */
    public final Object target;

    /**
     * Stores the pair as given and validates nothing, so a bad pairing shows up only when a
     * callback is invoked.
     */
    public MultiplexedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int isCompatible(Object obj) {
        Object owner = this.target;
        // Mode 11 treats the target as the format and the argument as a candidate codec; any other
        // mode passes both to the library utility and returns its score.
        switch (this.mode) {
            case 11:
                Format format = (Format) owner;
                CodecInfo codecInfo = (CodecInfo) obj;
                String mimeType = codecInfo.mimeType;
                // The score is binary: 1 only if the codec's MIME type equals the sample MIME type
                // or the alternative MIME type, and both capability checks pass (isFormatSupported
                // is called with false); otherwise 0.
                if ((mimeType.equals(format.sampleMimeType) || mimeType.equals(CodecMimeTypes.getAlternativeMimeType(format))) && codecInfo.isFormatSupported(format, false) && codecInfo.isFormatUsable(format)) {
                    return 1;
                }
                return 0;
            default:
                return MediaCodecUtil.d((com.google.android.exoplayer2.Format) owner, (MediaCodecInfo) obj);
        }
    }

    /**
     * Passes the target and both arguments to a static helper and returns its result unchanged.
     */
    @Override
    public A a(B b, H h) {
        return S2.l((S2) this.target, b, h);
    }

    @Override
    public void accept(Object obj) {
        Object owner = this.target;
        switch (this.mode) {
            case 25:
                TimedSampleQueue queue = (TimedSampleQueue) owner;
                TimeRange timeRange = (TimeRange) obj;
                // Packs the range's duration and entries into one encoded sample stamped with the
                // range's start time.
                EncodedSample sample = new EncodedSample(timeRange.startUs, SampleEncoder.encode(timeRange.durationUs, timeRange.entries));
                // The sample stays in the pending list even when it is not output below.
                queue.pendingSamples.add(sample);
                long outputStartUs = queue.outputStartUs;
                // The sample is output at once if outputStartUs is -9223372036854775807 or the
                // range ends at or after it; e.g. with outputStartUs 5000000, a range ending at
                // 4000000 is only queued.
                if (outputStartUs == -9223372036854775807L || timeRange.endUs >= outputStartUs) {
                    queue.output(sample);
                    return;
                }
                return;
            // Any other mode hands the range straight to the sink.
            default:
                ((TimeRangeSink) owner).consume((TimeRange) obj);
                return;
        }
    }

    /**
     * Reads a tensor file, renames its tensors through the alias map, and builds a rule model from
     * them; then, for each rule asset in the target list, loads the asset's rule file from disk or
     * downloads it first. A parse failure or a failed model construction leaves the model null,
     * and then no rule file is processed.
     */
    @Override
    public void loadFromFile(File file) {
        // The target is the list of rule assets to process once the model exists.
        ArrayList arrayList = (ArrayList) this.target;
        file.getClass();
        HashMap m = RuleModel.keyAliases;
        // File layout: little-endian JSON length, JSON of tensor shapes, then the float data of each tensor.
        HashMap tensors = null;
        // When the file-model class is on the disabled list, the read is skipped, tensors stays
        // null and nothing below runs.
        if (!SafeExecution.disabledClasses.contains(ModelFiles.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // available() is taken as the byte count to read; readFully throws if fewer bytes
                // arrive, and the catch below turns that into no tensors.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                // A file shorter than the 4-byte length header yields no tensors.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // offset now points past the header and the JSON text; e.g. a JSON length of
                    // 30 puts the first tensor's floats at byte 34.
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        JSONObject json = new JSONObject(new String(bytes, 4, jsonLength, TextEncoding.charset));
                        JSONArray names = json.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensor blocks are read in sorted key order, so the float data in the
                        // file must follow the keys alphabetically; a single key needs no sort.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap();
                        for (int i = 0; i < count; i++) {
                            String key = keys[i];
                            if (key != null) {
                                JSONArray shapeJson = json.getJSONArray(key);
                                int rank = shapeJson.length();
                                int[] shape = new int[rank];
                                int size = 1;
                                for (int k = 0; k < rank; k++) {
                                    // size is the product of the dimensions: shape [2, 3] gives 6
                                    // floats, 24 bytes; an empty shape gives 1.
                                    size *= shape[k] = shapeJson.getInt(k);
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                if (end > available) {
                                    // Truncated data: the file yields no tensors.
                                    parsed = null;
                                    break;
                                }
                                // Reads the block as little-endian floats from the current offset;
                                // offset then moves to the end of the block for the next key.
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                data.asFloatBuffer().get(tensor.data, 0, size);
                                parsed.put(key, tensor);
                                offset = end;
                            }
                        }
                        tensors = parsed;
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                SafeExecution.handleThrowable(ModelFiles.class, th);
            }
        }
        HashMap hashMap = null;
        if (tensors != null) {
            // A key found in the alias map is stored under its alias and any other key keeps its
            // name; a listed key whose alias is null discards the whole set.
            HashMap renamed = new HashMap();
            Map map;
            if (!SafeExecution.disabledClasses.contains(RuleModel.class)) {
                try {
                    map = RuleModel.keyAliases;
                } catch (Throwable th) {
                    SafeExecution.handleThrowable(RuleModel.class, th);
                    map = null;
                }
            } else {
                map = null;
            }
            // If two keys end up with the same name, the one iterated later overwrites the earlier
            // one.
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String key = (String) entry.getKey();
                if (map == null || !map.containsKey(entry.getKey())) {
                    renamed.put(key, entry.getValue());
                } else {
                    String alias = (String) map.get(entry.getKey());
                    if (alias == null) {
                        renamed = null;
                        break;
                    }
                    renamed.put(alias, entry.getValue());
                }
            }
            hashMap = renamed;
        }
        RuleModel model = null;
        if (hashMap != null) {
            try {
                // Exceptions from the model constructor are swallowed and leave no model.
                model = new RuleModel(hashMap);
            } catch (Exception ignored) {
            }
        }
        if (model != null) {
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                RuleAsset asset = (RuleAsset) arrayList.get(index);
                index++;
                // The file name starts with the asset name and an underscore, followed by what
                // StringHelper builds from the version and "_rule".
                StringBuilder prefix = new StringBuilder().append(asset.name).append('_');
                String fileName = StringHelper.appendAndBuild(asset.version, "_rule", prefix);
                String downloadUrl = asset.downloadUrl;
                // Each asset gets its own callback built with mode 27, the asset and the shared
                // model.
                MultiplexedFileCallback callback = new MultiplexedFileCallback(27, asset, model);
                File ruleFile = new File(ModelFiles.getDirectory(), fileName);
                // The local file is used when it exists or when the asset has no URL; with no URL
                // and no file, the callback still gets the missing path. Otherwise the file is
                // downloaded to that path and the same callback is handed to the task.
                if (downloadUrl == null || ruleFile.exists()) {
                    callback.loadFromFile(ruleFile);
                } else {
                    new FileDownloadTask(downloadUrl, ruleFile, callback).execute(new String[0]);
                }
            }
        }
    }

    public void appendSample(long timeUs, ParsableByteArray data) {
        Object owner = this.target;
        // Every mode passes the sample time, the bytes and the owner's outputs to the caption
        // helper; modes 8 and 21 call consume, all other modes call consumeInto.
        switch (this.mode) {
            case 8:
                CaptionReaderUtil.consume(timeUs, data, ((CaptionTrackReader) owner).outputs);
                return;
            case 21:
                CaptionReaderUtil.consume(timeUs, data, ((SeiPayloadReader) owner).outputs);
                return;
            default:
                CaptionReaderUtil.consumeInto(timeUs, data, ((CaptionPayloadReader) owner).outputs);
                return;
        }
    }

    @Override
    public void cancel() {
        // Hands the held scheduled future to a static helper.
        Q5.b((ScheduledFuture) this.target);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    /**
     * Within one transaction, deletes every row of log_event_dropped and sets
     * last_metrics_upload_ms to the store clock's current time, so both changes commit together or
     * neither does.
     */
    @Override
    public Object execute() {
        EventStore store = (EventStore) ((StoreHolder) this.target).eventStore;
        SQLiteDatabase database = store.getDatabase();
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
            // Marking success before endTransaction is what commits; ending without the mark rolls
            // back.
            database.setTransactionSuccessful();
            database.endTransaction();
            return null;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }

    /**
     * Saves the system-bar insets on the controller, then pads the target view by padding mode
     * ordinal: 1 sets bottom padding to the bottom inset, 2 sets top and bottom, 3 defers to
     * applyPadding, and other ordinals change nothing. Left and right padding are kept, and the
     * insets are returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsPaddingController controller = (InsetsPaddingController) this.target;
        View btn_ok = controller.targetView;
        // These calls throw NullPointerException at once if the view or the insets are null.
        view.getClass();
        windowInsetsCompat.getClass();
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        insets.getClass();
        controller.systemBarInsets = insets;
        int ordinal = controller.paddingMode.ordinal();
        if (ordinal == 1) {
            btn_ok.setPadding(btn_ok.getPaddingLeft(), btn_ok.getPaddingTop(), btn_ok.getPaddingRight(), controller.systemBarInsets.bottom);
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                controller.applyPadding();
            }
            return windowInsetsCompat;
        } else {
            btn_ok.setPadding(btn_ok.getPaddingLeft(), controller.systemBarInsets.top, btn_ok.getPaddingRight(), controller.systemBarInsets.bottom);
        }
        return windowInsetsCompat;
    }

    @Override
    public void invoke(Object obj) {
        Object owner = this.target;
        // Tells one player listener about the change held in the target, picking the callback by
        // mode; every mode above 4 reports a video size.
        switch (this.mode) {
            case 0:
                ((Player.Listener) obj).onTrackSelectionParametersChanged((TrackSelectionParameters) owner);
                return;
            case 1:
                ((Player.Listener) obj).onCues((CueGroup) owner);
                return;
            case 2:
                ((Player.Listener) obj).onMediaMetadataChanged(((com.google.android.exoplayer2.a) owner).a.P);
                return;
            case 3:
                ((Player.Listener) obj).onMetadata((Metadata) owner);
                return;
            case 4:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) owner);
                return;
            default:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) owner);
                return;
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Forwards the listener and the event flags with the target player to the library's static
        // dispatcher.
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (androidx.media3.common.Player.Listener) obj, flagSet);
    }

    @Override
    public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        // Same forwarding as above, for the older player API's listener and flag types.
        com.google.android.exoplayer2.SimpleBasePlayer.h((com.google.android.exoplayer2.SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    /**
     * A non-null error type fails the signal callbacks with an AdError made from the error's code
     * and description and a fixed domain string; otherwise the token goes to onSuccess.
     */
    @Override
    public void onBidTokenResult(String token, MolocoAdError.ErrorType errorType) {
        SignalCallbacks signalCallbacks = (SignalCallbacks) this.target;
        MolocoAdapterCompanion companion = MolocoMediationAdapter.Companion;
        // The token is null-checked before the error check, so a null token throws even when an
        // error is reported.
        token.getClass();
        if (errorType != null) {
            signalCallbacks.onFailure(new AdError(errorType.getErrorCode(), errorType.getDescription(), "com.moloco.sdk"));
            return;
        }
        signalCallbacks.onSuccess(token);
    }

    @Override
    public void onProgress(long j, long j2, long j3) {
        // Forwards the three progress values unchanged to the target downloader's static handler.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override
    public void onStateChanged(Object oldValue, Object newValue) {
        StreamVolumeTracker tracker = (StreamVolumeTracker) this.target;
        StreamVolumeState oldState = (StreamVolumeState) oldValue;
        StreamVolumeState newState = (StreamVolumeState) newValue;
        StreamVolumeListener listener = tracker.listener;
        // When the stream goes from unmuted to muted, the old volume is kept on the tracker as the
        // volume before muting.
        if (!oldState.muted && newState.muted) {
            tracker.volumeBeforeMute = oldState.volume;
        }
        int volume = newState.volume;
        boolean muted = newState.muted;
        // Fires only when the volume or the mute flag changed; e.g. volume 5 unmuted to volume 5
        // muted reports (5, true).
        if (!(oldState.volume == volume && oldState.muted == muted)) {
            listener.onStreamVolumeChanged(volume, muted);
        }
        int streamType = newState.streamType;
        // Reports the new stream type when the type or either volume bound changed, so a range
        // change alone still triggers it.
        if (oldState.streamType != streamType || oldState.minVolume != newState.minVolume || oldState.maxVolume != newState.maxVolume) {
            listener.onStreamTypeChanged(streamType);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Passes the result and the held callback to the credential controller's handler.
        GetCredentialController.$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI((CredentialResultCallback) this.target, obj);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        Object owner = this.target;
        // Mode 6 asks the stream metadata for the sample number; other modes compute timeUs times
        // sampleRate divided by 1000000, clamped to 0..sampleCount-1. E.g. 1500000 us at 44100 Hz
        // gives sample 66150.
        switch (this.mode) {
            case 6:
                return ((FlacStreamMetadata) owner).getSampleNumber(timeUs);
            default:
                SampleSeeker seeker = (SampleSeeker) owner;
                return Util.constrainValue((timeUs * seeker.sampleRate) / 1000000, 0, seeker.sampleCount - 1);
        }
    }
}
