/*
 * Routes many unrelated callback interfaces through one class: each instance holds a fixed kind
 * code and a target object, and each callback method either switches on kind to choose which cast
 * and action to apply or ignores kind and assumes one target type. Constructors that take no kind
 * set it themselves (24, 9, 23, 2, and 22 through forCharacter); the rest take it from the caller.
 * The kind must match the interface the instance is handed to, because a mismatch surfaces as a
 * ClassCastException at the first cast of target or value. Paired success and failure callbacks
 * for the same kind share state: kinds 5, 6, 23 and 25 touch the same target fields from
 * zzb(Object) and zza(Throwable).
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Predicate;
import com.google.android.gms.internal.ads.zzasw;
import com.google.android.gms.internal.ads.zzasx;
import com.google.android.gms.internal.ads.zzasy;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzbzl;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcdf;
import com.google.android.gms.internal.ads.zzcem;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcgz;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcnj;
import com.google.android.gms.internal.ads.zzcnw;
import com.google.android.gms.internal.ads.zzcox;
import com.google.android.gms.internal.ads.zzcpj;
import com.google.android.gms.internal.ads.zzcpv;
import com.google.android.gms.internal.ads.zzcva;
import com.google.android.gms.internal.ads.zzcyy;
import com.google.android.gms.internal.ads.zzdcr;
import com.google.android.gms.internal.ads.zzdfu;
import com.google.android.gms.internal.ads.zzdhi;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzdmv;
import com.google.android.gms.internal.ads.zzdqz;
import com.google.android.gms.internal.ads.zzdre;
import com.google.android.gms.internal.ads.zzdte;
import com.google.android.gms.internal.ads.zzdvr;
import com.google.android.gms.internal.ads.zzdxs;
import com.google.android.gms.internal.ads.zzeav;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzedh;
import com.google.android.gms.internal.ads.zzefg;
import com.google.android.gms.internal.ads.zzefj;
import com.google.android.gms.internal.ads.zzegv;
import com.google.android.gms.internal.ads.zzehd;
import com.google.android.gms.internal.ads.zzehh;
import com.google.android.gms.internal.ads.zzeht;
import com.google.android.gms.internal.ads.zzehz;
import com.google.android.gms.internal.ads.zzeic;
import com.google.android.gms.internal.ads.zzeiu;
import com.google.android.gms.internal.ads.zzeiy;
import com.google.android.gms.internal.ads.zzeju;
import com.google.android.gms.internal.ads.zzekc;
import com.google.android.gms.internal.ads.zzeko;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzflt;
import com.google.android.gms.internal.ads.zzfmb;
import com.google.android.gms.internal.ads.zzfpl;
import com.google.android.gms.internal.ads.zzfsj;
import com.google.android.gms.internal.ads.zzftt;
import com.google.android.gms.internal.ads.zzfwt;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzheh;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.measurement.internal.zzji;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.internal.zzbv;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import org.json.JSONObject;

public final class CallbackDispatcher2 implements Predicate, zzche, Continuation, InitializationCompleteCallback, SignalCallbacks, zzhed, zzfwt, zzcnj, zzeiu, zzdjz, zzcnw, zzbmt, zzbzl, zzasw, EventCallback, zzehh {
    /**
     * Chooses the branch in every switching callback; a kind not listed in a switch falls into
     * that switch's default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and on which method is called; nothing checks it before the
     * cast.
     */
    public final Object target;

    /**
     * Fixes kind 24, which d(int) relies on to treat target as a zzefj; requireNonNull rejects a
     * null referrer at construction rather than at the first callback.
     */
    public CallbackDispatcher2(zzefj referrer) {
        this.kind = 24;
        Objects.requireNonNull(referrer);
        this.target = referrer;
    }

    @Override
    public void zza(Object value) {
        // Kind 1 updates the adapter from the status; kinds 12 to 15 call a method on value with
        // target as argument; every other kind treats value as zzdmv and target as zzbc.
        switch (this.kind) {
            case 1: {
                zzbuy adapter = (zzbuy) this.target;
                zzbtt status = (zzbtt) value;
                // Only a true zzk() writes adapter.h; a false result leaves whatever value it had
                // before.
                if (status.zzk()) {
                    adapter.h = 1;
                }
                return;
            }
            case 12:
                ((zzdfu) value).O((zzcyy) this.target);
                return;
            case 13:
                ((zzdhi) value).S((zzcch) this.target);
                return;
            case 14:
                ((zzbfr) value).L((zzbfq) this.target);
                return;
            case 15:
                ((zzbrm) value).P((zzcdf) this.target);
                return;
            default:
                ((zzdmv) value).zzd((zzbc) this.target);
                return;
        }
    }

    @Override
    public void zzb(Object value) {
        switch (this.kind) {
            case 5:
                // The failure path in zza(Throwable) removes the same future, so it leaves zzcem.l
                // whichever way it completes.
                zzcem.l.remove((ListenableFuture) this.target);
                return;
            case 6:
                ((zzchh) this.target).b.set(1);
                return;
            case 10: {
                zzcva adLoader = (zzcva) this.target;
                zzftt urlBuilder = adLoader.g;
                zzfmb response = adLoader.e;
                zzflq adConfig = adLoader.f;
                // The String value is the fifth argument, alongside fixed false and "" arguments
                // and adConfig.c; the list goes to adLoader.h with type 2 when
                // zzt.zzh().i(adLoader.a) is true and 1 otherwise.
                ArrayList urls = urlBuilder.a(response, adConfig, false, "", (String) value, adConfig.c, null, null);
                int type = zzt.zzh().i(adLoader.a) ? 2 : 1;
                adLoader.h.b(type, urls);
                return;
            }
            case 11:
                ((zzdcr) this.target).a.zza();
                return;
            case 17: {
                zzdqz nativeAd = (zzdqz) this.target;
                zzdre state = nativeAd.m;
                zzcly webView = (zzcly) value;
                // state.k is written and state.n read under the lock on state, taken twice rather
                // than nested, so the lock is never held while e() runs.
                synchronized (state) {
                    state.k = webView;
                }
                zzdre currentState = nativeAd.m;
                zzcha pending;
                synchronized (currentState) {
                    pending = currentState.n;
                }
                zzemy omidSession = nativeAd.e("Google", true);
                // pending is completed with the session only when both are non-null; a null
                // session cancels a non-null pending with false, and a null pending makes this a
                // no-op.
                if (omidSession != null && pending != null) {
                    pending.zzc(omidSession);
                } else if (pending != null) {
                    pending.cancel(false);
                }
                return;
            }
            case 18: {
                List views = (List) value;
                RuntimeException failure;
                // Only the first list element is used: an empty list throws
                // IndexOutOfBoundsException and a non-zzcly element throws ClassCastException,
                // both caught below, while a null element simply returns.
                try {
                    zzcly webView = (zzcly) views.get(0);
                    if (webView == null) {
                        return;
                    }
                    zzdte display = (zzdte) this.target;
                    // The work is posted to display.c, so it runs on that executor, not on the
                    // calling thread.
                    display.c.execute(new WebViewTask(webView, 5));
                    return;
                } catch (IndexOutOfBoundsException | ClassCastException e) {
                    failure = e;
                }
                // A caught failure is reported only when flag F6 is on; otherwise it is dropped.
                BooleanValue flag = zzbjr.F6;
                if ((Boolean) zzba.zzc().a(flag)) {
                    zzt.zzh().d("omid native display exp", failure);
                }
                return;
            }
            case 23: {
                String result = (String) value;
                // The failure path for kind 23 locks the same dispatcher, so success and failure
                // reporting cannot interleave on one instance.
                synchronized (this) {
                    zzedh tracker = (zzedh) this.target;
                    tracker.c = true;
                    // The duration is the current elapsedRealtime reading minus the long field d,
                    // narrowed to int; readings of 5300 and 5000 give 300. Success passes true and
                    // an empty message.
                    tracker.d((int) (zzt.zzk().elapsedRealtime() - tracker.d), "com.google.android.gms.ads.MobileAds", true, "");
                    // The result string travels in a DeferredTask with code 27 run on tracker.i,
                    // so the follow-up work runs there.
                    tracker.i.execute(new DeferredTask(27, this, result));
                }
                return;
            }
            case 25:
                recordResponseMetadata(value);
                return;
            case 26: {
                zzfmb response = (zzfmb) value;
                BooleanValue flag = zzbjr.a3;
                // The response is forwarded only while flag a3 is on; otherwise it is discarded.
                if ((Boolean) zzba.zzc().a(flag)) {
                    ((zzehd) this.target).k.z(response);
                }
                return;
            }
            default:
                ((zzehz) this.target).c.z((zzfmb) value);
                return;
        }
    }

    @Override
    public void zza_6() {
        switch (this.kind) {
            case 19:
                ((zzcgz) this.target).b();
                return;
            case 20: {
                zzdqz nativeAd = ((zzdvr) this.target).d;
                if (nativeAd != null) {
                    // The call on nativeAd.n runs under the lock on nativeAd; a null d skips it.
                    synchronized (nativeAd) {
                        nativeAd.n.zzd("_videoMediaView");
                    }
                }
                return;
            }
            case 21:
                ((zzdxs) this.target).c.k0(VideoStartAction.INSTANCE);
                return;
            default: {
                BooleanValue flag = zzbjr.gg;
                // With flag gg on, an event is built with action ptard and ptard set to r and then
                // c() is called on it; with the flag off nothing is built.
                if ((Boolean) zzba.zzc().a(flag)) {
                    zzeav event = ((zzeiy) this.target).e.a();
                    event.b("action", "ptard");
                    event.b("ptard", "r");
                    event.c();
                }
                return;
            }
        }
    }

    @Override
    public JSONObject zzc_3() {
        return null;
    }

    /**
     * The middle argument is not stored; only kind and target are kept.
     */
    public CallbackDispatcher2(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9; target becomes a zzeju built from the graph's base and request modules, a new zzekc
     * wrapping the signal module, and the executor, context and clock providers.
     */
    public CallbackDispatcher2(AdComponentGraph graph) {
        this.kind = 9;
        zzcpv signalModule = graph.signalModule;
        zzekc keyFactory = new zzekc(signalModule);
        zzcox baseModule = graph.baseModule;
        zzfpl sharedTasks = SharedTaskHolder.VALUE;
        int adModuleValue = AdModuleConstants.VALUE;
        zzcpj requestModule = graph.requestModule;
        zzipe executorProvider = graph.executorProvider;
        int requestModuleValue = RequestModuleConstants.VALUE;
        zzipe contextProvider = graph.contextProvider;
        zzipe clockProvider = graph.clockProvider;
        this.target = new zzeju(baseModule, requestModule, keyFactory, executorProvider, contextProvider, clockProvider);
    }

    public CallbackDispatcher2(zzedh tracker) {
        this.kind = 23;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    /**
     * Requires a non-null authHandler; only the action becomes target, later passed to executeTask
     * in then().
     */
    public CallbackDispatcher2(zzbv authHandler, RecaptchaAction action) {
        this.kind = 2;
        this.target = action;
        Objects.requireNonNull(authHandler);
    }

    /**
     * Argument order is target then kind, unlike the three-argument constructor, which takes kind
     * first.
     */
    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Does not switch on kind, so it works only on instances whose target is a zzdxs.
     */
    @Override
    public void zzc() {
        ((zzdxs) this.target).m.zza();
    }

    @Override
    public void zzb() {
        ((zzdxs) this.target).c.k0(VideoPauseAction.INSTANCE);
    }

    @Override
    public void c(MotionEvent event) {
    }

    @Override
    public ListenableFuture a(zzcch request) {
        zzeht connector = (zzeht) this.target;
        FailedFuture failed;
        synchronized (connector.b) {
            int state = connector.h;
            if (state == 1 || state == 2) {
                if (connector.c) {
                    return connector.a;
                }
                connector.h = 2;
                connector.c = true;
                connector.e = request;
                connector.f.checkAvailabilityAndConnect();
                zzcha future = connector.a;
                future.addListener(new ServiceRunnable(connector, 1), zzcgv.h);
                return future;
            }
            // The failed future is created inside the lock and returned after the lock is
            // released.
            failed = zzheh.b(new zzeic(2));
        }
        return failed;
    }

    /**
     * Builds a record from the response code and, for code 0, the referrer details; then tears
     * down the connection, reports the Base64 record when enabled and calls zzQ(true). Any
     * Exception along the way skips the remaining steps and goes to the catch.
     */
    public void d(int responseCode) {
        zzefj referrer = (zzefj) this.target;
        try {
            zzigw builder = zzfsj.E();
            // Codes 0, 1, 2 and 3 map to 3, 4, 5 and 6; every other code, negatives included, maps
            // to 7. For example responseCode 2 gives 5.
            int status = responseCode != 0 ? responseCode != 1 ? responseCode != 2 ? responseCode != 3 ? 7 : 6 : 5 : 4 : 3;
            // Every write to builder.b is preceded by l(); keep that pairing for any new field.
            builder.l();
            ((zzfsj) builder.b).M(status);
            // Details are read only for code 0; other codes yield a record holding only the
            // status.
            if (responseCode == 0) {
                zzefg client = referrer.b;
                zzasx details;
                try {
                    InstallReferrerConnection referrerConnection = client.b;
                    // details stays null when the connection is missing, not ready, or
                    // getInstallReferrer throws RemoteException, and then no details are written.
                    if (referrerConnection != null && referrerConnection.isReady()) {
                        details = referrerConnection.getInstallReferrer();
                    } else {
                        details = null;
                    }
                } catch (RemoteException e) {
                    details = null;
                }
                if (details != null) {
                    // The five numeric and boolean values are copied on every path with non-null
                    // details, each read by its key.
                    long clickTimestamp = details.a.getLong("referrer_click_timestamp_seconds");
                    builder.l();
                    ((zzfsj) builder.b).G(clickTimestamp);
                    long installBeginTimestamp = details.a.getLong("install_begin_timestamp_seconds");
                    builder.l();
                    ((zzfsj) builder.b).H(installBeginTimestamp);
                    boolean instant = details.a.getBoolean("google_play_instant");
                    builder.l();
                    ((zzfsj) builder.b).I(instant);
                    long serverClickTimestamp = details.a.getLong("referrer_click_timestamp_server_seconds");
                    builder.l();
                    ((zzfsj) builder.b).J(serverClickTimestamp);
                    long serverInstallBeginTimestamp = details.a.getLong("install_begin_timestamp_server_seconds");
                    builder.l();
                    ((zzfsj) builder.b).K(serverInstallBeginTimestamp);
                    // The two string values are written only when non-empty, so null and empty
                    // strings are both skipped.
                    if (!TextUtils.isEmpty(details.a.getString("install_referrer"))) {
                        String installReferrer = details.a.getString("install_referrer");
                        builder.l();
                        ((zzfsj) builder.b).F(installReferrer);
                    }
                    if (!TextUtils.isEmpty(details.a.getString("install_version"))) {
                        String installVersion = details.a.getString("install_version");
                        builder.l();
                        ((zzfsj) builder.b).L(installVersion);
                    }
                }
            }
            // close the referrer service connection
            InstallReferrerConnection connection = referrer.b.b;
            // State 3 is set before unbinding, and serviceConnection is nulled afterwards so a
            // second teardown skips unbindService.
            connection.clientState = 3;
            if (connection.serviceConnection != null) {
                zzasy.a("Unbinding from service.");
                connection.context.unbindService(connection.serviceConnection);
                connection.serviceConnection = null;
            }
            connection.service = null;
            zzeaw reporter = referrer.c;
            // m() finishes the record and its h() bytes are encoded with flag 1 (NO_PADDING), so
            // the string carries no trailing '=' characters.
            String encoded = Base64.encodeToString(((zzfsj) builder.m()).h(), 1);
            BooleanValue flag = zzbjr.f6;
            // The record is sent as irdd under action irda only while flag f6 is on; zzQ(true)
            // runs either way.
            if ((Boolean) zzba.zzc().a(flag)) {
                zzeav event = reporter.a();
                event.b("action", "irda");
                event.b("irdd", encoded);
                event.e();
            }
            referrer.d.zzQ(true);
        } catch (Exception e) {
            // Each reporter is created once from referrer.a and reused: f through zzcbc.e when
            // flag g6 is on, e through zzcbc.c otherwise.
            BooleanValue flag = zzbjr.g6;
            if ((Boolean) zzba.zzc().a(flag)) {
                if (referrer.f == null) {
                    referrer.f = zzcbc.e(referrer.a);
                }
                referrer.f.b("InstallReferrerUnsampled.onInstallReferrerSetupFinished", e);
                return;
            }
            if (referrer.e == null) {
                referrer.e = zzcbc.c(referrer.a);
            }
            referrer.e.b("InstallReferrer.onInstallReferrerSetupFinished", e);
        }
    }

    @Override
    public JSONObject zzd() {
        return null;
    }

    private void ignoreFailure(Throwable e) {
    }

    private void ignoreError(Throwable e) {
    }

    private void ignoreThrowable(Throwable e) {
    }

    private void ignoreException(Throwable e) {
    }

    /**
     * Runs only while flag u7 is on; stats.b is written under lock g, the same lock the kind 25
     * failure path uses, and stats.c under lock h.
     */
    private void recordResponseMetadata(Object value) {
        zzfmb response = (zzfmb) value;
        BooleanValue flag = zzbjr.u7;
        if ((Boolean) zzba.zzc().a(flag)) {
            zzegv tracker = (zzegv) this.target;
            zzflt metadata = response.b.b;
            zzeko stats = tracker.e;
            int code = metadata.f;
            synchronized (stats.g) {
                stats.b = code;
            }
            zzeko currentStats = tracker.e;
            long duration = metadata.g;
            synchronized (currentStats.h) {
                currentStats.c = duration;
            }
        }
    }

    public static CallbackDispatcher2 forCharacter(String charCode) {
        // Only a string of exactly one character is decoded through zzjl.e; null, empty or longer
        // input gives UNINITIALIZED. The result becomes the target for kind 22.
        zzji consent = !TextUtils.isEmpty(charCode) && charCode.length() <= 1 ? zzjl.e(charCode.charAt(0)) : zzji.UNINITIALIZED;
        return new CallbackDispatcher2(consent, 22);
    }

    @Override
    public boolean apply(Object value) {
        zzbqs listener = (zzbqs) value;
        if (listener instanceof WrappedListener) {
            zzbqs expected = (zzbqs) this.target;
            if (((WrappedListener) listener).delegate.equals(expected)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b(RemoteException error) {
        // a() on the preconnector runs first; the error is logged afterwards only while flag hg is
        // on.
        zzeiy preconnector = (zzeiy) this.target;
        preconnector.a();
        BooleanValue flag = zzbjr.hg;
        boolean enabled = (Boolean) zzba.zzc().a(flag);
        if (enabled) {
            zzt.zzh().d("Preconnect Remote", error);
        }
    }

    @Override
    public void onFailure(AdError error) {
        try {
            ((zzbyi) this.target).a(error.zza());
        } catch (RemoteException e) {
            String message = "";
            zzo.zzg(message, e);
        }

    }

    @Override
    public void onInitializationFailed(AdError error) {
        try {
            ((zzbsx) this.target).zzf(error.toString());
        } catch (RemoteException e) {
            String message = "";
            zzo.zzg(message, e);
        }

    }

    @Override
    public void onInitializationFailed(String error) {
        try {
            ((zzbsx) this.target).zzf(error);
        } catch (RemoteException e) {
            String message = "";
            zzo.zzg(message, e);
        }

    }

    @Override
    public void onInitializationSucceeded() {
        try {
            ((zzbsx) this.target).zze();
        } catch (RemoteException e) {
            String message = "";
            zzo.zzg(message, e);
        }

    }

    @Override
    public void onSuccess(String signals) {
        try {
            ((zzbyi) this.target).zze(signals);
        } catch (RemoteException e) {
            String message = "";
            zzo.zzg(message, e);
        }

    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
        }
        // A failed task must carry an exception; checkNotNull throws if it does not.
        Exception error = Preconditions.checkNotNull(task.getException());
        if (error instanceof RecaptchaConfigException) {
            // Level 4 is Log.INFO, so the message appears only when that tag is loggable at INFO.
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + error.getMessage());
            }
            return Tasks.forResult("");
        }
        return Tasks.forException(error);
    }

    @Override
    public void zza(Throwable error) {
        switch (this.kind) {
            case 5:
                zzcem.l.remove((ListenableFuture) this.target);
                return;
            case 6:
                ((zzchh) this.target).b.set(-1);
                return;
            // Kinds 10 and 11 ignore failures, as does any kind not listed.
            case 10:
            case 11:
                break;
            case 17: {
                BooleanValue flag = zzbjr.F6;
                if ((Boolean) zzba.zzc().a(flag)) {
                    zzt.zzh().e("omid native display exp", error);
                }
                break;
            }
            case 18: {
                BooleanValue flag = zzbjr.F6;
                if ((Boolean) zzba.zzc().a(flag)) {
                    zzt.zzh().d("omid native display exp", error);
                }
                return;
            }
            case 23:
                synchronized (this) {
                    zzedh tracker = (zzedh) this.target;
                    tracker.c = true;
                    // The same elapsed-time report as the success path, but with false and
                    // "Internal Error.", after which a new Exception is passed to tracker.e.zzd.
                    tracker.d((int) (zzt.zzk().elapsedRealtime() - tracker.d), "com.google.android.gms.ads.MobileAds", false,
                            "Internal Error.");
                    tracker.e.zzd(new Exception());
                    return;
                }
            case 25: {
                BooleanValue flag = zzbjr.u7;
                if ((Boolean) zzba.zzc().a(flag)) {
                    String message = error.getMessage();
                    // Only a message that matches the whole pattern zzegv.h updates stats.b, to
                    // the integer parsed from group 1, under the same lock g as the success path.
                    Matcher matcher = zzegv.h.matcher(message);
                    if (matcher.matches()) {
                        String code = matcher.group(1);
                        zzegv tracker = (zzegv) this.target;
                        int parsedCode = Integer.parseInt(code);
                        zzeko stats = tracker.e;
                        synchronized (stats.g) {
                            stats.b = parsedCode;
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

}
