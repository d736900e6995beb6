/*
 * Runnable that delivers an initialization outcome to a Unity Ads listener on whichever thread
 * runs it. A kind of 0 calls onInitializationComplete, and any other kind passes the listener to
 * UnityAdsImplementation.c instead.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitializationCallbackTask implements Runnable {
    /**
     * Only 0 is special here; every other value takes the default branch of run.
     */
    public final int kind;
    public final IUnityAdsInitializationListener listener;

    public InitializationCallbackTask(IUnityAdsInitializationListener iUnityAdsInitializationListener, int kind) {
        this.kind = kind;
        this.listener = iUnityAdsInitializationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IUnityAdsInitializationListener iUnityAdsInitializationListener = this.listener;
        switch (this.kind) {
            case 0:
                iUnityAdsInitializationListener.onInitializationComplete();
                break;
            default:
                UnityAdsImplementation.c(iUnityAdsInitializationListener);
                break;
        }
    }
}
