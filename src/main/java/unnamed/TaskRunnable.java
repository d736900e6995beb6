/*
 * Wraps one deferred call as a Runnable: the kind code picks a branch in run, and the two stored
 * objects are cast to the types that branch expects before being handed to a static helper, a
 * listener or a short inline routine. Most branches forward both arguments unchanged and return. A
 * few do work inline, such as sending a rebuilt notification, running a task with a guaranteed
 * release, or passing cancellation between futures. Constructors only fill the three fields, so a
 * kind paired with the wrong argument types fails with ClassCastException when run is called, not
 * when the object is built.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Log;

import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Util;

import com.facebook.appevents.codeless.ViewIndexer;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.unity.ads.UnityAppOpenAd;
import com.google.unity.ads.UnityRewardedAd;
import com.google.unity.ads.admanager.UnityAdManagerBannerView;
import com.inmobi.media.Vl;
import com.inmobi.media.Wk;
import com.inmobi.media.X1;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the two stored arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector read once per run; 0 through 28 have their own cases, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to the first parameter type of the chosen branch; in the holder branches (13, 18, 21,
     * 22, 27, 28) it is the object whose fields or methods are used.
     */
    public final Object first;
    /**
     * Payload for the chosen branch, such as a string, an error, a size, an id or a future.
     */
    public final Object second;

    /**
     * Shortcut for kind 24: the name goes into second and the indexer into first, and case 24
     * hands them to ViewIndexer.a in name-then-indexer order.
     */
    public TaskRunnable(String activityName, ViewIndexer viewIndexer) {
        this.kind = 24;
        this.second = activityName;
        this.first = viewIndexer;
    }

    /**
     * General constructor; it does not check that kind and the argument types agree.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch (this.kind) {
            case 0:
                SdkProperties.c((InitializationListener) firstArg, (String) secondArg);
                return;
            case 1:
                SdkProperties.b((IUnityAdsInitializationListener) firstArg, (String) secondArg);
                return;
            case 2:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) firstArg, (AdPlaybackStateHolder) secondArg);
                return;
            case 3:
                SignalCredentialStateController.$r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4((CredentialStateController) firstArg, (CredentialStateResult) secondArg);
                return;
            case 4:
                SimpleBasePlayer.p((SimpleBasePlayer) firstArg, (ListenableFuture) secondArg);
                return;
            case 5:
                com.google.android.exoplayer2.SimpleBasePlayer.a((com.google.android.exoplayer2.SimpleBasePlayer) firstArg, (ListenableFuture) secondArg);
                return;
            case 6:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) firstArg, (SurfaceTexture) secondArg);
                return;
            case 7:
                TTAppEventLogger.i((TTAppEventLogger) firstArg, (TTAppEventLogger.FlushReason) secondArg);
                return;
            case 8:
                Runnable runnable = (Runnable) firstArg;
                ReleaseHandle releaseHandle = (ReleaseHandle) secondArg;
                // The release in finally runs whether the wrapped task returns or throws, so the
                // handle is given back even on failure, and any exception still propagates after
                // the release.
                try {
                    runnable.run();
                    return;
                } finally {
                    releaseHandle.release();
                }
            case 9:
                UnityAdManagerBannerView.g((UnityAdManagerBannerView) firstArg, (List) secondArg);
                return;
            case 10:
                UnityAdManagerBannerView.e((UnityAdManagerBannerView) firstArg, (AdManagerAdRequest) secondArg);
                return;
            case 11:
                UnityAdsImplementation.b((IUnityAdsLoadListener) firstArg, (String) secondArg);
                return;
            case 12:
                UnityAppOpenAd.a((UnityAppOpenAd) firstArg, (LoadAdError) secondArg);
                return;
            case 13:
                UnityNotificationManager unityNotificationManager = (UnityNotificationManager) firstArg;
                Integer notificationId = (Integer) secondArg;
                UnityNotificationManager sharedManager = UnityNotificationManager.i;
                // The builder is recovered from the notification id; if it comes back null, only
                // an error is logged and nothing is sent, otherwise the builder and the same id go
                // to m.
                Notification.Builder builder = unityNotificationManager.e(notificationId);
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                } else {
                    unityNotificationManager.m(builder, notificationId);
                }
                return;
            case 14:
                UnityRewardedAd.a((UnityRewardedAd) firstArg, (ServerSideVerificationOptions) secondArg);
                return;
            case 15:
                UnityRewardedAd.f((UnityRewardedAd) firstArg, (LoadAdError) secondArg);
                return;
            case 16:
                VCCpt.i((VCCpt) firstArg, (String) secondArg);
                return;
            case 17:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) firstArg, (VideoSize) secondArg);
                return;
            case 18:
                VideoListenerHolder videoListenerHolder = (VideoListenerHolder) firstArg;
                androidx.media3.common.VideoSize videoSize = (androidx.media3.common.VideoSize) secondArg;
                // castNonNull performs no null check, so a holder whose listener is null throws
                // NullPointerException on this call.
                Util.castNonNull((VideoEventListener) videoListenerHolder.listener).onVideoSizeChanged(videoSize);
                return;
            case 19:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) firstArg, (String) secondArg);
                return;
            case 20:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) firstArg, (Exception) secondArg);
                return;
            case 21:
                VideoListenerHolder videoListenerHolder2 = (VideoListenerHolder) firstArg;
                Exception error = (Exception) secondArg;
                // Same pattern as case 18, forwarding the codec error to the held listener.
                Util.castNonNull((VideoEventListener) videoListenerHolder2.listener).onVideoCodecError(error);
                return;
            case 22:
                VideoListenerHolder videoListenerHolder3 = (VideoListenerHolder) firstArg;
                String decoderName = (String) secondArg;
                Util.castNonNull((VideoEventListener) videoListenerHolder3.listener).onVideoDecoderReleased(decoderName);
                return;
            case 23:
                ViewIndexer.b((ViewIndexer) firstArg, (IndexingEvent) secondArg);
                return;
            case 24:
                ViewIndexer.a((String) secondArg, (ViewIndexer) firstArg);
                return;
            case 25:
                Vl.a((Intent) firstArg, (Context) secondArg);
                return;
            case 26:
                Wk.a((com.inmobi.media.nl) firstArg, (Bitmap) secondArg);
                return;
            case 27:
                WorkerHolder workerHolder = (WorkerHolder) firstArg;
                ForegroundFuture foregroundFuture = (ForegroundFuture) secondArg;
                // If the worker holder's future already holds a cancellation marker, the
                // foreground future is cancelled with interruption rather than linked. Otherwise
                // it is set to follow the result of the worker's getForegroundInfoAsync.
                if (!(workerHolder.future.value instanceof FutureCancellation)) {
                    foregroundFuture.setFuture(workerHolder.worker.getForegroundInfoAsync());
                    return;
                } else {
                    foregroundFuture.cancel(true);
                    return;
                }
            case 28:
                WorkExecution workExecution = (WorkExecution) firstArg;
                Future future = (ListenableFuture) secondArg;
                // Cancellation flows one way here: the given future is cancelled only when the
                // execution's result future was cancelled, and any other state leaves it
                // untouched.
                if (workExecution.resultFuture.value instanceof FutureCancellation) {
                    future.cancel(true);
                    return;
                }
                return;
            default:
                // Catch-all for every kind outside 0 to 28, which casts its arguments as a Context
                // and an X1.
                X1.a((Context) firstArg, (X1) secondArg);
                return;
        }
    }
}
