/*
 * Presents a map's keys as a set view: membership and size ask the map, while iteration, array
 * copying and the n view all go to the key list.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzgzl;
import com.google.android.gms.internal.ads.zzhbp;

import java.util.Iterator;

/**
 * Key set view of a map, backed by the map for lookups and by a key list for iteration.
 */
public final class MapKeySet extends zzgzl {
    public final transient KeyedMap map;
    public final transient KeyList list;

    public MapKeySet(KeyedMap map, KeyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(Object object) {
        // A key is reported present only when the lookup returns non-null.
        return this.map.get(object) != null;
    }

    @Override
    public final zzhbp d_4() {
        return this.list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final zzgzb n() {
        return this.list;
    }

    @Override
    public final boolean q() {
        return true;
    }

    @Override
    public final int s(Object[] objects, int i) {
        return this.list.s(objects, i);
    }

    @Override
    public final int size() {
        // Size is taken from the map's count, not the list, so it matches iteration only while
        // both hold the same keys.
        return this.map.count;
    }
}
