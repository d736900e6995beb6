/*
 * Combines many unrelated callbacks in one class that implements about a dozen callback
 * interfaces. Each instance is built for one purpose, fixed in the final kind field, and keeps its
 * inputs in four public, untyped slots whose meaning depends on that purpose. The dedicated
 * constructors fix kind and fill the slots in one layout each, while the two generic constructors
 * accept any kind and any slot values. Every method reads the slots back by casting them to the
 * types its matching constructor stored, so an instance must only receive the calls its layout
 * expects, or those casts fail. The methods call, then, zza(Throwable) and zzb(Object) branch on
 * kind, and the others each assume a single layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.hsdp.IHsdpDeepLinkServiceWrapper;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.overlay.zzaa;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zzbp;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzatm;
import com.google.android.gms.internal.ads.zzatr;
import com.google.android.gms.internal.ads.zzaua;
import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzbip;
import com.google.android.gms.internal.ads.zzbiw;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbks;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbrg;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbuc;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcmj;
import com.google.android.gms.internal.ads.zzcnp;
import com.google.android.gms.internal.ads.zzcuo;
import com.google.android.gms.internal.ads.zzcwq;
import com.google.android.gms.internal.ads.zzcxv;
import com.google.android.gms.internal.ads.zzcyy;
import com.google.android.gms.internal.ads.zzdct;
import com.google.android.gms.internal.ads.zzddd;
import com.google.android.gms.internal.ads.zzddk;
import com.google.android.gms.internal.ads.zzdep;
import com.google.android.gms.internal.ads.zzdeu;
import com.google.android.gms.internal.ads.zzdgr;
import com.google.android.gms.internal.ads.zzdhd;
import com.google.android.gms.internal.ads.zzdji;
import com.google.android.gms.internal.ads.zzdmj;
import com.google.android.gms.internal.ads.zzdmu;
import com.google.android.gms.internal.ads.zzdoy;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzdwi;
import com.google.android.gms.internal.ads.zzelr;
import com.google.android.gms.internal.ads.zzelt;
import com.google.android.gms.internal.ads.zzfid;
import com.google.android.gms.internal.ads.zzfjv;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzflt;
import com.google.android.gms.internal.ads.zzfng;
import com.google.android.gms.internal.ads.zzfnl;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzfrj;
import com.google.android.gms.internal.ads.zzfrm;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzfrw;
import com.google.android.gms.internal.ads.zzfsw;
import com.google.android.gms.internal.ads.zzftx;
import com.google.android.gms.internal.ads.zzgje;
import com.google.android.gms.internal.ads.zzgjf;
import com.google.android.gms.internal.ads.zzgkr;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzheh;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzipg;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.ads.zzsu;
import com.google.android.gms.internal.consent_sdk.zzao;
import com.google.android.gms.internal.consent_sdk.zzaq;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzcm;
import com.google.android.gms.internal.consent_sdk.zzcn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.gms.internal.consent_sdk.zze;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzaew;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzajr;
import com.google.android.gms.internal.measurement.zztp;
import com.google.android.gms.internal.measurement.zzui;
import com.google.android.gms.internal.measurement.zzvy;
import com.google.android.gms.internal.measurement.zzws;
import com.google.android.gms.internal.measurement.zzwy;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.hsdp.service.HsdpShimActivity;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.ump.ConsentInformation;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.zzbv;
import com.safedk.android.utils.Logger;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback; the behaviour of each callback method depends on {@link #kind}.
 */
public final class TypedCallbackHandler implements zzaga, FutureCallable, HsdpCallback, OnCompleteListener, Continuation,
        zzhed, zzche, zzfjv, zzbip, zzdoz, zzdmu, zzgje, CallbackTarget {
    /**
     * Picks the branch in every method that switches on it and fixes what slotB to slotE hold. It
     * is set exactly once by each constructor and never changes.
     */
    public final int kind;
    /**
     * The four slots are untyped holders whose contents depend on kind, and methods cast them
     * straight back. Because they are public, a constructor that leaves a slot null still allows
     * it to be filled later, which build() relies on.
     */
    public Object slotB;
    public Object slotC;
    public Object slotD;
    public Object slotE;

    /**
     * Leaves all four slots null. Anything a later method reads must be assigned afterwards, for
     * example through withTag for slotB.
     */
    public TypedCallbackHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Generic constructor that takes slotE first, ahead of B, C and D. The trailing boolean is not
     * read.
     */
    public TypedCallbackHandler(int kind, Object slotE, Object slotB, Object slotC, Object slotD, boolean unused) {
        this.kind = kind;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
    }

    /**
     * Fixes kind 21. It keeps the track in slotB, the sink in slotC, the handler from zzfq.p() in
     * slotD and a routing listener built around this instance in slotE.
     */
    public TypedCallbackHandler(AudioTrack audioTrack, zzsu audioSink) {
        this.kind = 21;
        this.slotB = audioTrack;
        this.slotC = audioSink;
        Handler handler = zzfq.p();
        this.slotD = handler;
        AudioRoutingListener routingListener = new AudioRoutingListener(this);
        this.slotE = routingListener;
        // Registration comes last, after every slot is assigned. A routing callback on that
        // handler can only run once the listener is registered, so it already sees the filled
        // slots. The same handler object is both stored and passed here.
        audioTrack.addOnRoutingChangedListener(routingListener, handler);
    }

    /**
     * Fixes kind 17 with the target in slotB, the dispatcher in slotC and the executor in slotD.
     * slotE stays null.
     */
    public TypedCallbackHandler(com.google.android.gms.internal.ads.s target, zzddk dispatcher, Executor executor) {
        this.kind = 17;
        this.slotB = target;
        this.slotC = dispatcher;
        this.slotD = executor;
    }

    /**
     * Fixes kind 2, the request de-duplication layout. slotB is a map from cache key to the
     * requests held behind an in-flight request with that key. enqueueOrHold and onRequestFinished
     * both read and change it while holding this instance's monitor. slotD is the queue that held
     * requests are put on once the in-flight request finishes.
     */
    public TypedCallbackHandler(zzatm cacheDispatcher, BlockingQueue networkQueue, zzatr delivery) {
        this.kind = 2;
        this.slotB = new HashMap<>();
        this.slotE = delivery;
        this.slotC = cacheDispatcher;
        this.slotD = networkQueue;
    }

    /**
     * Fixes kind 13. The four values are copied into a builder by a(builder).
     */
    public TypedCallbackHandler(zzbiw.zza.zza details, String name, zzbiw.zzar settings, String label) {
        this.kind = 13;
        this.slotD = details;
        this.slotB = name;
        this.slotE = settings;
        this.slotC = label;
    }

    /**
     * Fixes kind 7, the open-action layout read by zzb(Object): action in slotB, params in slotC,
     * ad client in slotD and handler in slotE. The params map is also written to by zzb.
     */
    public TypedCallbackHandler(zzbrg handler, Map params, zza adClient, String action) {
        this.kind = 7;
        this.slotC = params;
        this.slotD = adClient;
        this.slotB = action;
        this.slotE = handler;
    }

    /**
     * Fixes kind 9. On success the client in slotE receives the path and handler list together
     * with the parsed map. On failure only the URI in slotD is logged.
     */
    public TypedCallbackHandler(zzcmj client, List handlers, String path, Uri uri) {
        this.kind = 9;
        this.slotC = handlers;
        this.slotB = path;
        this.slotD = uri;
        this.slotE = client;
    }

    /**
     * Fixes kind 11. The null check runs before the assignment, so a missing processor fails here
     * instead of when the first result or error arrives. Both outcomes are queued on that
     * processor's e.
     */
    public TypedCallbackHandler(zzcuo processor, zzftx urlPinger, String url, zzv adInfo) {
        this.kind = 11;
        this.slotC = urlPinger;
        this.slotB = url;
        this.slotD = adInfo;
        Objects.requireNonNull(processor);
        this.slotE = processor;
    }

    /**
     * Fixes kind 14 for c(). slotE is cleared on purpose, so c() skips its listener call unless a
     * listener is assigned afterwards.
     */
    public TypedCallbackHandler(zzflq adConfig, zzbyf adapter, AdFormat adFormat) {
        this.kind = 14;
        this.slotE = null;
        this.slotB = adConfig;
        this.slotC = adapter;
        this.slotD = adFormat;
    }

    /**
     * Fixes kind 0 for i(response) and zza(String). The two strings go into every request that i
     * builds, and slotD receives the outcome. The client is checked for null before it is stored.
     */
    public TypedCallbackHandler(zzaba client, String firstValue, String secondValue, zzaeu callback) {
        this.kind = 0;
        this.slotB = firstValue;
        this.slotC = secondValue;
        this.slotD = callback;
        Objects.requireNonNull(client);
        this.slotE = client;
    }

    /**
     * Fixes kind 20. slotC points back to this instance, slotD holds the combined provider, and
     * slotE holds a second provider built on top of it.
     */
    public TypedCallbackHandler(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k graph) {
        this.kind = 20;
        this.slotC = this;
        this.slotB = graph;
        zzipe baseProvider = zzipe.a(PrimaryProviderFactory.INSTANCE);
        zzipg providerB = (zzipg) graph.b;
        zzipg providerD = (zzipg) graph.d;
        zzipe providerL = (zzipe) graph.l;
        zzipe providerN = (zzipe) graph.n;
        zzipe providerI = (zzipe) graph.i;
        zzipg providerE = (zzipg) graph.e;
        int ignored = ProviderConstants.VALUE;
        // The combined provider has to exist before slotE is built, because the provider in slotE
        // takes it as an argument. Both slots therefore share the one instance created here.
        zzipe combinedProvider = zzipe.a(new zzgkr(providerL, baseProvider, providerN, providerI, providerB, providerD, providerE));
        this.slotD = combinedProvider;
        // IndexedProvider receives this instance with index 4, which gives slotE's provider a
        // route back to the handler and its slots.
        this.slotE = zzipe.a(new zzgjf((zzipg) graph.d, combinedProvider, (zzipe) graph.l, (zzipe) graph.k, zzipe.a(SecondaryProviderFactory.INSTANCE), new IndexedProvider(this, 4), (zzipg) graph.e));
    }

    /**
     * Fixes kind 10 with only the parent component in slotC. build() also reads slotB, slotD and
     * slotE, so those must be assigned first; slotB can be set through withTag.
     */
    public TypedCallbackHandler(ParentComponent component) {
        this.kind = 10;
        this.slotC = component;
    }

    /**
     * Generic constructor with kind last. then() uses it to create the kind-6 continuation with
     * tenant id, helper, action and token continuation in slotB to slotE, the order the default
     * branch of then() reads them back.
     */
    public TypedCallbackHandler(Object slotB, Object slotC, Object slotD, Object slotE, int kind) {
        this.kind = kind;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
    }

    private final void ignoreError(Throwable error) {
    }

    private final void ignoreFailure(Throwable error) {
    }

    /**
     * Logs the call through Logger and then starts the activity for a result. A null intent is
     * dropped without an exception, so callers such as onError still go on to finish the activity.
     */
    public static void safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(Activity activity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent != null) {
            activity.startActivityForResult(intent, i);
        }
    }

    /**
     * Kind 13: fills the builder from the slots. Details go into the nested message reached via
     * G().w(), which is stored back with M. Name and settings go into the one reached via E().w(),
     * stored back with L. The label is set directly on the outer message with F. Every write is
     * preceded by an l() call on the builder that receives it, and each nested builder's m() is
     * called only after its own fields are set.
     */
    @Override
    public final void a(zzbiw.zzt.zza builder) {
        zzigw infoBuilder = (zzbiw.zza.zzb) ((zzbiw.zzt) builder.b).G().w();
        zzbiw.zza.zza details = (zzbiw.zza.zza) this.slotD;
        infoBuilder.l();
        ((zzbiw.zza) infoBuilder.b).F(details);
        builder.l();
        ((zzbiw.zzt) builder.b).M((zzbiw.zza) infoBuilder.m());
        zzigw messageBuilder = (zzbiw.zzm.zza) ((zzbiw.zzt) builder.b).E().w();
        String name = (String) this.slotB;
        messageBuilder.l();
        ((zzbiw.zzm) messageBuilder.b).F(name);
        zzbiw.zzar settings = (zzbiw.zzar) this.slotE;
        messageBuilder.l();
        ((zzbiw.zzm) messageBuilder.b).G(settings);
        builder.l();
        ((zzbiw.zzt) builder.b).L((zzbiw.zzm) messageBuilder.m());
        // The label is written last, straight onto the outer builder rather than a nested one.
        String label = (String) this.slotC;
        builder.l();
        ((zzbiw.zzt) builder.b).F(label);
    }

    /**
     * Kind 10: before the child component is created, each of the three slot values is passed to
     * zzipn.b together with its class. The parent comes from slotC, so an instance built by
     * another constructor fails on the first cast instead.
     */
    public final ChildComponent build() {
        zzipn.b(Context.class, (Context) this.slotD);
        zzipn.b(String.class, (String) this.slotB);
        zzipn.b(zzr.class, (zzr) this.slotE);
        return new ChildComponent((ParentComponent) this.slotC, (Context) this.slotD, (String) this.slotB, (zzr) this.slotE);
    }

    /**
     * Kind 14: picks the adapter's show call from the ad format ordinal. Ordinal 1 uses Z2, 2 uses
     * zzm and 5 uses g; any other ordinal counts as not shown. For example, ordinal 3 leaves shown
     * false, so zzdoy("Adapter failed to show.") is thrown and the listener step is never reached.
     */
    @Override
    public final void c(boolean showFlag, Context context, zzdep showListener) throws zzdoy {
        zzbyf adapter = (zzbyf) this.slotC;
        boolean shown;
        try {
            int ordinal = ((AdFormat) this.slotD).ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 5) {
                        shown = false;
                    } else {
                        shown = adapter.g(new ObjectWrapper<>(context));
                    }
                } else {
                    shown = adapter.zzm(new ObjectWrapper<>(context));
                }
            } else {
                shown = adapter.Z2(new ObjectWrapper<>(context));
            }
        } catch (Throwable th) {
            // Any failure from reading the format or calling the adapter, including runtime
            // errors, reaches the caller as zzdoy with the original as its cause.
            throw new zzdoy(th);
        }
        // This throw sits outside the try, so the not-shown case is thrown directly rather than
        // being wrapped a second time.
        if (!shown) {
            throw new zzdoy("Adapter failed to show.");
        }
        zzdeu listener = (zzdeu) this.slotE;
        // The listener in slotE is called only if it was assigned, flag p2 is off, and the ad
        // config's Y equals 2. With the slotE that the kind-14 constructor sets, this step is
        // skipped.
        if (listener != null && !((Boolean) zzba.zzc().a(zzbjr.p2)).booleanValue() && ((zzflq) this.slotB).Y == 2) {
            listener.zza();
        }
    }

    /**
     * Kind 22 chains three steps: slotC's future is passed through ChainStep over the source, then
     * through the slotD step on the slotE executor, then through a final ChainTask that receives
     * the source and both earlier futures. Every other kind attaches a single ChainTask, built
     * from slotB, slotD and slotE, to the pending future in slotC. In both cases the last step is
     * wrapped in zzwy together with the trace scope that zzvy.a() returns when call runs.
     */
    @Override
    public final ListenableFuture call() {
        // Steps without an executor of their own use this shared InlineExecutor. Only the slotD
        // step of kind 22 runs on the executor stored in slotE.
        InlineExecutor executor = InlineExecutor.INSTANCE;
        switch (this.kind) {
            case 22: {
                zzui source = (zzui) this.slotB;
                ChainStep step = new ChainStep(source, 0);
                // The first step needs slotC's future as its input, and its result is the input
                // for the transformation below.
                ChainedFuture loaded = FutureChains.chain((ListenableFuture) this.slotC, step, executor);
                ChainedFuture transformed = FutureChains.chain(loaded, (zzwy) this.slotD, (Executor) this.slotE);
                // ChainTask receives both loaded and transformed, so the final step can reach the
                // intermediate result as well as the transformed one.
                ChainTask task = new ChainTask(0, source, loaded, transformed);
                int ignored = zzxa.a;
                zzws traceScope = zzvy.a();
                return FutureChains.chain(transformed, new zzwy(traceScope, task), executor);
            }
            default: {
                // Here slotD is not chained as a separate step. It goes into ChainTask together
                // with its executor, and only that task is attached to slotC.
                ChainTask task = new ChainTask(1, (zztp) this.slotB, (zzwy) this.slotD, (Executor) this.slotE);
                int ignored = zzxa.a;
                zzws traceScope = zzvy.a();
                zzwy wrapped = new zzwy(traceScope, task);
                return FutureChains.chain((PendingFuture) this.slotC, wrapped, executor);
            }
        }
    }

    /**
     * Turns a consent server response into a ConsentResult. Along the way it stores the
     * misconfiguration flag, the stored-info set and response.f, and queues write or clear tasks
     * for each storage operation. Any exception, including the zzg errors below, reaches the
     * caller unchanged through sneakyThrow.
     */
    public final ConsentResult parseConsentResponse(zzcn response) {
        try {
            zzaq store = (zzaq) this.slotD;
            zzcr holder = (zzcr) this.slotE;
            int status = response.g;
            boolean misconfigured;
            // Only status 8 marks the publisher as misconfigured. The flag is written before the
            // status is checked, so a response that then throws still leaves true stored.
            if (status == 8) {
                misconfigured = true;
            } else {
                misconfigured = false;
            }
            // commit() is the synchronous write of the preferences editor. Its boolean result is
            // not checked.
            store.b_3.edit().putBoolean("is_pub_misconfigured", misconfigured).commit();
            if (status == 0) {
                throw null;
            }
            int consentStatus = 3;
            // Maps status to the consent value by status - 1. Statuses 2 to 4 keep 3, status 5
            // gives 2 and status 6 gives 1. Status 7 throws an invalid-response zzg with code 1,
            // and status 8 throws a misconfiguration zzg with code 3. Status 1 or any value above
            // 8 throws the generic invalid-response error. For example, status 5 gives index 4, so
            // consentStatus becomes 2.
            switch (status - 1) {
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                    consentStatus = 2;
                    break;
                case 5:
                    consentStatus = 1;
                    break;
                case 6:
                    throw new zzg(1, "Invalid response from server: ".concat(String.valueOf(response.c)));
                case 7:
                    throw new zzg(3, "Publisher misconfiguration: ".concat(String.valueOf(response.c)));
                default:
                    throw new zzg(1, "Invalid response from server.");
            }
            int requirement = response.h;
            if (requirement == 0) {
                throw null;
            }
            ConsentInformation.PrivacyOptionsRequirementStatus privacyStatus;
            // Only requirement 2 (REQUIRED) and requirement 3 (NOT_REQUIRED) are accepted.
            // Requirement 1 and any other non-zero value throw an invalid-response zzg.
            if (requirement - 1 == 1) {
                privacyStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
            } else if (requirement - 1 == 2) {
                privacyStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            } else {
                throw new zzg(1, "Invalid response from server.");
            }
            String a = response.a;
            // Form info exists only when response.a is present; it pairs response.b with
            // response.a, and otherwise the result carries null.
            zzbs info = a == null ? null : new zzbs(response.b, a);
            String f = response.f;
            holder.a.set(f);
            // The list is copied into a new HashSet before it is stored, and the stored set
            // replaces whatever was saved under stored_info before.
            HashSet hashSet = new HashSet(response.d);
            store.b_3.edit().putStringSet("stored_info", hashSet).commit();
            for (zzcm operation : (List<zzcm>) response.e) {
                int type = operation.b;
                if (type == 0) {
                    throw null;
                }
                String command;
                // Operation type 1 yields no command and is skipped, type 2 becomes "write" and
                // type 3 becomes "clear". Any other non-zero type throws a RuntimeException, which
                // ends the loop part-way, so operations already handed to the executor still run.
                int typeIndex = type - 1;
                if (typeIndex == 0) {
                    command = null;
                } else if (typeIndex == 1) {
                    command = "write";
                } else if (typeIndex == 2) {
                    command = "clear";
                } else {
                    throw new RuntimeException(null, null);
                }
                if (command != null) {
                    zze runner = (zze) this.slotB;
                    String key = operation.a;
                    zzao storage = (zzao) this.slotC;
                    zzd[] targets = {storage};
                    // getClass() throws NullPointerException when the runner in slotB is null,
                    // before any task is built. Each task targets only the storage in slotC, for
                    // example zzc("write", key, [storage]).
                    runner.getClass();
                    zzc task = new zzc(command, key, targets);
                    runner.a.execute(task);
                }
            }
            return new ConsentResult(consentStatus, privacyStatus, info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 2: releases the next request held behind a finished request with the same cache key.
     * The key's entry is removed. If requests were waiting, the first one is taken out, the rest
     * (possibly an empty list) are put back so the key still counts as in flight, and the taken
     * request is registered with this handler and put on the network queue. For example, waiters
     * [r1, r2] send r1 and leave [r2]; when r1 finishes r2 is sent and [] remains; when r2
     * finishes the key is gone.
     */
    public final synchronized void onRequestFinished(zzaua request) {
        HashMap hashMap = (HashMap) this.slotB;
        String cacheKey = request.zzi();
        List list = (List) hashMap.remove(cacheKey);
        // With no list or an empty one the key stays removed, so the next enqueueOrHold call for
        // it is treated as new and sent at once.
        if (list != null && !list.isEmpty()) {
            if (zzaum.a) {
                zzaum.a("%d waiting requests for cacheKey=%s; resend to network", list.size(), cacheKey);
            }
            // Held requests are released in the order they were added, one per finished request.
            zzaua next = (zzaua) list.remove(0);
            hashMap.put(cacheKey, list);
            // The released request is registered with this handler, so its own completion later
            // comes back to onRequestFinished and releases the next waiter.
            next.zzu(this);
            try {
                ((BlockingQueue) this.slotD).put(next);
            } catch (InterruptedException e) {
                // When interrupted while putting the request on the queue, this restores the
                // thread's interrupt flag, sets the dispatcher's d field and interrupts the
                // dispatcher. The released request has already left the map and is not put back.
                zzaum.c("Couldn't add request to queue. %s", e.toString());
                Thread.currentThread().interrupt();
                zzatm dispatcher = (zzatm) this.slotC;
                dispatcher.d = true;
                dispatcher.interrupt();
            }
        }
    }

    /**
     * Stores the tag in slotB for build() and returns this instance so calls can be chained.
     * getClass() throws NullPointerException for a null tag before the assignment, so slotB is
     * never set to null here.
     */
    public final TypedCallbackHandler withTag(String tag) {
        tag.getClass();
        this.slotB = tag;
        return this;
    }

    /**
     * Kind 0: the response must be a zzaia, and its b field is sent with the two stored strings as
     * a zzajr request. The reply goes to a VideoListenerHolder that wraps this handler and the
     * slotD callback with code 15.
     */
    @Override
    public final void i(zzafi response) {
        zzajr request = new zzajr(((zzaia) response).b, (String) this.slotB, (String) this.slotC);
        ((zzaba) this.slotE).a.t(request, new VideoListenerHolder(this, (zzaeu) this.slotD, 15, false));
    }

    /**
     * Kind 2: returns false when the caller should send the request now and true when it is held
     * behind an in-flight request with the same cache key. For example, r1 with key K returns
     * false and K maps to null; r2 with K returns true and K maps to [r2]; r3 returns true and K
     * maps to [r2, r3].
     */
    public final boolean enqueueOrHold(zzaua request) {
        synchronized (this) {
            HashMap hashMap = (HashMap) this.slotB;
            String cacheKey = request.zzi();
            // containsKey is needed because an in-flight key with no waiters maps to null, which
            // get could not tell apart from a missing key.
            if (!hashMap.containsKey(cacheKey)) {
                // The null value marks the key as in flight. The request is registered with this
                // handler so that its completion reaches onRequestFinished.
                hashMap.put(cacheKey, null);
                request.zzu(this);
                if (zzaum.a) {
                    zzaum.b("new request, sending to network %s", cacheKey);
                }
                return false;
            }
            // The first waiter finds the null marker, so its list is created here.
            List list = (List) hashMap.get(cacheKey);
            if (list == null) {
                list = new ArrayList<>();
            }
            request.zzc("waiting-for-response");
            list.add(request);
            hashMap.put(cacheKey, list);
            if (zzaum.a) {
                zzaum.b("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        }
    }

    /**
     * The shim activity does not handle this callback, and calling it throws.
     */
    @Override
    public final void onAffordanceEnded() {
        throw new UnsupportedOperationException("not supported when to call HSDP service from shim activity");
    }

    /**
     * Same as onAffordanceEnded: calling it throws.
     */
    @Override
    public final void onAffordanceStarted() {
        throw new UnsupportedOperationException("not supported when to call HSDP service from shim activity");
    }

    /**
     * Uses the kind laid out with the reCAPTCHA fallback in slotB, the completion source in slotC,
     * the auth instance in slotD and the activity in slotE. A usable integrity token completes the
     * source directly with a TokenResult that carries only that token. Otherwise the same source
     * is handed to the fallback.
     */
    @Override
    public final void onComplete(Task task) {
        com.google.firebase.auth.internal.zza recaptchaFallback = (com.google.firebase.auth.internal.zza) this.slotB;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.slotC;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.slotD;
        Activity activity = (Activity) this.slotE;
        // Three cases count as failure: the task failed, the result is null, or the token is null
        // or empty, since TextUtils.isEmpty is true for null.
        if (!task.isSuccessful() || task.getResult() == null || TextUtils.isEmpty(((IntegrityTokenResponse) task.getResult()).token())) {
            StringHelper.logError("Play Integrity Token fetch failed, falling back to Recaptcha", task.getException() == null ? "" : task.getException().getMessage(), "zza");
            // The source is not completed in this branch. The method returns right after passing
            // it to the fallback, so completion is left entirely to that call.
            recaptchaFallback.b(firebaseAuth, activity, taskCompletionSource);
            return;
        }
        String token = ((IntegrityTokenResponse) task.getResult()).token();
        // The TokenResult fields other than the token are left null.
        taskCompletionSource.setResult(new TokenResult(null, token, null));
    }

    @Override
    public final void onDeepLinkStarted() {
        throw new UnsupportedOperationException("not supported when to call HSDP service from shim activity");
    }

    /**
     * Finishes the shim only once the UI was shown (b, which onShown sets) or when the bundle's
     * dldpRedirect is true, and clears the activity's a before finish. A dismissal before onShown
     * with no redirect is only logged and the activity stays open.
     */
    @Override
    public final void onDismissed(Bundle bundle) {
        HsdpShimActivity hsdpShimActivity = (HsdpShimActivity) this.slotE;
        if (Log.isLoggable("HsdpShimActivity", 4)) {
            Log.i("HsdpShimActivity", "HSDP service based UI dismissed. hasBeenShown=" + hsdpShimActivity.b);
        }
        boolean redirected = bundle.getBoolean("dldpRedirect", false);
        if (hsdpShimActivity.b || redirected) {
            Log.i("HsdpShimActivity", "Finish the shim activity.");
            hsdpShimActivity.a = null;
            hsdpShimActivity.finish();
            return;
        }
        Log.i("HsdpShimActivity", "Ignore dismiss before shown (likely temporary reuse cleanup)");
    }

    /**
     * On a service UI error, starts the intent that IntentFactory builds from slotB, slotC and
     * slotD with request code 0, then resets a and b and finishes. If the factory returns null, no
     * activity is started but the shim still finishes.
     */
    @Override
    public final void onError(Bundle bundle) {
        Log.e("HsdpShimActivity", "HSDP service based UI error: " + bundle + ". Finish the shim activity.");
        String str = (String) this.slotB;
        String str2 = (String) this.slotC;
        Map map = (Map) this.slotD;
        HsdpShimActivity hsdpShimActivity = (HsdpShimActivity) this.slotE;
        // The wrapper drops a null intent, so reaching finish does not depend on the fallback
        // intent existing.
        safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(hsdpShimActivity, IntentFactory.createIntent(str, str2, map), 0);
        hsdpShimActivity.a = null;
        hsdpShimActivity.b = false;
        hsdpShimActivity.finish();
    }

    /**
     * Setting b here is what lets a later onDismissed finish the activity.
     */
    @Override
    public final void onShown(Bundle bundle) {
        Log.i("HsdpShimActivity", "HSDP service based UI shown");
        ((HsdpShimActivity) this.slotE).b = true;
    }

    /**
     * Kind 5 retries a failed call through reCAPTCHA when the token was missing. Every other kind
     * (kind 6, built below) retries once more when the token was invalid. Successful tasks pass
     * through: kind 5 wraps the result in a new completed task, while the other branch returns the
     * same task.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 5: {
                boolean missingToken;
                RecaptchaAction recaptchaAction = (RecaptchaAction) this.slotC;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.slotD;
                String tenantId = (String) this.slotB;
                TokenContinuation tokenContinuation = (TokenContinuation) this.slotE;
                String logTag = "RecaptchaCallWrapper";
                if (task.isSuccessful()) {
                    return Tasks.forResult(task.getResult());
                }
                // checkNotNull throws when a failed task carries no exception.
                Exception exc = (Exception) Preconditions.checkNotNull(task.getException());
                SparseArray errorCodes = zzaew.a;
                // Any FirebaseAuthException whose error code ends with MISSING_RECAPTCHA_TOKEN,
                // whatever its prefix, triggers the fallback. Other exception types never do.
                if (exc instanceof FirebaseAuthException) {
                    missingToken = ((FirebaseAuthException) exc).getErrorCode().endsWith("MISSING_RECAPTCHA_TOKEN");
                } else {
                    missingToken = false;
                }
                if (missingToken) {
                    if (Log.isLoggable(logTag, 4)) {
                        Log.i(logTag, "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
                    }
                    // The helper is created and attached to the auth instance only on the first
                    // fallback, and later fallbacks reuse it.
                    if (firebaseAuth.zzb() == null) {
                        firebaseAuth.zza(new zzbv(firebaseAuth.getApp(), firebaseAuth));
                    }
                    zzbv recaptchaHelper = firebaseAuth.zzb();
                    // The fallback fetch uses FALSE, then the stored token continuation, then a
                    // kind-6 handler. The kind-6 slots are filled in the order that branch reads
                    // them: tenant id, helper, action, continuation.
                    return recaptchaHelper.b(tenantId, Boolean.FALSE, recaptchaAction).continueWithTask(tokenContinuation).continueWithTask(new TypedCallbackHandler(tenantId, recaptchaHelper, recaptchaAction, tokenContinuation, 6));
                }
                StringBuilder sb = new StringBuilder("Initial task failed for action ");
                sb.append(recaptchaAction);
                sb.append("with exception - ");
                sb.append(exc.getMessage());
                Log.e(logTag, sb.toString());
                // Any other failure is logged and returned as a new failed task carrying the same
                // exception.
                return Tasks.forException(exc);
            }
            default: {
                boolean invalidToken;
                String tenantId = (String) this.slotB;
                // A successful task is returned as the same object, not re-wrapped.
                if (task.isSuccessful()) {
                    return task;
                }
                Exception exc2 = (Exception) Preconditions.checkNotNull(task.getException());
                SparseArray errorCodes = zzaew.a;
                if (exc2 instanceof FirebaseAuthException) {
                    invalidToken = ((FirebaseAuthException) exc2).getErrorCode().endsWith("INVALID_RECAPTCHA_TOKEN");
                } else {
                    invalidToken = false;
                }
                // Failures other than an auth error ending with INVALID_RECAPTCHA_TOKEN return the
                // original failed task unchanged.
                if (!invalidToken) {
                    return task;
                }
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ".concat(String.valueOf(tenantId)));
                }
                // Retries with TRUE where kind 5 passed FALSE, followed by the same token
                // continuation. This retry has no further retry handler after it.
                return ((zzbv) this.slotC).b(tenantId, Boolean.TRUE, (RecaptchaAction) this.slotD).continueWithTask((TokenContinuation) this.slotE);
            }
        }
    }

    /**
     * Runs once the JS engine is available. It registers a response callback under a fresh random
     * id, then sends the engine a JSON message holding that id and the converted arguments. The
     * result future in slotD is completed later by the registered JsResponseCallback, or here with
     * the exception if sending fails.
     */
    @Override
    public final void zza(Object obj) {
        zzbuc engine = (zzbuz) obj;
        com.google.android.gms.ads.internal.util.zze.zza("callJs > getEngine: Promise fulfilled");
        Object args = this.slotC;
        zzcha resultFuture = (zzcha) this.slotD;
        zzbvq jsFunction = (zzbvq) this.slotE;
        zzbus engineReference = (zzbus) this.slotB;
        try {
            zzt.zzc();
            // A random UUID keeps concurrent calls apart, because replies are matched to their
            // callback by this id.
            String callbackId = UUID.randomUUID().toString();
            zzbqr.j.b(callbackId, new JsResponseCallback(jsFunction, engineReference, resultFuture));
            JSONObject message = new JSONObject();
            message.put("id", callbackId);
            message.put("args", jsFunction.b.zzb(args));
            // The message has the form {"id": callbackId, "args": converted args} and is sent
            // under the function's d.
            engine.d(jsFunction.d, message);
        } catch (Exception e) {
            // The failure goes to the result future first. The engine reference is released in
            // finally, so it is released even if logging throws. On success it is not released
            // here: it was passed to JsResponseCallback.
            try {
                resultFuture.zzd(e);
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzg("Unable to invokeJavascript", e);
            } finally {
                engineReference.d();
            }
        }
    }

    /**
     * Kind 0 failure path: the error string is turned into a Status and passed to the slotD
     * callback, the same callback that i(response) hands on.
     */
    @Override
    public final void zza(String str) {
        Status status = AuthStatusHelper.toStatus(str);
        ((zzaeu) this.slotD).a(status);
    }

    /**
     * Error path for each kind. Kind 7 reports to the error reporter, kind 9 logs the URI, and
     * kind 11 queues a DeferredTask. Kinds 12 and 18 do nothing, kind 16 records a banner load
     * failure, and the default branch marks the tracked event as failed and reports it.
     */
    @Override
    public final void zza(Throwable error) {
        switch (this.kind) {
            case 7:
                zzt.zzh().d("OpenGmsgHandler.attributionReportingManager", error);
                return;
            case 9: {
                String uri = String.valueOf((Uri) this.slotD);
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzi("Failed to parse gmsg params for: ".concat(uri));
                return;
            }
            // The error is not handled here. It is carried inside a DeferredTask, with code 3 and
            // the stored pinger, URL and ad info, onto the processor's e.
            case 11: {
                DeferredTask task = new DeferredTask(3, this, error, (zzftx) this.slotC, (String) this.slotB, (zzv) this.slotD, false);
                ((zzcuo) this.slotE).e.n_3(task);
                return;
            }
            case 12:
                return;
            // Everything that changes or reads the loader runs under the loader's monitor. The
            // adError built from the error is stored in n, passed to the request component, and
            // logged.
            case 16: {
                if (((Boolean) zzba.zzc().a(zzbjr.Y6)).booleanValue()) {
                    com.google.android.gms.ads.internal.util.zze.zzb("Banner ad failed to load", error);
                }
                zzfid bannerLoader = (zzfid) this.slotE;
                synchronized (bannerLoader) {
                    zzcxv requestComponent = (zzcxv) this.slotD;
                    com.google.android.gms.ads.internal.client.zze adError = zzfnl.b(error, requestComponent.b().l);
                    bannerLoader.n = adError;
                    requestComponent.a().m(adError);
                    zzfng.a(adError.zza, "BannerAdLoader.onFailure", error);
                    // When m is set, d() runs and l0 receives the value read from refreshState.a.
                    // That read takes refreshState's lock while the loader's is still held, so the
                    // lock order here is loader first, then refresh state.
                    if (bannerLoader.m) {
                        bannerLoader.d();
                        zzdhd refreshListener = bannerLoader.h;
                        zzdji refreshState = bannerLoader.j;
                        int refreshValue;
                        synchronized (refreshState) {
                            refreshValue = refreshState.a;
                        }
                        refreshListener.l0(refreshValue);
                    }
                    zzfrt tracker;
                    // With flag zzbll.c on and a tracker in slotB, the tracker receives the error
                    // and the event marked false. Otherwise the event gets the adError, is marked
                    // false and goes to the loader's reporter as a record.
                    if (((Boolean) zzbll.c.c()).booleanValue() && (tracker = (zzfrt) this.slotB) != null) {
                        tracker.g(adError);
                        zzfrj event = (zzfrj) this.slotC;
                        event.e(error);
                        event.zzd(false);
                        tracker.a(event);
                        tracker.i();
                    } else {
                        zzfrw reporter = bannerLoader.i;
                        zzfrj event = (zzfrj) this.slotC;
                        event.f(adError);
                        event.e(error);
                        event.zzd(false);
                        reporter.c(event.zzm());
                    }
                }
                return;
            }
            case 18:
                break;
            default: {
                zzfrj event = (zzfrj) this.slotB;
                // A null event in slotB means nothing is reported.
                if (event == null) {
                    break;
                }
                event.zzd(false);
                zzfrt tracker = (zzfrt) this.slotC;
                // Without a tracker in slotC, the event's record goes to the pinger's f instead of
                // the tracker.
                if (tracker == null) {
                    zzftx pinger = (zzftx) this.slotE;
                    zzfrm record = event.zzm();
                    pinger.f.c(record);
                    break;
                }
                tracker.a(event);
                tracker.i();
                break;
            }
        }
    }

    /**
     * Returns the ad config that the kind-14 constructor placed in slotB.
     */
    @Override
    public final zzflq zzb_3() {
        return (zzflq) this.slotB;
    }

    /**
     * Success path for each kind: kind 7 carries out an ad open action, kind 9 forwards parsed
     * params, and kind 11 queues the processed response. Kind 12 sets up a loaded WebView, kind 16
     * records a banner load, kind 18 handles a click URL, and the default branch records a ping
     * status and may report a paid event.
     */
    @Override
    public final void zzb(Object result) {
        switch (this.kind) {
            case 7: {
                String url = (String) result;
                // With flag Pb on, the resolved URL is added to params under "u" before any branch
                // reads params, so every later handler.h call also receives it.
                if (((Boolean) zzba.zzc().a(zzbjr.Pb)).booleanValue()) {
                    ((Map) this.slotC).put("u", url);
                }
                zzbrg handler = (zzbrg) this.slotE;
                zza adClient = (zza) this.slotD;
                Map params = (Map) this.slotC;
                String action = (String) this.slotB;
                zzcly webView = (zzcly) adClient;
                zzflq adConfig = webView.zzC();
                zzflt commonConfig = webView.k();
                boolean configFlag;
                String configId;
                // If either config is missing, configId becomes "" and configFlag false. Every
                // handler.f shortcut below requires configFlag, so in that case none of them is
                // tried.
                if (adConfig != null && commonConfig != null) {
                    configId = commonConfig.b;
                    configFlag = adConfig.b();
                } else {
                    configId = "";
                    configFlag = false;
                }
                boolean sendClick;
                // sendClick is false only when flag xc is on and sc is exactly "0". For example,
                // {"sc":"0"} gives false and {"sc":"1"} gives true.
                if (((Boolean) zzba.zzc().a(zzbjr.xc)).booleanValue() && params.containsKey("sc") && ((String) params.get("sc")).equals("0")) {
                    sendClick = false;
                } else {
                    sendClick = true;
                }
                boolean ignoreClick;
                // ignoreClick needs flag Fe and ig_cl exactly "true" (case-sensitive), unlike the
                // case-insensitive action match below.
                if (((Boolean) zzba.zzc().a(zzbjr.Fe)).booleanValue() && params.containsKey("ig_cl")
                        && ((String) params.get("ig_cl")).equals("true")) {
                    ignoreClick = true;
                } else {
                    ignoreClick = false;
                }
                // Actions are matched ignoring case. An "app" action without system_browser=true
                // falls through to the final branch along with every unrecognised action.
                if ("expand".equalsIgnoreCase(action)) {
                    // An already expanded WebView is left as it is, and only a log line is
                    // written.
                    if (webView.c()) {
                        int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                        zzo.zzi("Cannot expand WebView that is already expanded.");
                    } else {
                        handler.i(false);
                        ((zzcnp) adClient).l0("1".equals(params.get("custom_close")), zzbrg.b(params), sendClick);
                    }
                } else if ("webapp".equalsIgnoreCase(action)) {
                    handler.i(false);
                    boolean allowedOnLockScreen = ((Boolean) zzba.zzc().a(zzbjr.Nd)).booleanValue()
                            && Objects.equals(params.get("is_allowed_for_lock_screen"), "1");
                    // With a URL the web app opens from it. Without one, the html and baseurl
                    // params are used instead.
                    if (url != null) {
                        ((zzcnp) adClient).O("1".equals(params.get("custom_close")), zzbrg.b(params), url, sendClick, allowedOnLockScreen);
                    } else {
                        zzcnp overlayHost = (zzcnp) adClient;
                        boolean customClose = "1".equals(params.get("custom_close"));
                        int overlayMode = zzbrg.b(params);
                        overlayHost.a0((String) params.get("html"), (String) params.get("baseurl"), customClose, overlayMode, sendClick);
                    }
                } else if ("chrome_custom_tab".equalsIgnoreCase(action)) {
                    Context context = webView.getContext();
                    // With flag W5 on (user opted out), j(10) is called and the code falls through
                    // to the external-browser hand-off after this block. An unsupported device
                    // calls j(4) and falls through the same way.
                    if (((Boolean) zzba.zzc().a(zzbjr.W5)).booleanValue()) {
                        com.google.android.gms.ads.internal.util.zze.zza("User opt out chrome custom tab.");
                        handler.j(10);
                    } else {
                        boolean customTabsSupported = false;
                        if (((Boolean) zzba.zzc().a(zzbjr.P5)).booleanValue()) {
                            // With flag P5 on, custom tabs count as supported only when a browser
                            // package resolves and it is not this app's own package. Otherwise
                            // zzbks.a decides.
                            String browserPackage = BrowserPackageResolver.resolvePackage(context, null, false);
                            if (browserPackage != null && !context.getPackageName().equals(browserPackage)) {
                                customTabsSupported = true;
                            }
                        } else {
                            customTabsSupported = zzbks.a(context);
                        }
                        if (customTabsSupported) {
                            handler.i(true);
                            // An empty URL ends with j(7) and no external fallback, unlike the
                            // opt-out and unsupported cases.
                            if (TextUtils.isEmpty(url)) {
                                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                                zzo.zzi("Cannot open browser with null or empty url");
                                handler.j(7);
                                return;
                            }
                            Uri uri = Uri.parse(url);
                            // The tab opens the URI produced by zzbrg.c and zzbrg.d from the raw
                            // URL and the WebView's data, not the raw URL itself.
                            Uri clickUri = zzbrg.d(zzbrg.c(webView.getContext(), webView.b(), uri, webView.zzE(),
                                    webView.zzj(), webView.zzT()));
                            // When configFlag is set and handler.e exists, handler.f gets the
                            // first chance, and true means nothing else opens.
                            if (configFlag && handler.e != null && handler.f(adClient, webView.getContext(), clickUri.toString(), configId)) {
                                return;
                            }
                            // handler.i is replaced before it is read, so the overlay gets the new
                            // CustomTabOverlayListener.
                            handler.i = new CustomTabOverlayListener(handler);
                            zzcnp overlayHost = (zzcnp) adClient;
                            String tabUrl = clickUri.toString();
                            zzaa overlayListener = handler.i;
                            Bundle bundle = new Bundle();
                            // With flag V5 on, cct_init_h becomes "h" and cct_bp becomes "cbp" in
                            // the bundle. A value that does not parse is logged and reported, and
                            // only that key is left out. For example, "300" gives h=300, while
                            // "abc" adds no h.
                            if (((Boolean) zzba.zzc().a(zzbjr.V5)).booleanValue()) {
                                if (params.containsKey("cct_init_h")) {
                                    try {
                                        bundle.putInt("h", Integer.parseInt((String) params.get("cct_init_h")));
                                    } catch (NumberFormatException ex) {
                                        com.google.android.gms.ads.internal.util.zze.zzb("Invalid cct initial height parameter.", ex);
                                        zzt.zzh().d("OpenGmsgHandler.getChromeCustomTabConfigBundle", ex);
                                    }
                                }
                                if (params.containsKey("cct_bp")) {
                                    try {
                                        bundle.putInt("cbp", Integer.parseInt((String) params.get("cct_bp")));
                                    } catch (NumberFormatException ex) {
                                        com.google.android.gms.ads.internal.util.zze.zzb("Invalid cct close button position parameter.", ex);
                                        zzt.zzh().d("OpenGmsgHandler.getChromeCustomTabConfigBundle", ex);
                                    }
                                }
                            }
                            // The overlay listener is passed as a binder from ObjectWrapper, which
                            // is the form the overlay parameters take here.
                            IBinder binder = new ObjectWrapper<>(overlayListener).asBinder();
                            overlayHost.k0(new com.google.android.gms.ads.internal.overlay.zzc(null, tabUrl, null, null,
                                    null, null, null, null, binder, true, bundle), sendClick, ignoreClick, configId);
                            return;
                        }
                        handler.j(4);
                    }
                    // Both hint params are added before the hand-off to handler.h, so they appear
                    // only on this path and not on the system_browser path below.
                    params.put("use_first_package", "true");
                    params.put("use_running_process", "true");
                    handler.h(adClient, params, configFlag, configId, sendClick, ignoreClick);
                } else if ("app".equalsIgnoreCase(action) && "true".equalsIgnoreCase((String) params.get("system_browser"))) {
                    handler.h(adClient, params, configFlag, configId, sendClick, ignoreClick);
                } else if ("open_app".equalsIgnoreCase(action)) {
                    // open_app works only with flag L9 on, and otherwise does nothing. A missing
                    // p, a missing package manager or an app with no launch intent ends without
                    // opening anything and without any j call.
                    if (((Boolean) zzba.zzc().a(zzbjr.L9)).booleanValue()) {
                        handler.i(true);
                        String packageName = (String) params.get("p");
                        if (packageName == null) {
                            int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                            zzo.zzi("Package name missing from open app action.");
                        } else if (!configFlag || handler.e == null || !handler.f(adClient, webView.getContext(), packageName, configId)) {
                            PackageManager packageManager = webView.getContext().getPackageManager();
                            if (packageManager == null) {
                                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                                zzo.zzi("Cannot get package manager from open app action.");
                            } else {
                                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                                if (launchIntentForPackage != null) {
                                    zzcnp overlayHost = (zzcnp) adClient;
                                    zzaa overlayListener = handler.i;
                                    overlayHost.k0(new com.google.android.gms.ads.internal.overlay.zzc(launchIntentForPackage,
                                            overlayListener), sendClick, ignoreClick, configId);
                                }
                            }
                        }
                    }
                } else {
                    // Every other action ends up here. The code builds an intent from intent_url
                    // if possible, rewrites its data into a click URI, may schedule a delayed
                    // click timing and may try an HSDP open, and then opens either the intent or
                    // the URL from params.
                    handler.i(true);
                    String intentUrl = (String) params.get("intent_url");
                    Intent intent;
                    // intent_url is parsed with flags 0. A parse failure is logged and leaves the
                    // intent null, so the URL path below is used.
                    if (!TextUtils.isEmpty(intentUrl)) {
                        try {
                            intent = Intent.parseUri(intentUrl, 0);
                        } catch (URISyntaxException ex) {
                            int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                            zzo.zzg("Error parsing the url: ".concat(String.valueOf(intentUrl)), ex);
                            intent = null;
                        }
                    } else {
                        intent = null;
                    }
                    // Only a non-empty data URI is rewritten, and an intent without data keeps it
                    // as it is.
                    if (intent != null && intent.getData() != null) {
                        Uri data = intent.getData();
                        if (!Uri.EMPTY.equals(data)) {
                            Uri clickUri = zzbrg.d(zzbrg.c(webView.getContext(), webView.b(), data, webView.zzE(),
                                    webView.zzj(), webView.zzT()));
                            // Intent.setData clears the intent's type. With a type present and
                            // flag M9 on, setDataAndType keeps it; with M9 off the type is
                            // dropped.
                            if (!TextUtils.isEmpty(intent.getType())) {
                                if (((Boolean) zzba.zzc().a(zzbjr.M9)).booleanValue()) {
                                    intent.setDataAndType(clickUri, intent.getType());
                                } else {
                                    intent.setData(clickUri);
                                }
                            } else {
                                intent.setData(clickUri);
                            }
                        }
                    }
                    // openAsync needs flag ha, the action "intent_async" in any case, and an
                    // event_id param.
                    boolean openAsync = ((Boolean) zzba.zzc().a(zzbjr.ha)).booleanValue()
                            && "intent_async".equalsIgnoreCase(action) && params.containsKey("event_id");
                    // With flag Ke on and a click tracker present, the tracker's delayed task may
                    // be scheduled for this click.
                    if (((Boolean) zzba.zzc().a(zzbjr.Ke)).booleanValue()) {
                        zzddd clickTracker = handler.g;
                        if (clickTracker != null) {
                            scheduleDelay: {
                                int delayMs;
                                synchronized (clickTracker.a) {
                                    delayMs = clickTracker.c.E0;
                                    // The labelled block exits when E0 is zero or negative, or
                                    // when i is already set, i being the field this block sets
                                    // when it schedules. For example, E0=500 with i false records
                                    // the current time, sets i and schedules ScheduledTask 500 ms
                                    // later, and a second click then skips.
                                    if (delayMs <= 0 || clickTracker.i) {
                                        break scheduleDelay;
                                    }
                                    zzigw timing = clickTracker.h;
                                    long currentTimeMillis = clickTracker.d.currentTimeMillis();
                                    timing.l();
                                    ((zzfsw) timing.b).G(currentTimeMillis);
                                    clickTracker.i = true;
                                }
                                // Scheduling happens after the lock is released; only the check
                                // and the timing write are done while holding it.
                                clickTracker.f.schedule(new ScheduledTask(clickTracker, 7), delayMs, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                    // The HSDP open is tried only with flag Ne on, handler.h present, hf exactly
                    // "2" and hstp present. Once the open call runs without throwing, the method
                    // returns and the normal intent or URL open below is skipped, even when no
                    // service wrapper was obtained.
                    hsdpOpen: {
                        if (((Boolean) zzba.zzc().a(zzbjr.Ne)).booleanValue() && handler.h != null && params.get("hf") != null
                                && ((String) params.get("hf")).equals("2") && params.get("hstp") != null) {
                            Throwable failure;
                            reportFailure: {
                                try {
                                    String hstpParam = (String) params.get("hstp");
                                    String hsrParam = (String) params.get("hsr");
                                    String extraQueryParam = (String) params.get("hseqp");
                                    // hsat is true only for the exact string "true"; a missing
                                    // hsat defaults to "false".
                                    boolean hsatEnabled = ((String) params.getOrDefault("hsat", "false")).equals("true");
                                    // A missing hsr or hseqp skips the whole HSDP block, and the
                                    // normal open below runs instead.
                                    if (hsrParam == null || extraQueryParam == null) {
                                        com.google.android.gms.ads.internal.util.zze.zza("HSDP service parameters missing.");
                                        break hsdpOpen;
                                    }
                                    Bundle extras;
                                    // An empty hseqp means no extras. JSON that fails to parse is
                                    // logged and reported, and the open still goes ahead without
                                    // extras.
                                    if (!TextUtils.isEmpty(extraQueryParam)) {
                                        try {
                                            extras = zzbp.zzl(new JSONObject(extraQueryParam));
                                        } catch (JSONException ex) {
                                            int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                                            if (zzo.zzm(4)) {
                                                Log.i("Ads", "Failed to parse extra query params", ex);
                                            }
                                            zzt.zzh().d("OpenGmsgHandler.parseHsdpExtraQueryParams", ex);
                                            extras = null;
                                        }
                                    } else {
                                        extras = null;
                                    }
                                    zzdct hsdpService = handler.h;
                                    Context context = ((zzcly) adClient).getContext();
                                    HsdpOpenCallback openCallback = new HsdpOpenCallback(handler, configId);
                                    IHsdpDeepLinkServiceWrapper wrapper = hsdpService.a(context);
                                    // With no wrapper nothing is opened, yet control still goes on
                                    // to the click reporting and return below.
                                    if (wrapper != null) {
                                        wrapper.open(new ObjectWrapper<>(context), hstpParam, hsrParam, extras, hsatEnabled, openCallback);
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break reportFailure;
                                }
                                // A suppressed click returns with no reporting. Otherwise X and
                                // onAdClicked are each called only if flag Oe or Pe, respectively,
                                // is on.
                                if (!sendClick) {
                                    return;
                                }
                                try {
                                    if (((Boolean) zzba.zzc().a(zzbjr.Oe)).booleanValue()) {
                                        ((zzdmj) adClient).X();
                                    }
                                    if (((Boolean) zzba.zzc().a(zzbjr.Pe)).booleanValue()) {
                                        adClient.onAdClicked();
                                    }
                                    return;
                                } catch (Throwable ex) {
                                    failure = ex;
                                }
                            }
                            // The failure is reported to the unsampled or the sampled reporter
                            // depending on flag Se. The code then falls through to the normal open
                            // below, so a failed HSDP attempt still opens the ad.
                            if (((Boolean) zzba.zzc().a(zzbjr.Se)).booleanValue()) {
                                zzcbc.e(webView.getContext()).b("HsdpServiceUnsampled.invokeOpen", failure);
                            } else {
                                zzcbc.c(webView.getContext()).b("HsdpService.invokeOpen", failure);
                            }
                        }
                    }
                    // The result map is created on every pass but is filled and sent back only
                    // when openAsync holds.
                    HashMap asyncResults = new HashMap<>();
                    if (openAsync) {
                        // The async listener captures the original sendClick first. Clearing it
                        // afterwards means k0 below always receives false on this path.
                        handler.i = new AsyncIntentOverlayListener(handler, sendClick, adClient, asyncResults, params);
                        sendClick = false;
                    }
                    // A parsed intent takes priority over the params-based URL open.
                    if (intent != null) {
                        if (configFlag && handler.e != null && intent.getData() != null && handler.f(adClient, webView.getContext(), intent.getData().toString(), configId)) {
                            if (openAsync) {
                                // After a successful handler.f shortcut, the WebView is told
                                // through "openIntentAsync" with the event id mapped to true, for
                                // example {"e7": true}. Without openAsync nothing is sent.
                                asyncResults.put((String) params.get("event_id"), Boolean.TRUE);
                                ((zzbtq) adClient).m("openIntentAsync", asyncResults);
                            }
                        } else {
                            zzcnp overlayHost = (zzcnp) adClient;
                            zzaa overlayListener = handler.i;
                            overlayHost.k0(new com.google.android.gms.ads.internal.overlay.zzc(intent, overlayListener), sendClick, ignoreClick, configId);
                        }
                    } else {
                        // A non-empty URL is rewritten into the same kind of click URI used above,
                        // while a null or empty one goes on unchanged.
                        if (!TextUtils.isEmpty(url)) {
                            Uri uri = Uri.parse(url);
                            url = zzbrg.d(zzbrg.c(webView.getContext(), webView.b(), uri, webView.zzE(), webView.zzj(),
                                    webView.zzT())).toString();
                        }
                        if (configFlag && handler.e != null && handler.f(adClient, webView.getContext(), url, configId)) {
                            if (openAsync) {
                                asyncResults.put((String) params.get("event_id"), Boolean.TRUE);
                                ((zzbtq) adClient).m("openIntentAsync", asyncResults);
                            }
                        } else {
                            zzcnp overlayHost = (zzcnp) adClient;
                            // Params i, m, p, c, f and e supply the intent action, MIME type,
                            // package, component, flags and extras for the overlay to build its
                            // own intent.
                            String intentAction = (String) params.get("i");
                            String mimeType = (String) params.get("m");
                            String packageName = (String) params.get("p");
                            String componentName = (String) params.get("c");
                            String flags = (String) params.get("f");
                            String extras = (String) params.get("e");
                            zzaa overlayListener = handler.i;
                            overlayHost.k0(new com.google.android.gms.ads.internal.overlay.zzc(intentAction, url, mimeType, packageName,
                                    componentName, flags, extras, overlayListener), sendClick, ignoreClick, configId);
                        }
                    }
                }
                return;
            }
            // Kind 9: the parsed map goes to the client together with the stored path and handler
            // list.
            case 9: {
                Map map = (Map) result;
                ((zzcmj) this.slotE).R((String) this.slotB, (List) this.slotC, map);
                return;
            }
            // Kind 11: the processed response is queued as QueuedTask 15 with the stored pinger
            // and ad info on the processor's e, the success counterpart of the DeferredTask in
            // zza(Throwable).
            case 11: {
                zzftx pinger = (zzftx) this.slotC;
                String response = (String) result;
                zzv adInfo = (zzv) this.slotD;
                QueuedTask task = new QueuedTask(15, pinger, response, adInfo);
                ((zzcuo) this.slotE).e.n_3(task);
                return;
            }
            case 12: {
                zzcly adWebView = (zzcly) result;
                zzflq adConfig = (zzflq) this.slotB;
                // The WebView receives the ad config and the common config before its client is
                // looked up and set up.
                adWebView.H(adConfig, (zzflt) this.slotC);
                zzcmj webViewClient = adWebView.zzP();
                // With flag Sb on and a client present, both a0 and k0 receive the processor and
                // signal i, with j and d respectively as third argument.
                if (((Boolean) zzba.zzc().a(zzbjr.Sb)).booleanValue() && webViewClient != null) {
                    zzcuo processor = (zzcuo) this.slotD;
                    zzdwi signals = (zzdwi) this.slotE;
                    webViewClient.a0(processor, signals.i, signals.j);
                    webViewClient.k0(processor, signals.i, signals.d);
                }
                // With flag df on and zzt.zzD().a true for the client's context, m and then f are
                // called for "/logScionEvent", which registers a zzbqy built from the context and
                // the ad config's w0.
                if (((Boolean) zzba.zzc().a(zzbjr.df)).booleanValue() && webViewClient != null) {
                    zzcly clientView = webViewClient.a;
                    if (zzt.zzD().a(clientView.getContext())) {
                        webViewClient.m("/logScionEvent");
                        new HashMap<>();
                        Map eventParams = adConfig.w0;
                        Context context = clientView.getContext();
                        webViewClient.f("/logScionEvent", new zzbqy(context, eventParams));
                    }
                }
                return;
            }
            // Kind 16: records a successful banner load under the loader's monitor. It calls b()
            // on the loaded ad, calls c() on the loader when m is set, and reports the ad's a.b
            // and f.a values with the event marked true.
            case 16: {
                zzfid bannerLoader = (zzfid) this.slotE;
                zzcyy loadedAd = (zzcwq) result;
                synchronized (bannerLoader) {
                    if (loadedAd != null) {
                        loadedAd.b();
                    }
                    if (bannerLoader.m) {
                        bannerLoader.c();
                    }
                    zzfrt tracker;
                    // The choice between tracker and reporter mirrors the failure path in
                    // zza(Throwable).
                    if (((Boolean) zzbll.c.c()).booleanValue() && (tracker = (zzfrt) this.slotB) != null) {
                        tracker.f(loadedAd.a.b);
                        tracker.h(loadedAd.f.a);
                        zzfrj event = (zzfrj) this.slotC;
                        event.zzd(true);
                        tracker.a(event);
                        tracker.i();
                    } else {
                        zzfrw reporter = bannerLoader.i;
                        zzfrj event = (zzfrj) this.slotC;
                        event.c(loadedAd.a.b);
                        event.zzi(loadedAd.f.a);
                        event.zzd(true);
                        reporter.c(event.zzm());
                    }
                }
                return;
            }
            // Kind 18 handles a click URL. An ad config that exists and has i0 false takes the
            // ping path; a missing config or i0 true takes the buffered-click path.
            case 18: {
                String url = (String) result;
                zzcly adWebView = (zzcly) this.slotB;
                zzflq adConfig = adWebView.zzC();
                if (adConfig != null && !adConfig.i0) {
                    zzv adInfo = adConfig.x0;
                    // With flag Ob on, a processor present and zzcuo.b(url) true, the URL goes
                    // through the processor. In every other case of this branch the pinger in
                    // slotD receives the raw URL directly.
                    if (((Boolean) zzba.zzc().a(zzbjr.Ob)).booleanValue()) {
                        zzcuo processor = (zzcuo) this.slotC;
                        if (processor != null && zzcuo.b(url)) {
                            zzftx pinger = (zzftx) this.slotD;
                            Random random = zzay.zzh();
                            // An empty URL ends here with no ping at all, checked only after
                            // zzcuo.b has accepted it.
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            ListenableFuture processed = processor.c(url, processor.d.a, random);
                            // The timeout in milliseconds comes from the Integer flag bc and is
                            // widened to long for zzheh.g.
                            long timeoutMs = ((Integer) zzba.zzc().a(zzbjr.bc)).intValue();
                            ScheduledExecutorService scheduler = processor.g;
                            ListenableFuture timed = zzheh.g(processed, timeoutMs, TimeUnit.MILLISECONDS, scheduler);
                            // The kind-11 handler built here receives either the processed
                            // response or the error once the timed future settles, delivered
                            // through FutureListenerTask on the processor's e.
                            TypedCallbackHandler callback = new TypedCallbackHandler(processor, pinger, url, adInfo);
                            zzher callbackExecutor = processor.e;
                            timed.addListener(new FutureListenerTask(0, timed, callback), callbackExecutor);
                            return;
                        }
                    }
                    ((zzftx) this.slotD).b(url, adInfo, null, null);
                } else {
                    // In the buffered path a missing common config is reported as an
                    // IllegalArgumentException and the click is dropped.
                    zzflt commonConfig = adWebView.k();
                    if (commonConfig == null) {
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Common configuration cannot be null");
                        zzt.zzh().d("BufferingGmsgHandlers.getBufferingClickGmsgHandler", illegalArgumentException);
                    } else {
                        long currentTimeMillis = zzt.zzk().currentTimeMillis();
                        boolean deviceFlag = zzt.zzh().i(adWebView.getContext());
                        boolean configFlag = ((Boolean) zzba.zzc().a(zzbjr.w7)).booleanValue() && adConfig != null && adConfig.S;
                        boolean hasExtraConfig = adConfig != null && adConfig.d0 != null;
                        // The click type is 2 if the device check, flag w7 with the ad config's S,
                        // or a non-null d0 holds, and 1 otherwise. For example, a device check of
                        // false, flag w7 off and d0 null give type 1.
                        int clickType = deviceFlag || configFlag || hasExtraConfig ? 2 : 1;
                        zzelt bufferedClick = new zzelt(clickType, commonConfig.b, url, currentTimeMillis);
                        zzelr clickBuffer = (zzelr) this.slotE;
                        clickBuffer.getClass();
                        // The click is stored with its type, the common config's b, the URL and
                        // the current time, and handed to the buffer wrapped in BufferedClickTask
                        // 5.
                        clickBuffer.b(new BufferedClickTask(5, clickBuffer, bufferedClick));
                    }
                }
                return;
            }
            // Default kind, which receives a ping status: the tracked event is marked successful
            // only for SUCCESS and reported through the tracker or, without one, the pinger's f. A
            // paid event may follow.
            default: {
                zzftx pinger = (zzftx) this.slotE;
                zzfrj event = (zzfrj) this.slotB;
                com.google.android.gms.ads.internal.util.client.zzt pingStatus = (com.google.android.gms.ads.internal.util.client.zzt) result;
                if (event != null) {
                    event.zzd(pingStatus == com.google.android.gms.ads.internal.util.client.zzt.SUCCESS);
                    zzfrt tracker = (zzfrt) this.slotC;
                    if (tracker == null) {
                        zzfrm record = event.zzm();
                        pinger.f.c(record);
                    } else {
                        tracker.a(event);
                        tracker.i();
                    }
                }
                zzdgr paidEventListener = (zzdgr) this.slotD;
                // A paid event is considered only when a listener is stored and the pinger's d
                // returns non-empty JSON.
                if (paidEventListener != null) {
                    String adValueJson = pinger.d.zzb();
                    if (!TextUtils.isEmpty(adValueJson)) {
                        try {
                            JSONObject object = new JSONObject(adValueJson);
                            Parcelable.Creator<com.google.android.gms.ads.internal.client.zzt> creator = com.google.android.gms.ads.internal.client.zzt.CREATOR;
                            String type = object.optString("type");
                            String precision = object.optString("precision");
                            String currency = object.optString("currency");
                            long value = object.optLong("value", 0L);
                            int valueType;
                            // Missing JSON fields give "" or 0 from optString and optLong, which
                            // map to type 0 and precision 0. CPC gives 2 and CPM gives 1.
                            // ONE_PIXEL gives 3 and divides the value by 1000 in integer
                            // arithmetic, so 2500 becomes 2.
                            if (type.equals("CPC")) {
                                valueType = 2;
                            } else if (type.equals("CPM")) {
                                valueType = 1;
                            } else if (type.equals("ONE_PIXEL")) {
                                value /= 1000L;
                                valueType = 3;
                            } else {
                                valueType = 0;
                            }
                            int precisionType;
                            // ESTIMATED gives 1, PUBLISHER_PROVIDED 2 and PRECISE 3; anything else
                            // gives 0.
                            if (precision.equals("ESTIMATED")) {
                                precisionType = 1;
                            } else if (precision.equals("PRECISE")) {
                                precisionType = 3;
                            } else if (precision.equals("PUBLISHER_PROVIDED")) {
                                precisionType = 2;
                            } else {
                                precisionType = 0;
                            }
                            com.google.android.gms.ads.internal.client.zzt adValue = new com.google.android.gms.ads.internal.client.zzt(valueType,
                                    precisionType, currency, value);
                            // compareAndSet(false, true) succeeds only while the listener's c is
                            // still false, so the AdValueEventTask is sent at most once per
                            // listener, and only when the other two checks also pass.
                            if (com.google.android.gms.ads.nonagon.signalgeneration.zzv.zza(paidEventListener.d) && paidEventListener.b.B0
                                    && paidEventListener.c.compareAndSet(false, true)) {
                                paidEventListener.k0(new AdValueEventTask(adValue, 0));
                            }
                            return;
                        } catch (JSONException ex) {
                            // Unparsable ad value JSON is reported under UrlPinger.pingUrl, and no
                            // paid event is sent.
                            zzt.zzh().d("UrlPinger.pingUrl", ex);
                        }
                    }
                }
                return;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
