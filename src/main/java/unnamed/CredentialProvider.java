/*
 * A credential provider that zk.c finds.
 */
package unnamed;

import android.app.Activity;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    void onGetCredential(Activity activity, j32 request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback);

    void onClearCredential(pb0 request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback);
}
