/*
 * Exposes a window of length elements of a backing list, starting at offset. Slice index i reads
 * backing index i plus offset, and a sub-slice is requested from the backing list with the offset
 * added, so slices do not nest on each other.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.firebase_auth_api.zzu;

import java.util.List;

public final class ListSlice extends zzah {
    public final zzah backing;
    public final transient int length;
    public final transient int offset;

    public ListSlice(zzah backing, int offset, int length) {
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] n() {
        return this.backing.n();
    }

    @Override
    public final int d() {
        // Both positions add this slice's offset to the backing list's i() value; d() also adds
        // length, so the two differ by exactly length.
        return this.backing.i() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, then shifted by offset; e.g. offset 3 and index 2
        // read backing element 5.
        zzu.a(index, this.length);
        return this.backing.get(index + this.offset);
    }

    @Override
    public final int i() {
        return this.backing.i() + this.offset;
    }

    @Override
    public final zzah q(int fromIndex, int toIndex) {
        // Bounds are checked against this slice's length and then shifted; e.g. offset 3 and range
        // 1 to 4 become backing range 4 to 7.
        zzu.b(fromIndex, toIndex, this.length);
        zzah list = this.backing;
        int start = this.offset;
        return (zzah) list.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return q(fromIndex, toIndex);
    }
}
