/*
 * Runs one of two deferred actions, chosen by the kind set in its constructor, and always returns
 * Unit. Kind 0 opens the banner's second-layer dialog, after checking whether a banner dialog is
 * already on screen. Kind 1 gathers device readings from the context, the device info and the
 * native provider into a MaskedSignals builder. The four Object fields hold different types per
 * kind, and invoke casts them back, so each kind works only with the fields its own constructor
 * filled. In kind 1 every value goes through the same chain before being set: a u1 helper, then
 * normalizationProvider.a, then g.v.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.usercentrics.sdk.UsercentricsBanner;

import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Either shows the banner's second layer (kind 0) or fills masked device signals into a builder
 * (kind 1).
 */
public final class SecondLayerOrSignalsAction extends Lambda implements Function0 {

    /**
     * 0 selects the banner path and 1 the signals path; invoke sends any value other than 0 down
     * the signals path.
     */
    public final int kind;

    public final Context context;

    /**
     * Banner for kind 0, MaskedSignals builder for kind 1.
     */
    public final Object target;

    /**
     * ViewInitializer for kind 0, normalization provider for kind 1.
     */
    public final Object helper;

    /**
     * DialogFactory for kind 0, native provider for kind 1.
     */
    public final Object provider;

    /**
     * Second-layer options for kind 0, which may be null, and DeviceInfo for kind 1.
     */
    public final Object options;

    public SecondLayerOrSignalsAction(UsercentricsBanner banner, Context context, ViewInitializer viewInitializer, DialogFactory dialogFactory, SecondLayerOptions option) {
        super(0);
        this.kind = 0;
        this.target = banner;
        this.context = context;
        this.helper = viewInitializer;
        this.provider = dialogFactory;
        this.options = option;
    }

    public SecondLayerOrSignalsAction(Context context, MaskedSignals.Builder builder, io.bidmachine.internal.y0 normalizationProvider, io.bidmachine.q1 nativeProvider, DeviceInfo info) {
        super(0);
        this.kind = 1;
        this.context = context;
        this.target = builder;
        this.helper = normalizationProvider;
        this.provider = nativeProvider;
        this.options = info;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String nonEmptyCarrier = null;
        SecondLayerConfig config = null;
        switch (this.kind) {
            case 0: {
                // If a dialog held through the shared reference is still showing, a warning is
                // logged and nothing else happens. A cleared reference, a missing holder, or a
                // null or hidden dialog all let the new dialog be shown.
                Reference activeDialog = UsercentricsBanner.activeDialog;
                if (activeDialog != null) {
                    BannerDialogHolder existingHolder = (BannerDialogHolder) activeDialog.get();
                    if (existingHolder != null) {
                        Dialog existing = existingHolder.dialog;
                        if (existing != null && existing.isShowing()) {
                            Log.w("UsercentricsBanner", "showSecondLayer called while banner is already showing. Ignoring.");
                            return unit;
                        }
                    }
                }
                UsercentricsBanner banner = (UsercentricsBanner) this.target;
                ViewInitializer viewInitializer = (ViewInitializer) this.helper;
                DialogFactory dialogFactory = (DialogFactory) this.provider;
                // The dialog is always created before the options are looked at, and it is shown
                // with a null config when no options were given.
                BannerDialogHolder dialog = banner.getDialog(this.context, viewInitializer, null, false, dialogFactory);
                SecondLayerOptions options2 = (SecondLayerOptions) this.options;
                if (options2 != null) {
                    Boolean toggle = options2.toggle;
                    Integer layerIndex = options2.layerIndex;
                    Iterable entries = (Iterable) options2.entries;
                    // Each option entry is copied into an EntryPair, in order; the list is sized
                    // by collectionSizeOrDefault, with 10 passed as the default.
                    ArrayList pairs = new ArrayList<>(CommonUtils.collectionSizeOrDefault(entries, 10));
                    for (OptionEntry entry : (Iterable<OptionEntry>) entries) {
                        pairs.add(new EntryPair(entry.key, entry.value));
                    }
                    config = new SecondLayerConfig(toggle, layerIndex, pairs);
                }
                dialog.show(config);
                return unit;
            }
            default: {
                io.bidmachine.q1 nativeProvider = (io.bidmachine.q1) this.provider;
                DeviceInfo info = (DeviceInfo) this.options;
                io.bidmachine.internal.y0 normalizationProvider = (io.bidmachine.internal.y0) this.helper;
                MaskedSignals.Builder builder = (MaskedSignals.Builder) this.target;
                Context context = this.context;
                // Collection readings are set only when non-empty, and nullable readings only when
                // present, so a missing reading leaves that builder field unset.
                HashSet languages = com.moloco.sdk.internal.publisher.i0.v(context);
                // Languages are passed to u1.p as a whole collection, as is the boot history
                // later.
                if (!languages.isEmpty()) {
                    builder.setInputlanguage(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.p(languages))));
                }
                Double battery = com.moloco.sdk.internal.publisher.i0.s(context);
                if (battery != null) {
                    // Doubles are narrowed to float before conversion.
                    builder.setBatterylevel(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.l((float) battery.doubleValue()))));
                }
                String deviceName = com.moloco.sdk.internal.publisher.i0.u(context);
                if (deviceName != null) {
                    // A blank name is skipped as well as a null one.
                    if (!StringChecks.isBlank(deviceName)) {
                        builder.setDevicename(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.o(deviceName))));
                    }
                    new ArrayList<>();
                }
                Double screenBrightness = com.moloco.sdk.internal.publisher.i0.w(context);
                if (screenBrightness != null) {
                    builder.setScreenbright(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.l((float) screenBrightness.doubleValue()))));
                }
                // Wall-clock time, the time since boot from SystemClock.elapsedRealtime, and the
                // second boot-up value from the native provider are set on every call.
                builder.setTime(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.n(System.currentTimeMillis()))));
                builder.setLastbootup(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.n(SystemClock.elapsedRealtime()))));
                builder.setLastbootupV2(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.n(nativeProvider.g(context)))));
                Collection bootHistory = nativeProvider.f(context);
                if (!bootHistory.isEmpty()) {
                    builder.setLastbootupHistory(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.p(bootHistory))));
                }
                // Only the first headset is sent; an empty collection is treated like null, and a
                // null first entry is skipped.
                Collection headsets = io.bidmachine.utils.c.a(context);
                if (headsets != null) {
                    if (headsets.isEmpty()) {
                        headsets = null;
                    }
                    if (headsets != null) {
                        String headsetName = (String) CollectionHelpers.firstOrNull(headsets);
                        if (headsetName != null) {
                            builder.setHeadsetname(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.o(headsetName))));
                        }
                    }
                }
                // Disk sizes and memory sizes are passed as longs, whatever Number subtype the
                // device info returns.
                Number availableDiskSpaceInMB = info.getAvailableDiskSpaceInMB();
                if (availableDiskSpaceInMB != null) {
                    builder.setDiskspace(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.n(availableDiskSpaceInMB.longValue()))));
                }
                Number totalDiskSpaceInMB = info.getTotalDiskSpaceInMB();
                if (totalDiskSpaceInMB != null) {
                    builder.setTotaldisk(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.n(totalDiskSpaceInMB.longValue()))));
                }
                // RAM readings come from getRam, and total and free memory are each checked for
                // null separately.
                Number totalMemBytes = info.getRam().getTotalMemBytes();
                if (totalMemBytes != null) {
                    builder.setTotalmem(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.n(totalMemBytes.longValue()))));
                }
                Number freeMemBytes = info.getRam().getFreeMemBytes();
                if (freeMemBytes != null) {
                    builder.setFreemem(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.n(freeMemBytes.longValue()))));
                }
                String name = info.getCpu().getName();
                // Empty CPU and GPU names and vendors are turned into null and skipped; unlike the
                // device name, a string of only spaces is still set.
                if (name != null) {
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        builder.setCpuname(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.o(name))));
                    }
                }
                String vendor = info.getCpu().getVendor();
                if (vendor != null) {
                    if (vendor.length() <= 0) {
                        vendor = null;
                    }
                    if (vendor != null) {
                        builder.setCpuvendor(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.o(vendor))));
                    }
                }
                String name2 = info.getGpu().getName();
                if (name2 != null) {
                    if (name2.length() <= 0) {
                        name2 = null;
                    }
                    if (name2 != null) {
                        builder.setGpuname(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.o(name2))));
                    }
                }
                String vendor2 = info.getGpu().getVendor();
                if (vendor2 != null) {
                    if (vendor2.length() <= 0) {
                        vendor2 = null;
                    }
                    if (vendor2 != null) {
                        builder.setGpuvendor(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.o(vendor2))));
                    }
                }
                String simCarrier = info.getSimCarrier();
                // nonEmptyCarrier stays null unless the carrier has at least one character, so an
                // empty carrier is not set.
                if (simCarrier != null) {
                    if (simCarrier.length() > 0) {
                        nonEmptyCarrier = simCarrier;
                    }
                    if (nonEmptyCarrier != null) {
                        builder.setSimCarrier(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.o(nonEmptyCarrier))));
                    }
                }
                Number volumeLevel = info.getAudio().getVolumeLevel(context);
                if (volumeLevel != null) {
                    builder.setVolumeLevel(com.facebook.appevents.g.v(normalizationProvider.a(io.bidmachine.u1.l(volumeLevel.floatValue()))));
                }
                return unit;
            }
        }
    }
}
