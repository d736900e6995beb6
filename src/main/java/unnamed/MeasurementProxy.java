/*
 * Adapts a zzlk instance to the MeasurementApi contract by forwarding each call, with its
 * arguments and return value, to one delegate method. No state is kept besides the delegate, so
 * behavior and errors come from the delegate.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy extends MeasurementApi {

   public final zzlk delegate;

   public MeasurementProxy(zzlk delegate) {
      // Preconditions.checkNotNull throws on null, so a proxy never exists without a delegate.
      Preconditions.checkNotNull(delegate);
      this.delegate = delegate;
   }

   @Override
   public final void logEvent(String str, Bundle bundle, String str2) {
      // Calls map to the delegate by letter: logEvent to a, beginExposure to b,
      // clearConditionalProperty to c, setConditionalProperty to d, getUserProperties to e,
      // getMaxPropertyLength to f and getConditionalProperties to g.
      this.delegate.a(str, bundle, str2);
   }

   @Override
   public final void beginExposure(String str) {
      this.delegate.b(str);
   }

   @Override
   public final void clearConditionalProperty(String str, Bundle bundle, String str2) {
      this.delegate.c(str, bundle, str2);
   }

   @Override
   public final void setConditionalProperty(Bundle bundle) {
      this.delegate.d(bundle);
   }

   @Override
   public final Map getUserProperties(String str, String str2, boolean z) {
      return this.delegate.e(str, str2, z);
   }

   @Override
   public final int getMaxPropertyLength(String str) {
      return this.delegate.f(str);
   }

   @Override
   public final List getConditionalProperties(String str, String str2) {
      return this.delegate.g(str, str2);
   }

   @Override
   public final String zzh() {
      // Each zz method forwards to the delegate method with the same name.
      return this.delegate.zzh();
   }

   @Override
   public final String zzi() {
      return this.delegate.zzi();
   }

   @Override
   public final String zzj() {
      return this.delegate.zzj();
   }

   @Override
   public final String zzk() {
      return this.delegate.zzk();
   }

   @Override
   public final long zzl() {
      return this.delegate.zzl();
   }

   @Override
   public final void zzn(String str) {
      this.delegate.zzn(str);
   }
}
