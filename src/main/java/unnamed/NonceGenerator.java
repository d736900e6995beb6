/*
 * A fresh random nonce for an ID token request.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public final class NonceGenerator {
    private static final SecureRandom random = new SecureRandom();

    public static String generate() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
