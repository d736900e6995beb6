/*
 * Runs one deferred call chosen by an integer opcode, passing it the three objects stored at
 * construction. Each case casts target, firstArg and secondArg to the types its call expects, so
 * the creator must pair each opcode with objects of exactly those types or run() throws
 * ClassCastException. Most cases hand off to a static helper on an ad, media, crash-reporting or
 * billing class. A few do the work inline: ending a view transition, choosing a fragment's
 * enter-transition callback, loading emoji font metadata on an executor, and querying purchase
 * history through reflection under a crash guard.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.managers.LormeTixAdSdkInitConfig;
import com.lormetix.adn.managers.OnStartListener;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.appevents.iap.InAppPurchaseUtils$BillingClientVersion;
import com.facebook.appevents.iap.InAppPurchaseUtils$IAPProductType;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.unity.ads.Interstitial;
import com.iab.omid.library.amazon5.adsession.FriendlyObstructionPurpose;
import com.ironsource.Ha;
import com.ironsource.I2;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred calls; the opcode selects the call and how the
 * three stored objects are interpreted.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Holds the constructor's fourth argument and is usually the call's second parameter, though
     * case 3 passes it first.
     */
    public final Object secondArg;
    /**
     * Holds the constructor's second argument and is usually the object the call acts on or its
     * first parameter.
     */
    public final Object target;
    /**
     * Holds the constructor's third argument and is usually the call's first data parameter.
     */
    public final Object firstArg;
    /**
     * Selects the case in run(); values 0 to 28 each have their own case, and any other value
     * falls through to the default case.
     */
    public final int opcode;

    /**
     * Arguments go in the order opcode, target, firstArg, secondArg, which differs from the field
     * declaration order above.
     */
    public DispatchTask2(int opcode, Object target, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((LormeTixAdSdk) this.target).a(
                        (OnStartListener) this.firstArg,
                        (LormeTixAdSdkInitConfig) this.secondArg);
                return;
            // Reports an ad prepare failure to the ads loader of the listener's media source,
            // using the ad group and ad index from the failed period's id.
            case 1:
                com.google.android.exoplayer2.source.ads.a prepareListener =
                        (com.google.android.exoplayer2.source.ads.a) this.target;
                MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.firstArg;
                IOException error = (IOException) this.secondArg;
                AdsMediaSource adsMediaSource = prepareListener.b;
                adsMediaSource.adsLoader.handlePrepareError(
                        adsMediaSource,
                        mediaPeriodId.adGroupIndex,
                        mediaPeriodId.adIndexInAdGroup,
                        error);
                return;
            case 2:
                AnalyticsClient.b(
                        (Sdk.SDKError.Reason) this.target,
                        (String) this.firstArg,
                        (com.vungle.ads.internal.util.s) this.secondArg);
                return;
            // Argument order differs from the fields here: secondArg is passed as the ad and
            // firstArg as the load listener.
            case 3:
                AppLovinAdServiceImpl.f(
                        (AppLovinAdServiceImpl) this.target,
                        (AppLovinAd) this.secondArg,
                        (AppLovinAdLoadListener) this.firstArg);
                return;
            case 4:
                AppLovinAdServiceImpl appLovinAdServiceImpl =
                        (AppLovinAdServiceImpl) this.target;
                AppLovinError appLovinError = (AppLovinError) this.firstArg;
                AppLovinAdLoadListener appLovinAdLoadListener =
                        (AppLovinAdLoadListener) this.secondArg;
                AppLovinAdServiceImpl.b(appLovinAdServiceImpl, appLovinError, appLovinAdLoadListener);
                return;
            // firstArg is a String, and the callback in secondArg is passed on uncast as a raw
            // ValueCallback.
            case 5:
                ApsAdViewImpl.e(
                        (ApsAdViewImpl) this.target,
                        (String) this.firstArg,
                        (ValueCallback) this.secondArg);
                return;
            // secondArg is forwarded as a plain Object with no cast, so any type is accepted for
            // it.
            case 6:
                ApsAsyncUtil.a(
                        (ApsAsyncUtil.ApsExecutionListener) this.target,
                        (ApsResult) this.firstArg,
                        this.secondArg);
                return;
            // Forwards an audio input format change, plus the decoder reuse result, to the
            // dispatcher's listener; castNonNull only casts, so a null listener throws
            // NullPointerException at the call.
            case 7:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                Format format = (Format) this.firstArg;
                DecoderReuseResult reuseResult = (DecoderReuseResult) this.secondArg;
                Util.castNonNull((AudioEventListener) dispatcher.listener).onAudioInputFormatChanged(
                        format, reuseResult);
                return;
            case 8:
                AudioRendererEventListener.EventDispatcher.d(
                        (AudioRendererEventListener.EventDispatcher) this.target,
                        (com.google.android.exoplayer2.Format) this.firstArg,
                        (DecoderReuseEvaluation) this.secondArg);
                return;
            case 9:
                CrashlyticsCore.i(
                        (CrashlyticsCore) this.target,
                        (Throwable) this.firstArg,
                        (Map) this.secondArg);
                return;
            // Ends the view transition before running the completion callback, so the view has
            // left the transitioning state when that callback runs.
            case 10:
                ViewGroup viewGroup = (ViewGroup) this.target;
                View view = (View) this.firstArg;
                androidx.fragment.app.c animationInfo = (androidx.fragment.app.c) this.secondArg;
                // getClass() serves as a null check: a null container throws NullPointerException
                // here, before any state changes.
                viewGroup.getClass();
                viewGroup.endViewTransition(view);
                animationInfo.c.a.c(animationInfo);
                return;
            // Reads the fragment from each of the two operations and lets the transition info's
            // flag choose which one supplies the enter-transition callback.
            case 11:
                androidx.fragment.app.b0 firstOperation = (androidx.fragment.app.b0) this.target;
                androidx.fragment.app.b0 secondOperation = (androidx.fragment.app.b0) this.firstArg;
                androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) this.secondArg;
                Fragment fragment = firstOperation.c;
                Fragment fragment2 = secondOperation.c;
                boolean useSecond = transitionInfo.o;
                TransitionProvider transitionProvider = TransitionProviders.DEFAULT;
                // Both getClass() calls throw NullPointerException if either operation holds no
                // fragment, whichever branch runs next.
                fragment.getClass();
                fragment2.getClass();
                // When the flag is true the second operation's fragment is used; otherwise the
                // first's.
                if (useSecond) {
                    fragment2.getEnterTransitionCallback();
                } else {
                    fragment.getEnterTransitionCallback();
                }
                return;
            // Sends the exception to the listener in firstArg, along with the window index and
            // media period id held by the dispatcher in target.
            case 12:
                ErrorEventDispatcher eventDispatcher = (ErrorEventDispatcher) this.target;
                ((ErrorEventListener) this.firstArg)
                        .onError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (Exception) this.secondArg);
                return;
            case 13:
                DrmSessionEventListener.EventDispatcher.e(
                        (DrmSessionEventListener.EventDispatcher) this.target,
                        (DrmSessionEventListener) this.firstArg,
                        (Exception) this.secondArg);
                return;
            case 14:
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) this.target,
                        (View) this.firstArg,
                        (FriendlyObstructionPurpose) this.secondArg);
                return;
            // Loads emoji font metadata on the given executor and reports the result to the
            // callback.
            case 15:
                EmojiBackgroundLoader loader = (EmojiBackgroundLoader) this.target;
                EmojiLoadCallback callback = (EmojiLoadCallback) this.firstArg;
                ThreadPoolExecutor threadPoolExecutor =
                        (ThreadPoolExecutor) this.secondArg;
                // Every failure, including a missing config, lands in the catch below, so the
                // callback always gets onFailed rather than an exception escaping run().
                try {
                    EmojiFontConfig config = CompatHelpers.createEmojiConfig(loader.context);
                    // A null config means no font provider was found; the exception is thrown only
                    // so that it is caught below and reported.
                    if (config == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontLoader = (FontMetadataLoader) config.metadataLoader;
                    // The executor is set while holding the loader's lock, so the loader reads a
                    // consistent executor if it runs on another thread.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    MetadataLoadCallback loadCallback = new MetadataLoadCallback(callback, threadPoolExecutor);
                    config.metadataLoader.load(loadCallback);
                    return;
                } catch (Throwable e) {
                    callback.onFailed(e);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 16:
                Ha.p((LevelPlayAdInfo) this.target,
                        (LevelPlayAdError) this.firstArg,
                        (Ha) this.secondArg);
                return;
            case 17:
                I2.L((I2) this.target, (View) this.firstArg,
                        (FrameLayout.LayoutParams) this.secondArg);
                return;
            case 18:
                ImageViewUtils.e((com.applovin.impl.sdk.l) this.target,
                        (Bitmap) this.firstArg, (ImageView) this.secondArg);
                return;
            case 19:
                // Queries subscription purchase history through the wrapped billing client, unless
                // the crash guard has already flagged the purchase logger class.
                BillingClientHolder holder = (BillingClientHolder) this.target;
                InAppPurchaseUtils$BillingClientVersion billingClientVersion =
                        (InAppPurchaseUtils$BillingClientVersion) this.firstArg;
                Context context = (Context) this.secondArg;
                // A class already in crashingObjects is skipped silently; any throwable from the
                // query is passed to handleThrowable instead of escaping run().
                if (!CrashGuard.crashingObjects.contains(PurchaseLogger.class)) {
                    try {
                        ((BillingClientWrapper) holder.client).queryPurchaseHistory(
                                InAppPurchaseUtils$IAPProductType.SUBS,
                                new PurchaseLoggingTask(billingClientVersion,
                                        context, 1));
                        return;
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(PurchaseLogger.class, e);
                        return;
                    }
                }
                return;
            // Queries purchase history reflectively for the legacy billing client wrapper and
            // hands the results to a proxy listener.
            case 20:
                LegacyBillingClientWrapper wrapper = (LegacyBillingClientWrapper) this.target;
                InAppPurchaseUtils$IAPProductType productType =
                        (InAppPurchaseUtils$IAPProductType) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                if (!CrashGuard.crashingObjects.contains(LegacyBillingClientWrapper.class)) {
                    try {
                        // The listener interface is only known as a Class at runtime, so a dynamic
                        // proxy implements it and sends its callbacks to
                        // PurchaseHistoryListenerHandler, which also holds the product type and
                        // the runnable.
                        Class[] interfaces = new Class[]{wrapper.listenerClass};
                        Object listenerProxy = Proxy.newProxyInstance(
                                interfaces[0].getClassLoader(),
                                interfaces,
                                new PurchaseHistoryListenerHandler(wrapper,
                                        productType,
                                        runnable));
                        // Invokes the stored query method on the wrapper's billing client, passing
                        // the value from productType.d() and the proxy listener as the two
                        // arguments.
                        ReflectionHelper.invokeMethod(
                                wrapper.billingClientClass,
                                wrapper.queryPurchaseHistoryMethod,
                                wrapper.getBillingClient(),
                                new Object[]{productType.d(), listenerProxy});
                        return;
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(LegacyBillingClientWrapper.class, e);
                        return;
                    }
                }
                return;
            // Same reflective pattern as case 20 for the modern wrapper: the proxy's handler
            // receives the product type and runnable as an array with mode 1.
            case 21:
                ModernBillingClientWrapper wrapper2 = (ModernBillingClientWrapper) this.target;
                InAppPurchaseUtils$IAPProductType productType2 =
                        (InAppPurchaseUtils$IAPProductType) this.firstArg;
                Runnable runnable2 = (Runnable) this.secondArg;
                if (!CrashGuard.crashingObjects.contains(ModernBillingClientWrapper.class)) {
                    try {
                        Class[] interfaces2 = new Class[]{wrapper2.listenerClass};
                        Object listenerProxy2 = Proxy.newProxyInstance(
                                interfaces2[0].getClassLoader(),
                                interfaces2,
                                new WrapperInvocationHandler(wrapper2,
                                        new Object[]{
                                            productType2,
                                            runnable2},
                                        1));
                        // Unlike case 20, the first query argument is built by buildQueryParams
                        // rather than taken straight from the product type.
                        ReflectionHelper.invokeMethod(
                                wrapper2.billingClientClass,
                                wrapper2.queryPurchaseHistoryMethod,
                                wrapper2.getBillingClient(),
                                new Object[]{wrapper2.buildQueryParams(productType2), listenerProxy2});
                        return;
                    } catch (Throwable e) {
                        // Failures are recorded against ModernBillingClientWrapper, so this case
                        // and case 20 are guarded separately.
                        CrashGuard.handleThrowable(ModernBillingClientWrapper.class, e);
                        return;
                    }
                }
                return;
            case 22:
                InfoCpt.h((InfoCpt) this.target,
                        (AtomicBoolean) this.firstArg,
                        (com.mbridge.msdk.config.component.base.b) this.secondArg);
                return;
            case 23:
                Interstitial.e((Interstitial) this.target,
                        (String) this.firstArg, (AdRequest) this.secondArg);
                return;
            case 24:
                MaxAdViewImpl.l((MaxAdViewImpl) this.target,
                        (com.applovin.impl.mediation.ads.a.a_2) this.firstArg,
                        (com.applovin.impl.i) this.secondArg);
                return;
            case 25:
                MaxFullscreenAdImpl.b.b(
                        (MaxFullscreenAdImpl.b) this.target,
                        (com.applovin.impl.g3) this.firstArg, (MaxAd) this.secondArg);
                return;
            case 26:
                MaxFullscreenAdImpl.b.a(
                        (MaxFullscreenAdImpl.b) this.target,
                        (String) this.firstArg, (MaxError) this.secondArg);
                return;
            case 27:
                MaxUnityAdManager.g((MaxUnityAdManager) this.target,
                        (MaxUnityAdManager.Listener) this.firstArg,
                        (AppLovinSdkConfiguration) this.secondArg);
                return;
            case 28:
                MaxUnityAdManager.C((MaxUnityAdManager) this.target,
                        (MaxAd) this.firstArg, (MaxReward) this.secondArg);
                return;
            // Any opcode outside 0 to 28 ends up here, so an unexpected value is treated as a
            // MaxUnityAdManager.e call and may fail on the casts.
            default:
                MaxUnityAdManager.e((MaxUnityAdManager) this.target,
                        (String) this.firstArg, (MaxError) this.secondArg);
                return;
        }
    }
}
