/*
 * A Google ID token credential: the account id (b) and the ID token (c); k reads one from a
 * credential's data.
 */
package unnamed;

import android.os.Bundle;

public final class jo5 {
    public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    public static final String KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    public static final String KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";
    public final String b;
    public final String c;

    public jo5(String b, String c) {
        this.b = b;
        this.c = c;
    }

    public static jo5 k(Bundle data) throws n42 {
        String id = data.getString(KEY_ID);
        String token = data.getString(KEY_ID_TOKEN);
        if (id == null || id.isEmpty() || token == null || token.isEmpty()) {
            throw new n42("The credential data has no id or no ID token");
        }
        return new jo5(id, token);
    }
}
