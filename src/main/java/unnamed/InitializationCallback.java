/*
 * Receives the result of an initialization: success, or failure with an ad error.
 */
package unnamed;

import com.google.android.gms.ads.AdError;

public interface InitializationCallback {
    void onInitializeError(AdError adError);

    void onInitializeSuccess();
}
