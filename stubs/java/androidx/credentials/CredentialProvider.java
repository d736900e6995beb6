/*
 * Stand-in for the Credential Manager library's provider type (sign-in services are not rebuilt):
 * a credential provider that CredentialProviderFactory finds.
 */
package androidx.credentials;

import android.app.Activity;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    void onGetCredential(Activity activity, GetCredentialRequest request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback);

    void onClearCredential(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback);
}
