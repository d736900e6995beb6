/*
 * Abstract random-access proto list that always passes false to its base-class constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihe;

import java.util.RandomAccess;

public abstract class ImmutableProtoList extends BaseProtoList implements RandomAccess, zzihe, ProtoList {
    protected ImmutableProtoList() {
        super(false);
    }
}
