/*
 * Exposes a LazyValue built from the given initializer as a ValueSource; getValue forwards to it.
 */
package unnamed;

public final class LazyValueHolder implements ValueSource {
   public final LazyValue delegate;

   public LazyValueHolder(ThunkFunction initializer) {
      initializer.getClass();
      this.delegate = new LazyValue(initializer);
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }
}
