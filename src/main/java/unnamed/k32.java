/*
 * The answer to a credential request: the credential (a), of a type with its data (a).
 */
package unnamed;

import android.os.Bundle;

public final class k32 {
    public final Credential a;

    public k32(Credential a) {
        this.a = a;
    }

    public static final class Credential {
        public final String type;
        public final Bundle a;

        public Credential(String type, Bundle a) {
            this.type = type;
            this.a = a;
        }
    }
}
