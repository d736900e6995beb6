/*
 * Forwards an event to target's b depending on mode: mode 0 sets b.e to true and then calls b.d(),
 * and any other mode only sets b.e back to false. The event arguments are ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzduy;

import java.util.Map;

public final class ToggleStateListener implements zzbqs {
    public final  int mode;
    public final  zzduy target;

    public ToggleStateListener(zzduy target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(Object obj, Map map) {
        switch (this.mode) {
            case 0:
                zzduy target = this.target;
                target.b.e = true;
                target.b.d();
                return;
            default:
                this.target.b.e = false;
                return;
        }
    }
}
