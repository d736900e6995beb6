/*
 * Takes the APK checksum list that PackageManager delivers and reports the first whole-SHA256
 * entry to one of two targets, chosen by mode. Mode 0 builds a string by looking up each nibble of
 * the checksum bytes in a table and passes it to e(). Every other mode passes the bytes to an
 * encoder and gives its output to onChecksum(). On both paths a null list, a list with no matching
 * entry, or any thrown error reports a fallback value (null or the empty string) and nothing
 * propagates to the caller. The target is cast without a check, so its type must match the mode.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzhbw;
import com.google.android.gms.internal.ads.zzhcz;
import com.google.android.gms.internal.ads.zzhfd;

import java.util.List;

public final class ChecksumsReadyListener implements PackageManager.OnChecksumsReadyListener {
    /**
     * Any value other than 0 selects the ChecksumConsumer path.
     */
    public final int mode;
    public final Object target;

    public ChecksumsReadyListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onChecksumsReady(List list) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                zzhcz checksumResult = (zzhfd) obj;
                // A null list takes the same fallback as a list with no matching entry.
                if (list == null) {
                    checksumResult.e(null);
                    return;
                }
                try {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        android.content.pm.ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                        // Checksum.TYPE_WHOLE_SHA256
                        if (apkChecksum.getType() == 8) {
                            byte[] value = apkChecksum.getValue();
                            // Hex-encode the checksum bytes
                            char[] hex = new char[value.length + value.length];
                            for (int j = 0; j < value.length; j++) {
                                byte b = value[j];
                                // Each byte fills two slots, high nibble first. For example, byte
                                // 0xA7 at j=1 stores zzbcu.a[10] at index 2 and zzbcu.a[7] at
                                // index 3.
                                hex[j + j] = zzbcu.a[(b & 0xff) >>> 4];
                                hex[j + j + 1] = zzbcu.a[b & 0xf];
                            }
                            checksumResult.e(new String(hex));
                            // Only the first matching entry is reported, and any later entries are
                            // ignored.
                            return;
                        }
                    }
                    checksumResult.e(null);
                    return;
                } catch (Throwable th) {
                    checksumResult.e(null);
                    return;
                }
            default:
                ChecksumConsumer callback = (ChecksumConsumer) obj;
                if (list == null) {
                    // This path reports the empty string wherever mode 0 would report null.
                    callback.onChecksum("");
                    return;
                }
                try {
                    int size2 = list.size();
                    for (int i = 0; i < size2; i++) {
                        android.content.pm.ApkChecksum apkChecksum2 = (ApkChecksum) list.get(i);
                        // Checksum.TYPE_WHOLE_SHA256
                        if (apkChecksum2.getType() == 8) {
                            zzhbw encoder = zzhbw.c.j();
                            byte[] value = apkChecksum2.getValue();
                            callback.onChecksum(encoder.f(value.length, value));
                            return;
                        }
                    }
                    callback.onChecksum("");
                    return;
                } catch (Throwable th2) {
                    callback.onChecksum("");
                    return;
                }
        }
    }
}
