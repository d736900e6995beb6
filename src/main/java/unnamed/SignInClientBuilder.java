/*
 * Builds the Google sign-in API client. It creates a SignInClientImpl from the context, looper,
 * client settings and both callbacks, with the fourth argument taken from SignInClientImpl.a
 * applied to the client settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object must be a SignInOptions or null; anything else throws
        // ClassCastException.
        SignInOptions signInOptions = (SignInOptions) obj;
        return new SignInClientImpl(context, looper, clientSettings, SignInClientImpl.a(clientSettings), connectionCallbacks, onConnectionFailedListener);
    }
}
