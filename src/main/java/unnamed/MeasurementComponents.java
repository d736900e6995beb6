/*
 * Gives callers one accessor each for an Android Context, a Clock, and zzhz, zzgu and zzae
 * objects.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;

public interface MeasurementComponents {
    Context getContext();

    com.google.android.gms.common.util.Clock getClock();

    zzhz getStorage();

    zzgu getConfigStore();
    zzae getEventManager();
}
