/*
 * Stand-in for the Google ID library's "Sign in with Google" option (sign-in services are not
 * rebuilt), which always shows the account chooser.
 */
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public final class GetSignInWithGoogleOption extends CredentialOption {
    public GetSignInWithGoogleOption(String clientId, String nonce) {
        super(clientId, nonce);
    }
}
