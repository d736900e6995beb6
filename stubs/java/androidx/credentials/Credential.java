/*
 * Stand-in for the Credential Manager library's credential (sign-in services are not rebuilt): a
 * type with its data.
 */
package androidx.credentials;

import android.os.Bundle;

public final class Credential {
    public final String type;
    public final Bundle data;

    public Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
