package io.bidmachine.ads.networks.gam;

import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam_dynamic.s;
import io.bidmachine.c1;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.AdLoadHelper;
import unnamed.MathUtils;

public final class b extends io.bidmachine.unified.e {
    public final int a_4;
    public final Object b;
    public ExpirationHandler.Listener c;

    public b(Object obj, int adType) {
        this.a_4 = adType;
        this.b = obj;
    }

    @Override // io.bidmachine.unified.e
    public Map a() {
        switch (this.a_4) {
            case 1:
                s dynamicAd = (s) this.c;
                if (dynamicAd != null) {
                    return dynamicAd.g;
                }
                return null;
            default:
                return super.a();
        }
    }

    @Override // io.bidmachine.unified.e
    public final void b(ContextProvider contextProvider, io.bidmachine.unified.c callback, io.bidmachine.unified.d requestParams, io.bidmachine.unified.a networkParams, NetworkAdUnit networkAdUnit) {
        switch (this.a_4) {
            case 0:
                io.bidmachine.unified.f gamCallback = (io.bidmachine.unified.f) callback;
                AdLoadHelper loadHelper = (AdLoadHelper) this.b;
                String placementId = networkParams.m("ad_unit_id");
                String score = networkParams.m("score");
                String price = networkParams.m("price");
                if (TextUtils.isEmpty(placementId)) {
                    io.bidmachine.utils.a loadError = io.bidmachine.utils.a.d("ad_unit_id");
                    ((AdProcessCallback) ((io.bidmachine.iab.mraid.m) gamCallback).a_4).processLoadFail(loadError);
                    return;
                }
                if (TextUtils.isEmpty(score)) {
                    io.bidmachine.utils.a loadError = io.bidmachine.utils.a.d("score");
                    ((AdProcessCallback) ((io.bidmachine.iab.mraid.m) gamCallback).a_4).processLoadFail(loadError);
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    io.bidmachine.utils.a loadError = io.bidmachine.utils.a.d("price");
                    ((AdProcessCallback) ((io.bidmachine.iab.mraid.m) gamCallback).a_4).processLoadFail(loadError);
                    return;
                }
                if (!loadHelper.useNetworkVisibility) {
                    ((AdProcessCallback) ((io.bidmachine.iab.mraid.m) gamCallback).a_4).setVisibilitySource(io.bidmachine.core.k.BidMachine);
                }
                a callbackWrapper = new a(gamCallback);
                m gamAd = ((j) loadHelper.adStore).b(networkAdUnit);
                if (gamAd == null) {
                    io.bidmachine.core.a.b((io.bidmachine.utils.i) loadHelper.eventReporter, new f(networkAdUnit, 3));
                    AdLoadHelper.notifyLoadFailed(callbackWrapper, null, io.bidmachine.utils.a.c("Can't find reserved GAMAd by NetworkAdUnit"));
                    return;
                }
                if (!(gamAd instanceof io.bidmachine.ads.networks.gam.versions.v21_0_0.f)) {
                    AdLoadHelper.notifyLoadFailed(callbackWrapper, gamAd, io.bidmachine.utils.a.c("InternalGAM object has an incompatible ad type"));
                    return;
                }
                gamAd.g = new WeakReference<>(callbackWrapper);
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f bannerAd = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) gamAd;
                this.c = bannerAd;
                AdManagerAdView view;
                switch (bannerAd.h) {
                    case 0:
                        view = bannerAd.j;
                        break;
                    case 1:
                        view = bannerAd.j;
                        break;
                    default:
                        view = bannerAd.j;
                        break;
                }
                ((c1) gamCallback).g(view);
                return;
            default:
                io.bidmachine.unified.f dynamicCallback = (io.bidmachine.unified.f) callback;
                io.bidmachine.ads.networks.gam_dynamic.f dynamicWrapper = new io.bidmachine.ads.networks.gam_dynamic.f(dynamicCallback);
                io.bidmachine.ads.networks.gam_dynamic.m dynamicHost = (io.bidmachine.ads.networks.gam_dynamic.m) this.b;
                io.bidmachine.ads.networks.gam_dynamic.p internalAd = dynamicHost.d.c(networkAdUnit);
                if (internalAd == null) {
                    io.bidmachine.core.a.b(dynamicHost.a, new f(networkAdUnit, 5));
                    io.bidmachine.ads.networks.gam_dynamic.m.b(dynamicWrapper, null, io.bidmachine.utils.a.c("Can't find reserved InternalAd by NetworkAdUnit"));
                    return;
                }
                if (!(internalAd instanceof s)) {
                    io.bidmachine.ads.networks.gam_dynamic.m.b(dynamicWrapper, internalAd, io.bidmachine.utils.a.c("InternalAd object has an incompatible ad type"));
                    return;
                }
                internalAd.i = new WeakReference<>(dynamicWrapper);
                s dynamicAd = (s) internalAd;
                this.c = dynamicAd;
                if (dynamicAd.d_3.getOverrideCallbacks()) {
                    ((AdProcessCallback) ((io.bidmachine.iab.mraid.m) dynamicCallback).a_4).setVisibilitySource(io.bidmachine.core.k.BidMachine);
                }
                AdManagerAdView dynamicView = dynamicAd.i();
                ((c1) dynamicCallback).g(dynamicView);
                return;
        }
    }

    @Override // io.bidmachine.unified.e
    public final void c() {
        switch (this.a_4) {
            case 0:
                m gamAd = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.c;
                if (gamAd != null) {
                    int state = gamAd.f;
                    gamAd.a(state != 0 && MathUtils.ordinal(state) >= 4);
                    this.c = null;
                    break;
                }
                break;
            default:
                io.bidmachine.ads.networks.gam_dynamic.p internalAd = (s) this.c;
                if (internalAd != null) {
                    int dynamicState = internalAd.h;
                    internalAd.a(dynamicState != 0 && MathUtils.ordinal(dynamicState) >= 4);
                    this.c = null;
                    break;
                }
                break;
        }
    }

    @Override // io.bidmachine.unified.e
    public final void d() {
        switch (this.a_4) {
            case 0:
                m gamAd = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.c;
                if (gamAd != null) {
                    gamAd.f();
                    break;
                }
                break;
            default:
                io.bidmachine.ads.networks.gam_dynamic.p internalAd = (s) this.c;
                if (internalAd != null) {
                    internalAd.f();
                    break;
                }
                break;
        }
    }
}
