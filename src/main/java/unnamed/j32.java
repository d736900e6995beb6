/*
 * A credential request: its options (a) and whether only credentials available at once, without
 * any UI, are wanted.
 */
package unnamed;

import java.util.List;

public final class j32 {
    public final List<p32> a;
    public final boolean preferImmediatelyAvailableCredentials;

    public j32(List<p32> a, boolean preferImmediatelyAvailableCredentials) {
        this.a = a;
        this.preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials;
    }
}
