/*
 * Stand-in for the Google ID library's option (sign-in services are not rebuilt):
 * filterByAuthorizedAccounts keeps to accounts already used with this client id, and
 * autoSelectEnabled lets a single such account sign in without the chooser.
 */
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public final class GetGoogleIdOption extends CredentialOption {
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    public GetGoogleIdOption(String clientId, String nonce, boolean filterByAuthorizedAccounts, boolean autoSelectEnabled) {
        super(clientId, nonce);
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
