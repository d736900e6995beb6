/*
 * Stateless kotlinx serializer that maps a Float to the format's primitive float encoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PrimitiveFloatSerializer implements KSerializer {
    public static final PrimitiveFloatSerializer INSTANCE = new PrimitiveFloatSerializer();
    /**
     * One shared descriptor with the serial name kotlin.Float and kind FLOAT.
     */
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Float", PrimitiveTypeKind.FLOAT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed through floatValue, so a Double of 0.1 is written as
        // the float nearest 0.1. A non-Number value throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
