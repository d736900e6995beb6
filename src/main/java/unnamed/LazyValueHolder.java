/*
 * Exposes a LazyValue built from the given initializer as a ValueSource; getValue forwards to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueHolder implements ValueSource {
   public final LazyValue delegate;

   public LazyValueHolder(Function0 initializer) {
      initializer.getClass();
      this.delegate = new LazyValue(initializer);
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }
}
