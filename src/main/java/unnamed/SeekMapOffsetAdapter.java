/*
 * Wraps baseMap so that each pair of seek points it returns has both byte positions shifted by
 * offsetSource.a, with times unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahd;
import com.google.android.gms.internal.ads.zzahp;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzahs;
import com.google.android.gms.internal.ads.zzahy;

public final class SeekMapOffsetAdapter extends zzahd {
    public final zzahr baseMap;
    public final zzahy offsetSource;

    public SeekMapOffsetAdapter(zzahy offsetSource, zzahr seekMap, zzahr baseMap) {
        super(seekMap);
        this.baseMap = baseMap;
        this.offsetSource = offsetSource;
    }

    @Override
    public final zzahp a(long timeUs) {
        zzahp seekPoints = this.baseMap.a(timeUs);
        zzahs first = seekPoints.a;
        long firstTime = first.a;
        long firstPosition = first.b;
        // The offset is read on every call, so later changes apply to later seeks. For example, a
        // point (1000, 200) with offset 50 becomes (1000, 250).
        long offset = this.offsetSource.a;
        zzahs shiftedFirst = new zzahs(firstTime, firstPosition + offset);
        zzahs second = seekPoints.b;
        return new zzahp(shiftedFirst, new zzahs(second.a, second.b + offset));
    }
}
