/*
 * Gathers static helpers that build an exception message and throw at once, so each throw site
 * needs only one call; none of these helpers returns normally. The same class also acts as a small
 * callback object for several interfaces. Each instance method forwards to a static method
 * elsewhere, and apply() picks its target from the case number given at construction.
 */
package unnamed;

import com.lormetix.adn.oversea_ad.ITuringPrivacyPolicy;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ThrowHelper implements com.mbridge.msdk.tracker.f, ITuringPrivacyPolicy, Mapper, com.lormetix.adn.E.c.d {
    /**
     * Only apply() reads this; values 13 to 15 and 21 to 24 have their own targets, and every
     * other value uses the default.
     */
    public final int caseId;

    public ThrowHelper(int caseId) {
        this.caseId = caseId;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwStatusError(int status) {
        throw new StatusException(status);
    }

    public static void throwWriteFailure(int character, long index) {
        // The int is printed as a char, so writing 65 at index 3 gives "Failed writing A at index
        // 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
    }

    public static void throwIoWithCode(int code, String prefix) throws IOException {
        // The code is appended straight after the prefix with no separator, so the prefix "status
        // " and 404 give "status 404".
        throw new IOException(new StringBuilder(prefix).append(code).toString());
    }

    public static void throwIndexOutOfBounds(int index, StringBuilder message) {
        // The caller's builder is changed before it is read, so afterwards it holds the full
        // message.
        message.append(index);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void throwSecurity(String message) {
        throw new SecurityException(message);
    }

    public static void throwPackageError(String prefix, Object detail, long packageId, Object reason, Throwable cause) {
        // The message is prefix, detail, ", pkg id:", the id, ", caused by:" and reason in that
        // order, and cause becomes the cause.
        throw new com.bykv.vk.openvk.preload.geckox.b.b(new StringBuilder(prefix).append(detail).append(", pkg id:").append(packageId).append(", caused by:").append(reason).toString(), cause);
    }

    public static void throwIo(String prefix, Object first, Object second, Object third) throws IOException {
        // The three objects are appended with no separators, each through its toString, or as
        // "null" when it is null.
        throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIoWithCause(String prefix, Object first, Object second, Object third, Throwable cause) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString(), cause);
    }

    public static void throwRuntimeWithCause(String prefix, Object first, Object second, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(first).append(second).toString(), cause);
    }

    public static void throwIllegalState(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwPeerUnverified(Object detail, String prefix) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(prefix).append(detail).toString());
    }

    public static void wrapInRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void wrapInIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIllegalArgument(int value, StringBuilder message) {
        message.append(value);
        // As with the index helper, the number is appended to the caller's builder, and the whole
        // builder becomes the message.
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(Object detail, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(detail).toString());
    }

    public static void sneakyThrowException(String message) {
        try {
            // A checked Exception is created and caught at once so that it can leave through
            // sneakyThrow without this method declaring it.
            throw new Exception(message);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler's
            // flow check.
            throw sneakyThrow(th);
        }
    }

    public static void failWithRuntime(Object detail, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(detail).toString());
    }

    public static void sneakyThrowProtobuf(String message) {
        try {
            throw new com.fyber.inneractive.sdk.protobuf.n1(message);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates unchanged, while call sites infer T as an unchecked type.
        throw (T) th;
    }

    @Override // com.lormetix.adn.E.c.d
    public void a(com.lormetix.adn.E.c.c_2 patchRequest) {
        com.lormetix.adn.l.c.a(patchRequest);
    }

    @Override // com.mbridge.msdk.tracker.f
    public boolean a(com.mbridge.msdk.tracker.e event) {
        return com.mbridge.msdk.config.component.common.metrics.a.b(event);
    }

    @Override // Mapper
    public Object apply(Object obj) {
        // Cases 16 to 20 are listed only so that they share the default path.
        switch (this.caseId) {
            case 13:
                return com.applovin.impl.sdk.ad.b.p((com.applovin.impl.m5) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.m5) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b.s((com.applovin.impl.m5) obj);
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            default:
                return com.applovin.impl.c3.x((com.applovin.impl.m5) obj);
            case 21:
                return com.applovin.impl.c3.y((com.applovin.impl.m5) obj);
            case 22:
                return com.applovin.impl.c3.v((com.applovin.impl.m5) obj);
            case 23:
                return com.applovin.impl.c3.u((com.applovin.impl.m5) obj);
            case 24:
                return com.applovin.impl.c3.w((com.applovin.impl.m5) obj);
        }
    }

    @Override // com.lormetix.adn.oversea_ad.ITuringPrivacyPolicy
    public boolean userAgreement() {
        return com.lormetix.adn.P.a.c();
    }
}
