/*
 * Converts a parsed URL to and from its string form: serializing hands over the stored urlString,
 * and deserializing passes the decoded value through Urls.parse again.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UrlSerializer implements KSerializer {

    public static final UrlSerializer INSTANCE = new UrlSerializer();

    /**
     * Described as a string primitive, so formats treat the value as plain text.
     */
    public static final SimpleDescriptor descriptor = Descriptors.primitive("io.ktor.http.Url", PrimitiveKinds.STRING);

    @Override
    public void serialize(Encoder encoder, Object value) {
        ParsedUrl url = (ParsedUrl) value;
        encoder.u(url.urlString);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Urls.parse(decoder.o());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
