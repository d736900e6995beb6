/*
 * Serializes the Unit singleton through an e73 delegate. Encoding and the descriptor come straight
 * from the delegate, while decoding lets the delegate consume the input and then discards its
 * result.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final e73 delegate = new e73(1);

    @Override
    public final Object deserialize(Decoder decoder) {
        this.delegate.deserialize(decoder);
        // Returning the shared Unit.INSTANCE yields one instance whatever the delegate built.
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Unit value = (Unit) obj;
        this.delegate.serialize(encoder, value);
    }
}
