/*
 * Process-wide cache that maps message classes to ProtoSchema objects and builds a schema on first
 * request from the message info the class supplies.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihb;
import com.google.android.gms.internal.ads.zzihc;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageInfoCache {
    public static final MessageInfoCache INSTANCE = new MessageInfoCache();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();

    public final ProtoSchema getSchema(Class cls) {
        ConcurrentHashMap concurrentHashMap = this.schemas;
        ProtoSchema cached = (ProtoSchema) concurrentHashMap.get(cls);
        // A cache hit skips reflection entirely.
        if (cached != null) {
            return cached;
        }
        ExtensionHandler extensionHandler = ExtensionHandlers.DEFAULT;
        int runtimeMode = ProtoRuntime.mode;
        if (zzihc.class.isAssignableFrom(cls)) {
            MessageInfoData messageInfo;
            try {
                messageInfo = (MessageInfoData) zzihc.y(cls.asSubclass(zzihc.class)).A(zzihb.BUILD_MESSAGE_INFO, null);
            } catch (Exception e) {
                RuntimeErrors.raise("Unable to get message info for ".concat(cls.getName()), e);
                // If RuntimeErrors.raise returns instead of throwing, the result is null and
                // nothing is cached.
                return null;
            }
            ProtoSchema schema;
            // Bit 2 of the flags picks the schema kind. For example, flags 3 gives 3 & 2 = 2 and
            // uses the default-instance schema, while flags 1 gives 0 and takes the z.x path.
            boolean usesDefaultInstance = (messageInfo.flags & 2) == 2;
            if (usesDefaultInstance) {
                schema = new com.google.android.gms.internal.ads.a0(messageInfo.defaultInstance);
            } else {
                // The extension handler is passed only when getSyntax() - 1 is not 1. A syntax
                // value of 2 gets null.
                schema = com.google.android.gms.internal.ads.z.x(messageInfo, messageInfo.getSyntax() - 1 == 1 ? null : extensionHandler);
            }
            // putIfAbsent settles a race: if another thread stored a schema first, that one is
            // returned, so every caller of a class sees the same schema.
            ProtoSchema existing = (ProtoSchema) concurrentHashMap.putIfAbsent(cls, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        ArgumentErrors.raise("Unsupported message type: ".concat(cls.getName()));
        return null;
    }
}
