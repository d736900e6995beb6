/*
 * Stand-in for the Google ID library's token credential (sign-in services are not rebuilt): the
 * account id and the ID token; createFrom reads one from a credential's data.
 */
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

public final class GoogleIdTokenCredential {
    public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    public static final String KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    public static final String KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";
    public final String id;
    public final String idToken;

    public GoogleIdTokenCredential(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) throws GoogleIdTokenParsingException {
        String id = data.getString(KEY_ID);
        String token = data.getString(KEY_ID_TOKEN);
        if (id == null || id.isEmpty() || token == null || token.isEmpty()) {
            throw new GoogleIdTokenParsingException("The credential data has no id or no ID token");
        }
        return new GoogleIdTokenCredential(id, token);
    }
}
