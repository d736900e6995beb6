/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a case number
 * and a single target object, and run() switches on that number, casts the target to the type that
 * branch expects and performs the matching action. Several branches remove, release or unregister
 * something held by the target, while case 15 loads a font, builds emoji metadata and reports the
 * outcome through the loader's callback. Instances hold no other state, so the number and target
 * must be paired consistently when created, or the cast in run() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Trace;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Assertions;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinCmpError;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.util.Log;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Ej;
import com.inmobi.media.Jj;
import com.ironsource.Ge;
import com.ironsource.Ue;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import games.dorrotia.nativesplash.DorrotiaUnityPlayerActivity;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Chooses the branch in run(): values 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int caseId;
    /**
     * The single argument for the chosen branch; run() casts it to that branch's type, so it must
     * match the case number.
     */
    public final Object target;

    /**
     * Builds the message-delivery form, which is fixed to case 12 and uses the message as its
     * target.
     */
    public DispatchRunnable2(com.google.android.exoplayer2.f player, PlayerMessage message) {
        this.caseId = 12;
        this.target = message;
    }

    /**
     * General form: the caller picks the case number and supplies the target object that the case
     * casts to.
     */
    public DispatchRunnable2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                Registration registration = (Registration) this.target;
                // The removed flag makes this idempotent, so a second run for the same
                // registration does nothing and the listener is told at most once.
                if (!registration.removed) {
                    RegistrationListener listener = registration.listener;
                    if (listener != null) {
                        // The listener hears of the removal before the registration leaves its
                        // owner's list and is marked removed.
                        listener.onRemoved(registration.key);
                    }
                    registration.owner.registrations.remove(registration);
                    registration.removed = true;
                    break;
                }
                break;
            case 1:
                com.google.android.exoplayer2.drm.b drmSession = (com.google.android.exoplayer2.drm.b) this.target;
                drmSession.release(null);
                break;
            case 2:
                ((ResultSink) this.target).deliver(null);
                break;
            case 3:
                ListDispatcher.dispatch(4, (ArrayList) this.target);
                break;
            case 4:
                AudioDeviceWatcher audioDeviceWatcher = (AudioDeviceWatcher) this.target;
                AudioManager audioManager = audioDeviceWatcher.audioManager;
                // Unregistering is skipped when no AudioManager was obtained; when one exists, the
                // device callback must be set or checkNotNull throws.
                if (audioManager != null) {
                    audioManager.unregisterAudioDeviceCallback(Assertions.checkNotNull(audioDeviceWatcher.deviceCallback));
                    break;
                }
                break;
            case 5:
                RouteWatcher routeWatcher = (RouteWatcher) this.target;
                // The controller callback is unregistered and its field cleared before the route
                // callback is removed; checkNotNull on the router here also guards its later
                // unchecked use, because a null router throws first.
                Assertions.checkNotNull(routeWatcher.mediaRouter).unregisterControllerCallback(RouterCompat.asControllerCallback(Assertions.checkNotNull(routeWatcher.controllerCallback)));
                routeWatcher.controllerCallback = null;
                routeWatcher.mediaRouter.unregisterRouteCallback(RouterCompat.asRouteCallback(Assertions.checkNotNull(routeWatcher.routeCallback)));
                break;
            case 6:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                break;
            case 7:
                ((VideoOutputHost) this.target).outputListener.onOutput();
                break;
            case 8:
                DownloadHelper.g((DownloadHelper) this.target);
                break;
            case 9:
                ((PendingAction) this.target).execute();
                break;
            case 10:
                DropdownController dropdownController = (DropdownController) this.target;
                // The field is written only after updatePopupState returns, so during that call it
                // still holds the state from the previous run.
                boolean popupShowing = dropdownController.autoCompleteView.isPopupShowing();
                dropdownController.updatePopupState(popupShowing);
                dropdownController.popupShowing = popupShowing;
                break;
            case 11:
                Ej.a((Ej) this.target);
                break;
            case 12:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                try {
                    com.google.android.exoplayer2.f.b(playerMessage);
                    break;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    ErrorReporter.report(e);
                    break;
                }
            case 13:
                com.ironsource.Fe.d((com.ironsource.Fe) this.target);
                break;
            case 14:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                break;
            case 15: {
                FontLoader loader = (FontLoader) this.target;
                // Nothing is loaded when no callback is registered; the check uses the loader's
                // lock, the same lock later used to deliver the result.
                synchronized (loader.lock) {
                    if (loader.loadCallback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    // Any throwable from here on, including the explicit RuntimeExceptions below,
                    // is caught at the end and passed to onFailed instead of onLoaded.
                    FontFetchResult result = loader.fetchFont();
                    int status = result.status;
                    if (status == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Only status 0 counts as success; for example, status 1 fails with the
                    // message "fetchFonts result is not OK. (1)".
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    MetadataStore metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper fontProvider = loader.fontProvider;
                        Context context = loader.context;
                        fontProvider.getClass();
                        FontFetchResult[] fonts = new FontFetchResult[]{result};
                        TraceSections.begin("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceSupport.impl.createFromFonts(context, fonts, 0);
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                        // The font file is memory-mapped from the fetched result's uri; a null
                        // mapping and a null typeface both end as "Unable to open file." through
                        // onFailed.
                        MappedByteBuffer buffer = FontFiles.mapFile(loader.context, result.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The metadata store pairs the built typeface with the metadata parsed
                            // from the mapped file.
                            metadata = new MetadataStore(typeface, MetadataReader.read(buffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // during loading; a cleared callback simply gets no result.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.loadCallback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanup runs after the success report here and after the failure report
                    // below.
                    loader.cleanup();
                    return;
                } catch (Throwable th) {
                    failure = th;
                }
                synchronized (loader.lock) {
                    LoadCallback callback = loader.loadCallback;
                    if (callback != null) {
                        callback.onFailed(failure);
                    }
                }
                loader.cleanup();
                return;
            }
            case 16:
                Fragment.a((Fragment) this.target);
                break;
            case 17:
                Ge.h((com.ironsource.xe) this.target);
                break;
            case 18:
                Ge.g((IronSourceError) this.target);
                break;
            case 19:
                Ge.i((Ue) this.target);
                break;
            case 20:
                InMobiAudio.a((InMobiAudio) this.target);
                break;
            case 21:
                Jj.a((Jj) this.target);
                break;
            case 22:
                DorrotiaUnityPlayerActivity activity = (DorrotiaUnityPlayerActivity) this.target;
                // The splashSkipped flag makes this body run once; later runs for the same
                // activity do nothing.
                if (!activity.splashSkipped) {
                    activity.splashSkipped = true;
                    if (activity.lifecycleHelper != null) {
                        activity.lifecycleHelper.release();
                    }
                    View view = activity.splashView;
                    if (view != null) {
                        // Any animation already running on the splash view is cancelled before the
                        // 400 ms fade to full transparency starts.
                        view.animate().cancel();
                        // The view is held in a local and passed to the end action, so the action
                        // gets the view that was faded even if the field changes later.
                        activity.splashView.animate().alpha(0.0f).setDuration(400L).withEndAction(new PairRunnable(2, activity, view)).start();
                    }
                }
                break;
            case 23:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                break;
            case 24:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                break;
            case 25:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                break;
            case 26:
                MaxUnityAdManager.s((JSONObject) this.target);
                break;
            case 27:
                MaxUnityAdManager.q((AppLovinCmpError) this.target);
                break;
            case 28:
                MaxUnityAdManager.b((MaxUnityAdManager) this.target);
                break;
            // Every case number without its own branch, including negative numbers and numbers
            // above 28, lands here and casts the target to CommunicatorMessageImpl.
            default:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                break;
        }
    }
}
