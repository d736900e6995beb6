/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor ran.
 * Over them it offers unrelated behaviours: caching adapters for compat menu items, registering a
 * broadcast receiver through a ReceiverHost, ChaCha20-Poly1305 decryption with two cipher cores,
 * an observer list that buffers one pending value, a concurrent key-value store with typed
 * getters, and a reusable two-int range. Each method casts the slots to the types one constructor
 * sets. A method only works on an instance built that way; other combinations fail with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.zzhmr;
import com.google.android.gms.internal.ads.zzhnn;
import com.google.android.gms.internal.ads.zzicj;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.AEADBadTagException;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseHolder {
    public Object primary;
    public Object secondary;

    public BaseHolder(Context context) {
        this.primary = context;
    }

    public BaseHolder(ReceiverHost host) {
        this.secondary = host;
    }

    // ChaCha20-Poly1305 AEAD
    public BaseHolder(byte[] key) {
        // When this check fails, the message goes to io.bidmachine.d.d and null is thrown, so
        // construction never completes.
        if (!zzhnn.a(1)) {
            io.bidmachine.d.d("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        // The core built with 1 produces the payload keystream in decrypt; the core built with 0
        // supplies the one-time MAC key from block 0.
        this.primary = newCipher(1, key);
        this.secondary = newCipher(0, key);
    }

    // the mode selects which backing state is created
    public BaseHolder(int mode) {
        switch (mode) {
            // Mode 3 stores observers in primary; secondary later holds a value published while no
            // observer was present.
            case 3:
                this.primary = new ArrayList();
                return;
            // Mode 4 backs the typed getters: primary is the store, and secondary provides the
            // converter used for non-Boolean values.
            case 4:
                this.primary = new ConcurrentHashMap();
                this.secondary =
                    new io.bidmachine.nativead.e(18);
                return;
            default:
                this.secondary = new int[2];
                return;
        }
    }

    /**
     * While a receiver is registered, primary holds it. The IllegalArgumentException Android
     * raises for a receiver that is not registered is swallowed, so calling this twice is
     * harmless.
     */
    public void unregister() {
        com.facebook.internal.e receiver = (com.facebook.internal.e) this.primary;
        if (receiver != null) {
            try {
                ((ReceiverHost) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.primary = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public void publish(Object value) {
        // Observers are delivered the value in list order, and null entries are skipped. With no
        // observers, the value is parked in secondary and replaces any earlier pending one.
        ArrayList observers = (ArrayList) this.primary;
        if (!observers.isEmpty()) {
            // The size is read once, so observers added during delivery are not called this round.
            int size = observers.size();
            for (int i = 0; i < size; i++) {
                ValueObserver observer = (ValueObserver) observers.get(i);
                if (observer != null) {
                    observer.onValue(value);
                }
            }
            return;
        }
        this.secondary = value;
    }

    public abstract int[] nextRange(int offset);

    public abstract int getCount();

    public boolean getBoolean(String key, boolean defaultValue) {
        io.bidmachine.nativead.e assetStorage = (io.bidmachine.nativead.e) this.secondary;
        Object stored = getOrDefault(key, Boolean.valueOf(defaultValue));
        io.bidmachine.media3.extractor.text.a converter = (io.bidmachine.media3.extractor.text.a) assetStorage.b;
        Boolean result = null;
        if (stored != null) {
            Boolean direct = stored instanceof Boolean ? (Boolean) stored : null;
            if (direct != null) {
                result = direct;
            } else {
                // Non-Boolean values become text through the converter. Boolean.parseBoolean only
                // yields true for "true" in any case, so "yes" gives false, and null text falls
                // back to defaultValue.
                String text = converter.w(stored);
                if (text != null) {
                    try {
                        result = Boolean.valueOf(Boolean.parseBoolean(text));
                    } catch (Exception exception) {
                        io.bidmachine.core.a.i(exception);
                    }
                }
            }
        }
        return result != null ? result.booleanValue() : defaultValue;
    }

    public int getInt(String key) {
        // An absent key passes 0 into the conversion, and a null conversion result also yields 0.
        Integer value = ((io.bidmachine.nativead.e) this.secondary).a(getOrDefault(key, 0));
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        // The cache is created lazily, so the same CompatMenuItem always maps to the same adapter
        // instance.
        if ((SmallArrayMap) this.secondary == null) {
            this.secondary = new SmallArrayMap(0);
        }
        MenuItem wrapped = (MenuItem) ((SmallArrayMap) this.secondary).get(compatItem);
        if (wrapped == null) {
            MenuItemAdapter adapter = new MenuItemAdapter((Context) this.primary, compatItem);
            ((SmallArrayMap) this.secondary).put(compatItem, adapter);
            return adapter;
        }
        return wrapped;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.primary;
        // defaultValue is returned only when the key is absent.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * The same int[2] from secondary is overwritten and returned on every call, so callers must
     * copy it before calling again. For example, getRange(3, 7) gives [3, 7], getRange(5, 5) gives
     * null, and start greater than end is accepted.
     */
    public int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] range = (int[]) this.secondary;
        range[0] = start;
        range[1] = end;
        return range;
    }

    public String getString(String key) {
        return ((io.bidmachine.nativead.e) this.secondary).r(getOrDefault(key,
                                                                     null));
    }

    public String getText() {
        String string = (String) this.primary;
        if (string != null) {
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public abstract void refresh();

    public abstract int[] previousRange(int offset);

    public void register() {
        // Unregistering first prevents the receiver from being registered twice. A filter with no
        // actions leaves nothing registered.
        unregister();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() != 0) {
            if (((com.facebook.internal.e) this.primary) == null) {
                this.primary = new com.facebook.internal.e(this,
                                                           1);
            }
            ((ReceiverHost) this.secondary).context.registerReceiver(
                (com.facebook.internal.e) this.primary, filter);
        }
    }

    public void addObserver(ValueObserver observer) {
        ((ArrayList) this.primary).add(observer);
        Object pending = this.secondary;
        if (pending != null) {
            // Only this newly added observer receives the pending value, once, and then it is
            // cleared.
            observer.onValue(pending);
            this.secondary = null;
        }
    }

    public void clearObservers() {
        ((ArrayList) this.primary).clear();
        // Clearing also drops any pending value, so a later observer gets nothing stale.
        this.secondary = null;
    }

    public abstract StreamCipherCore newCipher(int initialCounter, byte[] key);

    /**
     * The input is the ciphertext followed by a 16-byte tag. On return, the caller's buffer limit
     * has been reduced by 16.
     */
    public byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        int limit;
        int position;
        // Inputs shorter than the tag are reported through io.bidmachine.d.d and yield null.
        if (ciphertext.remaining() >= 16) {
            position = ciphertext.position();
            byte[] tag = new byte[16];
            ((Buffer) ciphertext).position(ciphertext.limit() - 16);
            ciphertext.get(tag);
            ((Buffer) ciphertext).position(position);
            ((Buffer) ciphertext).limit(ciphertext.limit() - 16);
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            // verify the MAC over the padded associated data and ciphertext
            try {
                // As ChaCha20-Poly1305 specifies, the first 32 bytes of keystream block 0 form the
                // one-time MAC key.
                ByteBuffer macKeyBlock = ((StreamCipherCore) this.secondary).keyStreamBlock(0,
                                                          nonce);
                byte[] macKey = new byte[32];
                macKeyBlock.get(macKey);
                int length = associatedData.length;
                // The associated data is zero-padded to a multiple of 16. For example, a length of
                // 20 has remainder 4, giving 20 + 16 - 4 = 32.
                int aadRemainder = length & 15;
                if (aadRemainder == 0) {
                    limit = length;
                } else {
                    limit = (length + 16) - aadRemainder;
                }
                int remaining = ciphertext.remaining();
                int ciphertextRemainder = remaining % 16;
                int paddedCiphertextLength = remaining;
                // The ciphertext is padded the same way, so 33 bytes become 48.
                if (ciphertextRemainder != 0) {
                    paddedCiphertextLength = (remaining + 16) - ciphertextRemainder;
                }
                int macDataLength = limit + paddedCiphertextLength;
                // The extra 16 bytes hold the two little-endian 8-byte lengths. The padding comes
                // from allocate's zero fill.
                ByteBuffer macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
                macData.put(associatedData);
                ((Buffer) macData).position(limit);
                // This put advances the ciphertext position to its limit, which is why the
                // position is reset before decrypting.
                macData.put(ciphertext);
                ((Buffer) macData).position(macDataLength);
                macData.putLong(length);
                macData.putLong(remaining);
                // MessageDigest.isEqual compares without stopping at the first differing byte.
                if (!MessageDigest.isEqual(zzhmr.a(macKey, macData.array()), tag)) {
                    throw new GeneralSecurityException("invalid MAC");
                }
            } catch (GeneralSecurityException exception) {
                // A mismatch or any other GeneralSecurityException is reported as
                // AEADBadTagException.
                throw new AEADBadTagException(exception.toString());
            }
        } else {
            io.bidmachine.d.d("ciphertext too short");
            return null;
        }
        ((Buffer) ciphertext).position(position);
        StreamCipherCore cipher = (StreamCipherCore) this.primary;
        Objects.requireNonNull(cipher);
        ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
        // The nonce length is checked only after the MAC has been verified.
        if (nonce.length != cipher.nonceLength()) {
            throw new GeneralSecurityException(StringHelpers.formatWithValue(
                cipher.nonceLength(),
                "The nonce length (in bytes) must be ",
                new StringBuilder(String.valueOf(cipher.nonceLength()).length() + 36)));
        }
        int plaintextLength = ciphertext.remaining();
        int blockCount = plaintextLength / 64;
        int lastBlockLength = plaintextLength % 64;
        // The keystream is applied in 64-byte blocks, and the extra final pass handles the tail.
        // For example, 150 bytes give two full blocks and a 22-byte tail, while 128 bytes give a
        // 0-byte tail. The counters run from initialCounter upwards.
        for (int block = 0; block < blockCount + 1; block++) {
            ByteBuffer keyStream = cipher.keyStreamBlock(cipher.initialCounter + block,
                                                                nonce);
            if (block == blockCount) {
                zzicj.c(plaintext, ciphertext, keyStream, lastBlockLength);
            } else {
                zzicj.c(plaintext, ciphertext, keyStream, 64);
            }
        }
        return plaintext.array();
    }
}
