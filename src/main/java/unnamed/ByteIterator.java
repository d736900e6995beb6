/*
 * Iterates the bytes of a zzifx once, front to back, tracking the next index in position.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifx;

public final class ByteIterator extends ByteIteratorBase {

   public final zzifx source;
   public final int limit;
   public int position;

   public ByteIterator(zzifx bytes) {
      this.source = bytes;
      this.position = 0;
      // limit is captured once, so later changes to n() are not seen. With limit 3, indices 0 to 2
      // are read.
      this.limit = bytes.n();
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public final byte zza() {
      int i = this.position;
      if (i >= this.limit) {
         // Past the end, Log2.noSuchElement is called, and 0 is returned if that call does not
         // throw.
         Log2.noSuchElement();
         return (byte) 0;
      }
      this.position = i + 1;
      return this.source.k(i);
   }
}
