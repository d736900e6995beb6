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

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CredentialManagerCallback;
import unnamed.CredentialProvider;
import unnamed.a32;
import unnamed.j32;
import unnamed.jo5;
import unnamed.k32;
import unnamed.kg3;
import unnamed.p32;
import unnamed.pb0;
import unnamed.q32;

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
    public void onGetCredential(Activity activity, j32 request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
        p32 option = request.a.get(0);
        boolean filtered = option instanceof q32 && ((q32) option).filterByAuthorizedAccounts;
        Account chosen = null;
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (!filtered || authorized.contains(option.clientId + "\n" + account.name)) {
                chosen = account;
                break;
            }
        }
        if (chosen == null) {
            executor.execute(() -> callback.a(new kg3("No credentials available")));
            return;
        }
        if (!filtered && userCancels) {
            executor.execute(() -> callback.a(new a32("activity is cancelled by the user.")));
            return;
        }
        authorized.add(option.clientId + "\n" + chosen.name);
        Bundle data = new Bundle();
        data.putString(jo5.KEY_ID, chosen.name);
        data.putString(jo5.KEY_ID_TOKEN, idToken(option, chosen.name));
        k32 response = new k32(new k32.Credential(jo5.TYPE, data));
        executor.execute(() -> callback.b(response));
    }

    @Override
    public void onClearCredential(pb0 request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
        authorized.clear();
        executor.execute(() -> callback.b(null));
    }

    private static String idToken(p32 option, String account) {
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
