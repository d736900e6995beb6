/*
 * Validates a zzgil item in a() and reports a numeric code through the reporter each time it
 * rejects one. b() rejects every item.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavq;
import com.google.android.gms.internal.ads.zzavx;
import com.google.android.gms.internal.ads.zzgil;
import com.google.android.gms.internal.ads.zzgri;
import com.google.android.gms.internal.ads.zzgsw;

public final class MediaItemValidator implements zzgri {
    public final zzgsw reporter;

    public MediaItemValidator(zzgsw reporter) {
        this.reporter = reporter;
    }

    @Override
    public final boolean a(zzgil item) {
        zzgsw reporter = this.reporter;
        // A null item or one equal to zzgil.L() is rejected with 20204 before any nested field is
        // read.
        if (item != null && !item.equals(zzgil.L())) {
            // The cast keeps only the low 16 bits of the first value. A failed check is reported
            // as 20206.
            if (!zzavq.a((short) item.F().E().E(), item.F().E().F(), zzavx.a())) {
                reporter.b(20206);
                return false;
            }
            return true;
        }
        reporter.b(20204);
        return false;
    }

    @Override
    public final boolean b(zzgil item) {
        return false;
    }
}
