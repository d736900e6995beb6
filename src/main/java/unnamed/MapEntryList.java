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
   public final Object get(int i) {
      PackedMap packedMap = this.source;
      // zzfu.a receives the index and the size before any array access.
      zzfu.a(i, packedMap.size);
      Object[] objArr = packedMap.keysAndValues;
      // Keys and values are stored interleaved: key at 2*i, value at 2*i + 1.
      int i3 = i + i;
      // Example: index 3 reads the key from slot 6 and the value from slot 7. A null in either
      // slot throws NullPointerException.
      Object obj = objArr[i3];
      Objects.requireNonNull(obj);
      Object obj2 = objArr[i3 + 1];
      Objects.requireNonNull(obj2);
      // SimpleImmutableEntry rejects setValue, so entries cannot write back into the map.
      return new AbstractMap.SimpleImmutableEntry(obj, obj2);
   }

   @Override
   public final int size() {
      return this.source.size;
   }
}
