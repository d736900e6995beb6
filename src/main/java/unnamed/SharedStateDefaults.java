/*
 * Builds shared constants once in the static initializer. They are an o34 spec from v8.C and v8.D,
 * a snapshot state SCALE starting at 1.0F, a state holding null, and two states seeded from values
 * packed from the pair (1, 1).
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Map;

public abstract class SharedStateDefaults {
    public static final o34 SPEC;
    public static final ParcelableSnapshotMutableState SCALE;
    public static final cs4 NULL_STATE;
    public static final cs4 DEFAULT_LEFT_STATE;
    public static final cs4 DEFAULT_RIGHT_STATE;

    static {
        v8 first = v8.C;
        v8 second = v8.D;
        o34 defaultSpec = vp5.a;
        SPEC = new o34(7, first, second);
        SCALE = u33.C(1.0F, to5.e);
        NULL_STATE = sv4.D(5, null);
        int sizeConstant = ik2.c;
        Map defaults = ov5.a;
        long packedSize = wi3.h(1, 1);
        DEFAULT_LEFT_STATE = sv4.D(1, new ik2(packedSize));
        long packedPair = jc3.c(1, 1);
        DEFAULT_RIGHT_STATE = sv4.D(1, new nk2(packedPair));
    }
}
