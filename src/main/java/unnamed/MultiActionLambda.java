/*
 * Runs one of many actions chosen by the kind fixed at construction, and each action treats the
 * single payload as a different type. The actions include flushing pending change notifications,
 * building consent-stack summaries, reading dimensions or theme values from views, and reading and
 * consuming a stored UI variant. Others emit consent events, build log strings, or create helper
 * objects. invoke() switches on kind, casts the payload and returns either a value or
 * Unit.INSTANCE for kinds that only have side effects. The caller must pair each kind with a
 * payload of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.inputmethod.BaseInputConnection;
import android.webkit.ConsoleMessage;

import androidx.compose.ui.platform.AndroidComposeView;

import com.ixrivo.arrows.R;
import com.explorestack.protobuf.adcom.Context;
import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;
import com.usercentrics.sdk.ui.components.UCTextView;

import io.bidmachine.AdResponseCacheParamsCollector;
import io.bidmachine.iab.mraid.MraidOrientationProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shared lambda class; kind selects which action invoke() runs on the payload.
public final class MultiActionLambda extends Lambda implements Function0 {

   /**
    * Selects the branch in invoke(). Any value outside 0 to 28 falls to the default branch, which
    * expects a SamplerSettings payload.
    */
   public final int kind;
   public final Object payload;

   /**
    * super(0) passes a fixed zero to Lambda. The payload is stored as is and is cast only when
    * invoke() runs.
    */
   public MultiActionLambda(Object payload, int kind) {
      super(0);
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      Object obj = this.payload;
      switch (this.kind) {
         case 0: {
            // Kind 0: the payload is a StateObserver whose scopeMaps holds ObservedScope entries
            // in a backing array, with a separate size count.
            ObjectArrayList objectArrayList = (ObjectArrayList) ((StateObserver) obj).scopeMaps;
            int i = objectArrayList.size;
            // The size is read once, and the do-while is guarded by i > 0. An empty list therefore
            // does nothing, and slots past size in the backing array are never read.
            if (i > 0) {
               int i3 = 0;
               Object[] objArr = objectArrayList.elements;
               do {
                  ObservedScope scope = (ObservedScope) objArr[i3];
                  HashSet hashSet = scope.invalidated;
                  if (!hashSet.isEmpty()) {
                     Iterator it = hashSet.iterator();
                     while (it.hasNext()) {
                        // Each invalidated value is handed to the scope's onChanged callback. The
                        // set is cleared only after all of them are delivered, and a scope with
                        // nothing pending is skipped entirely.
                        scope.onChanged.invoke(it.next());
                     }
                     hashSet.clear();
                  }
                  i3++;
               } while (i3 < i);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ArrayList arrayList = new ArrayList();
            TcfStackState.Companion.getClass();
            TcfDataHolder holder = (TcfDataHolder) obj;
            TCFData tCFData = holder.tcfData;
            // Kind 1: stacks are visited in the order given by MultiComparator(22). One
            // StackWithConsent is added per stack, so the result has as many entries as tCFData.e.
            Iterator it2 = CollectionUtils.sorted((Iterable) tCFData.e, new MultiComparator(22)).iterator();
            while (it2.hasNext()) {
               TCFStack tCFStack = (TCFStack) it2.next();
               Iterable iterable = (Iterable) tCFData.b;
               ArrayList purposes = new ArrayList();
               Iterator it3 = iterable.iterator();
               while (it3.hasNext()) {
                  Object next = it3.next();
                  // A purpose belongs to this stack when its c is listed in the stack's d. Special
                  // features are matched the same way through the stack's e.
                  if (tCFStack.d.contains(((TCFPurpose) next).c)) {
                     purposes.add(next);
                  }
               }
               Iterable iterable2 = (Iterable) tCFData.c;
               ArrayList features = new ArrayList();
               Iterator it4 = iterable2.iterator();
               while (it4.hasNext()) {
                  Object next2 = it4.next();
                  if (tCFStack.e.contains(((TCFSpecialFeature) next2).c)) {
                     features.add(next2);
                  }
               }
               // A stack counts as consented when any of its purposes or special features is.
               boolean z = false;
               Iterator it5 = purposes.iterator();
               while (it5.hasNext()) {
                  // Only a value compared equal to Boolean.TRUE sets the flag. A stack with no
                  // matching purposes or features ends with z false. Example: matched purposes
                  // with e values false and true give z true, and the feature loop is skipped.
                  if (Intrinsics.areEqual(((TCFPurpose) it5.next()).e, Boolean.TRUE)) {
                     z = true;
                     break;
                  }
               }
               if (!z) {
                  Iterator it6 = features.iterator();
                  while (it6.hasNext()) {
                     if (Intrinsics.areEqual(((TCFSpecialFeature) it6.next()).e, Boolean.TRUE)) {
                        z = true;
                        break;
                     }
                  }
               }
               arrayList.add(new StackWithConsent(z, tCFStack));
            }
            return CollectionUtils.toList(arrayList);
         }
         case 2:
            // Kind 2 returns the payload unchanged, typed as ClockSource.
            return (ClockSource) obj;
         case 3:
            // Kind 3 builds a new BaseInputConnection on the holder's view with fullEditor set to
            // false.
            return new BaseInputConnection((AndroidComposeView) ((ComposeViewHolder) obj).view, false);
         case 4:
            return new ValueWrapper(((ValueOwner) obj).value);
         case 5:
            // getDimension returns a float, and the int cast truncates it toward zero: 12.7 pixels
            // becomes 12.
            return Integer.valueOf((int) ((CardsView) obj).getContext().getResources().getDimension(R.dimen.ucCardVerticalMargin));
         case 6:
            // Kinds 6 and 9 are identical: the theme settings are fetched through the LazyValue
            // held in settings and then resolved to an int.
            return Integer.valueOf(((ThemeSettings) ((LazyValue) ((ThemedView) obj).settings).getValue()).resolve());
         case 7:
            // getDimensionPixelOffset already returns an int pixel offset, truncating rather than
            // rounding.
            return Integer.valueOf(((FirstLayerView) obj).getResources().getDimensionPixelOffset(R.dimen.ucFirstLayerCardsVerticalMargin));
         case 8:
            // Kind 8 looks the text view up by id on each call. It returns null if the view has no
            // child with that id.
            return (UCTextView) ((LinkItemView) obj).findViewById(R.id.ucLinkText);
         case 9:
            return Integer.valueOf(((ThemeSettings) ((LazyValue) ((ThemedView) obj).settings).getValue()).resolve());
         case 10: {
            UiVariantProvider provider = ((UiVariantState) obj).provider;
            LocalStorage storage = provider.storage;
            // Kind 10: the key is read with a null default, so a missing entry goes straight to
            // the predefined fallback.
            String stored = storage.preferences.getString("ui_variant", null);
            UiVariant variant = null;
            if (stored != null) {
               String normalized = StringConversions.normalizeOrNull(stored);
               if (normalized != null) {
                  // The stored override is consumed once it has been read.
                  storage.remove("ui_variant");
                  // The entry is removed before valueOf runs, so it is gone even if valueOf then
                  // throws.
                  variant = UiVariant.valueOf(normalized);
               }
            }
            if (variant != null) {
               return variant.name();
            }
            // Returned when nothing is stored or when normalizeOrNull rejects the stored text. In
            // that second case the entry is left in storage.
            return "predefined";
         }
         case 11:
            // Kinds 11 to 13 publish the payload on one of three ConsentEventHub streams and
            // return no value.
            ConsentEventHub.mediationResult.emit((MediationResultPayload) obj);
            return Unit.INSTANCE;
         case 12:
            ConsentEventHub.genericEvent.emit((EventPayload) obj);
            return Unit.INSTANCE;
         case 13:
            ConsentEventHub.consentUpdated.emit((UpdatedConsentPayload) obj);
            return Unit.INSTANCE;
         case 14: {
            DismissController controller = (DismissController) obj;
            // dismissed is set before onDismiss runs, so the callback already sees the controller
            // as dismissed.
            controller.dismissed = true;
            controller.onDismiss.invoke();
            return Unit.INSTANCE;
         }
         // Kind 15 only ever sets the switch to checked; it never unchecks it.
         case 15:
            ((SwitchState) obj).checked.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 16:
            return new io.bidmachine.util.taskmanager.coroutine.a(((AdResponseCacheParamsCollector) obj).ioDispatcher);
         case 17: {
            Context.Device.Builder builder = (Context.Device.Builder) obj;
            // Kind 17 overwrites the device builder's Ifa with a fixed constant string.
            builder.setIfa("00000000-0000-0000-0000-000000000000");
            return Unit.INSTANCE;
         }
         case 18:
            // Kinds 18 and 19 build log text by appending the payload's string form to a fixed
            // prefix.
            return "Callback - onError: " + ((io.bidmachine.iab.b) obj);
         case 19:
            return "Callback - onOrientation: " + ((MraidOrientationProperties) obj);
         case 20: {
            Object[] objArr2 = (Object[]) obj;
            Object[] copyOf = Arrays.copyOf(objArr2, objArr2.length);
            // The format string has no specifiers, so the copied arguments do not appear and the
            // fixed message is returned.
            return String.format("Show failed: interstitial is not ready", Arrays.copyOf(copyOf, copyOf.length));
         }
         case 21: {
            String message = ((ConsoleMessage) obj).message();
            message.getClass();
            // message.getClass() throws NullPointerException if the console message has no text.
            // Otherwise the marker is replaced with an empty string.
            return StringUtils.replace(message, "AppodealAlert:", "", false);
         }
         case 22: {
            int i5 = ((Configuration) obj).orientation;
            Handler handler = io.bidmachine.iab.utils.y.a;
            // Maps Configuration orientation codes: 0 gives UNDEFINED, 1 gives PORTRAIT, 2 gives
            // LANDSCAPE, and any other value gives UNKNOWN. A portrait change therefore yields
            // "onConfigurationChanged: PORTRAIT".
            return "onConfigurationChanged: "
                  .concat(i5 != 0
                  ? i5 != 1 ? i5 != 2 ? "UNKNOWN" : "LANDSCAPE" : "PORTRAIT" : "UNDEFINED");
         }
         case 23:
            // Kind 23 serializes the payload's a field with the shared serializer and passes the
            // result to ResultMapper.map.
            return ResultMapper.map(SerializationUtils.serialize(SerializerProvider.get(), ((io.bidmachine.internal.z) obj).a));
         case 24: {
            Object result = null;
            String str = ((io.bidmachine.internal.w0) obj).c;
            // Kind 24 returns null for a null or empty string, and also when parsing throws, so
            // callers must handle null.
            if (str != null && str.length() != 0) {
               try {
                  result = com.facebook.appevents.d.j(str);
               } catch (Throwable th) {
                  io.bidmachine.media3.extractor.text.a logger = io.bidmachine.core.a.d;
                  // The throwable is passed to the logger's r method only when the logger's a
                  // field is 16; otherwise it is dropped.
                  switch (logger.a) {
                     case 16:
                        logger.r(6, null, null, null, th);
                        break;
                     default:
                        break;
                  }
               }
            }
            return result;
         }
         // Kinds 25 and 26 run the payload synchronously on the calling thread and return no
         // value.
         case 25:
            ((io.bidmachine.media3.exoplayer.source.g0) obj).run();
            return Unit.INSTANCE;
         case 26:
            ((DeferredRunnable) obj).run();
            return Unit.INSTANCE;
         case 27: {
            AtomicBoolean flag = io.bidmachine.rendering.b.a;
            android.content.Context context = ((io.bidmachine.nativead.view.d) obj).getContext();
            // Kind 27 derives a value from the view's context and passes it to rendering.b.a.
            return io.bidmachine.rendering.b.a(io.bidmachine.internal.e0.a(context));
         }
         case 28:
            return new io.bidmachine.rendering.internal.groups.a(((io.bidmachine.rendering.model.d) obj).g);
         default: {
            SamplerSettings settings = (SamplerSettings) obj;
            // Default: the same sampleSize is passed as both of the first two arguments to z, and
            // the handler comes from the LazyValue in settings.handlerHolder.
            int sampleSize = settings.sampleSize;
            return new io.bidmachine.rendering.internal.meanbackground.b0(
                  new io.bidmachine.rendering.internal.meanbackground.z(sampleSize, sampleSize,
                        io.bidmachine.rendering.internal.meanbackground.p.c),
                  io.bidmachine.rendering.internal.x.e,
                  ((io.bidmachine.util.taskmanager.handler.b) ((LazyValue) settings.handlerHolder).getValue()).a);
         }
      }
   }
}
