/*
 * Stand-in for the Play services credential provider (sign-in services are not rebuilt). It answers
 * a Google ID request from the device's Google accounts (AccountManager) with an unsigned ID token
 * made from the request's client id and nonce. It fails as a provider does: no credential when
 * there is no account (or, for a request filtered by authorized accounts, none yet used with that
 * client id), cancelled when the user backs out of the account chooser.
 */
package androidx.credentials.playservices;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    /** The user's answer at the account chooser: true backs out of it. */
    public static boolean userCancels;
    /** Client id and account pairs that the user has signed in with. */
    private static final Set<String> authorized = new HashSet<>();
    private final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onGetCredential(Activity activity, GetCredentialRequest request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
        CredentialOption option = request.credentialOptions.get(0);
        boolean filtered = option instanceof GetGoogleIdOption && ((GetGoogleIdOption) option).filterByAuthorizedAccounts;
        Account chosen = null;
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (!filtered || authorized.contains(option.clientId + "\n" + account.name)) {
                chosen = account;
                break;
            }
        }
        if (chosen == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
            return;
        }
        if (!filtered && userCancels) {
            executor.execute(() -> callback.onError(new GetCredentialCancellationException("activity is cancelled by the user.")));
            return;
        }
        authorized.add(option.clientId + "\n" + chosen.name);
        Bundle data = new Bundle();
        data.putString(GoogleIdTokenCredential.KEY_ID, chosen.name);
        data.putString(GoogleIdTokenCredential.KEY_ID_TOKEN, idToken(option, chosen.name));
        GetCredentialResponse response = new GetCredentialResponse(new Credential(GoogleIdTokenCredential.TYPE, data));
        executor.execute(() -> callback.onResult(response));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
        authorized.clear();
        executor.execute(() -> callback.onResult(null));
    }

    private static String idToken(CredentialOption option, String account) {
        try {
            JSONObject claims = new JSONObject().put("aud", option.clientId).put("sub", account)
                    .put("email", account).put("nonce", option.nonce).put("iat", System.currentTimeMillis() / 1000L);
            return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
