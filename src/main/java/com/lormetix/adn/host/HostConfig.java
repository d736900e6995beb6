/*
 * Supplies the host settings a HostProvider consumer reads: three fixed event ids, a request
 * codec, a working directory, a clock, an identifier and the native library list. The codec
 * encrypts outgoing bodies and wraps incoming bodies as JSON, and most other values are constants.
 */
package com.lormetix.adn.host;

import android.content.Context;
import android.util.Base64;

import com.lormetix.adn.app.AppContext;
import com.lormetix.adn.codec.PayloadEncoder;
import com.lormetix.adn.config.ServerClock;
import com.lormetix.adn.crypto.Encryptor;
import com.lormetix.adn.crypto.KeyProvider;
import com.lormetix.adn.identity.IdentityStore;
import com.lormetix.adn.runtime.HostProvider;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class HostConfig implements HostProvider {
    public static final String[] SO_LIBRARIES = {"libadsurgeqjs.so"};

    @Override
    public HostProvider.EventIds getEventIds() {
        // All three ids fall inside the 6000000 to 6999999 window that EventSampler accepts when
        // sttfr is off.
        return new HostProvider.EventIds() {
            @Override
            public int getSuccessEventId() {
                return 6000801;
            }

            @Override
            public int getFailureEventId() {
                return 6000803;
            }

            @Override
            public int getStartEventId() {
                return 6000800;
            }
        };
    }

    @Override
    public HostProvider.RequestCodec getCodec() {
        return new HostProvider.RequestCodec() {
            @Override
            public int parseCode(JSONObject json) {
                // optInt returns 0 when ret is missing or not numeric.
                return json.optInt("ret");
            }

            @Override
            public byte[] encodeRequest(String body) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
                if (body == null) {
                    return null;
                }
                Charset charset = StandardCharsets.UTF_8;
                // The body's UTF-8 bytes go through PayloadEncoder.encode, then Encryptor.encrypt
                // with the current key. The resulting string is turned back into UTF-8 bytes, and
                // a null body yields null.
                return Encryptor.encrypt(PayloadEncoder.encode(body.getBytes(charset)), KeyProvider.getKey()).getBytes(charset);
            }

            @Override
            public String getContentType() {
                return "application/json";
            }

            @Override
            public String decodeResponse(byte[] body) {
                if (body == null) {
                    return "{}";
                }
                try {
                    // Wraps the raw text instead of parsing it, so a body of ok becomes
                    // {"msg":"ok"}. A null body or any failure gives an empty object.
                    return new JSONObject().put("msg", new String(body, StandardCharsets.UTF_8)).toString();
                } catch (Throwable unused) {
                    return "{}";
                }
            }
        };
    }

    @Override
    public HostProvider.Delegate getDelegate() {
        return null;
    }

    @Override
    public String getConfigJson() {
        return "{}";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getWorkDir() {
        // getDir with MODE_PRIVATE creates the directory if needed and returns it; Android
        // prefixes the name with app_.
        return AppContext.getInstance().getContext().getDir("com_lormetix_adn_pantheon", Context.MODE_PRIVATE).getAbsolutePath();
    }

    @Override
    public long currentTimeMillis() {
        return ServerClock.getInstance().currentTimeMillis();
    }

    @Override
    public String getIdentifier() {
        // Maps a null identifier to an empty string, so callers never receive null.
        String id = IdentityStore.getIdentifier();
        return id == null ? "" : id;
    }

    @Override
    public String getNativeLibraries() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < SO_LIBRARIES.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            // With Base64.NO_WRAP no newline ends an entry. Entries are joined by commas: for
            // example, a.so and b.so give YS5zbw==,Yi5zbw==.
            sb.append(Base64.encodeToString(SO_LIBRARIES[i].getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        }
        return sb.toString();
    }

    @Override
    public String getPackageName() {
        return "com.lormetix.adn";
    }
}
