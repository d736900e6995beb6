/*
 * Serializes the oi5 singleton through an e73 delegate. Encoding and the descriptor come straight
 * from the delegate, while decoding lets the delegate consume the input and then discards its
 * result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitySerializer implements KSerializer {
    public static final UnitySerializer INSTANCE = new UnitySerializer();
    public final e73 delegate = new e73(1);

    @Override
    public final Object deserialize(Decoder decoder) {
        this.delegate.deserialize(decoder);
        // Returning the shared oi5.a yields one instance whatever the delegate built.
        return oi5.a;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        oi5 value = (oi5) obj;
        this.delegate.serialize(encoder, value);
    }
}
