/*
 * Presents the pairs of a PackedMap as a read-only list of map entries. Each get reads the packed
 * array, and size reports the map's current size.
 */
package unnamed;

import com.google.android.gms.internal.games_v2.zzfu;
import com.google.android.gms.internal.games_v2.zzhd;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends zzhd {

   public final PackedMap source;

   public MapEntryList(PackedMap packedMap) {
      super();
      this.source = packedMap;
   }

   @Override
   public final Object get(int index) {
      PackedMap packedMap = this.source;
      // zzfu.a receives the index and the size before any array access.
      zzfu.a(index, packedMap.size);
      Object[] keysAndValues = packedMap.keysAndValues;
      // Keys and values are stored interleaved: key at 2*index, value at 2*index + 1.
      int keySlot = index + index;
      // Example: index 3 reads the key from slot 6 and the value from slot 7. A null in either
      // slot throws NullPointerException.
      Object key = keysAndValues[keySlot];
      Objects.requireNonNull(key);
      Object value = keysAndValues[keySlot + 1];
      Objects.requireNonNull(value);
      // SimpleImmutableEntry rejects setValue, so entries cannot write back into the map.
      return new AbstractMap.SimpleImmutableEntry(key, value);
   }

   @Override
   public final int size() {
      return this.source.size;
   }
}
