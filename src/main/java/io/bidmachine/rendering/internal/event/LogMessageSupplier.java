/*
 * Produces, on each invoke, one of the outcomes picked by type: cases 0 to 12 or a default. It
 * reads the single untyped source it was built with, and each case casts that source to the class
 * it needs. Pairing a type with the wrong source therefore throws ClassCastException at invoke
 * time, not at construction. Message text is built only when invoke runs. Cases 3 and 4 act on a
 * view or dialog and return Unit.
 */
package io.bidmachine.rendering.internal.event;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;

import com.moloco.sdk.internal.ilrd.p;

import io.bidmachine.media3.exoplayer.mediacodec.w;
import io.bidmachine.rendering.internal.repository.CacheRepository;
import io.bidmachine.rendering.internal.state.ViewState;
import io.bidmachine.rendering.internal.state.ViewStateSnapshot;
import io.bidmachine.rendering.internal.view.privacy.PrivacyView;
import io.bidmachine.rendering.view.RenderDialog;
import io.bidmachine.util.AudioFocusListener;
import io.bidmachine.util.CacheFileHolder;
import io.bidmachine.util.ComponentName;
import io.bidmachine.util.LoadError;
import io.bidmachine.util.cache.CacheEntry;
import io.bidmachine.util.cache.CacheEntryHolder;
import io.bidmachine.util.file.DiskUsage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.AudioFocusHelper;
import unnamed.CollectionUtils;
import unnamed.CoroutineUtils;
import unnamed.IoDispatcher;
import unnamed.QueuedViewabilityEvent;
import unnamed.StringFormatter;

public final class LogMessageSupplier extends Lambda implements Function0 {
    // Selects which message or action this supplier produces.
    public final int type;
    /**
     * Cast differently in every case; for type 7 a null source is handled and printed as null.
     */
    public final Object source;

    public LogMessageSupplier(Object source, int type) {
        super(0);
        this.type = type;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                return "component name - " + ((ComponentName) source);
            case 1:
                // The repository's factory is called on every invoke, so each call yields whatever
                // new entry it returns; nothing is cached here.
                return (CacheEntry) ((CacheRepository) source).cacheFactory.invoke();
            case 2:
                ViewState state = (ViewState) source;
                // The snapshot pairs the state with the state's own owner field, taken at invoke
                // time.
                return new ViewStateSnapshot(state, state.owner);
            case 3:
                ((PrivacyView) source).getOnCloseClickListener().invoke();
                return Unit.INSTANCE;
            case 4:
                ((RenderDialog) source).dismiss();
                return Unit.INSTANCE;
            case 5:
                p f = (p) source;
                AudioFocusRequest.Builder b = AudioFocusHelper.createBuilder();
                // Focus is requested for media usage with movie content type; the change listener
                // is field b of the source, cast to AudioFocusListener.
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
                b.setAudioAttributes(audioAttributes);
                b.setOnAudioFocusChangeListener((AudioFocusListener) f.b);
                AudioFocusRequest request = b.build();
                request.getClass();
                return request;
            case 6:
                w codecInfo = (w) source;
                StringBuilder sb = new StringBuilder();
                sb.append((String) codecInfo.b_3);
                sb.append(" @");
                // Example: a hash code of 255 becomes "ff", so the result reads "<b_3> @ff".
                String hexString = Integer.toHexString(codecInfo.hashCode());
                hexString.getClass();
                sb.append(hexString);
                return sb.toString();
            case 7:
                StringBuilder builder = new StringBuilder();
                builder.append("Cleanup is skipped due not existing eviction policy (free space ");
                DiskUsage diskUsage = (DiskUsage) source;
                // A null DiskUsage prints the word null, as in "(free space null%)"; a value of
                // 12.5 gives "(free space 12.5%)".
                builder.append(diskUsage == null ? null : Double.valueOf(diskUsage.freeSpacePercent));
                builder.append("%)");
                return builder.toString();
            case 8:
                return "Return from cache: " + (String) ((QueuedViewabilityEvent) source).viewId;
            case 9:
                // Joins the list's elements with newline separators; the remaining arguments are
                // passed to CollectionUtils exactly as given.
                return "Download and score stat:\n" + CollectionUtils.joinToString((ArrayList<?>) source, "\n", null, null, null, 62);
            case 10:
                return "Unhold holder's media files, holder: " + source;
            case 11:
                // The entry key is collected on the IO dispatcher before formatting; case 12 does
                // the same with the holder's file.
                return StringFormatter.format(CoroutineUtils.collectOn(IoDispatcher.get(), ((CacheEntryHolder) source).entry.key()));
            case 12:
                return StringFormatter.format(CoroutineUtils.collectOn(IoDispatcher.get(), ((CacheFileHolder) source).getFile()));
            default:
                // Any type outside 0 to 12, negatives included, lands here and needs a LoadError
                // source.
                return ((LoadError) source).message;
        }
    }
}
