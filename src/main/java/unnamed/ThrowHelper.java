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

    public ThrowHelper(int i) {
        this.caseId = i;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwStatusError(int i) {
        throw new StatusException(i);
    }

    public static void throwWriteFailure(int i, long j) {
        // The int is printed as a char, so writing 65 at index 3 gives "Failed writing A at index
        // 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + j);
    }

    public static void throwIoWithCode(int i, String str) throws IOException {
        // The code is appended straight after the prefix with no separator, so the prefix "status
        // " and 404 give "status 404".
        throw new IOException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        // The caller's builder is changed before it is read, so afterwards it holds the full
        // message.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwSecurity(String str) {
        throw new SecurityException(str);
    }

    public static void throwPackageError(String str, Object obj, long j, Object obj2, Throwable th) {
        // The message is str, obj, ", pkg id:", the id, ", caused by:" and obj2 in that order, and
        // th becomes the cause.
        throw new com.bykv.vk.openvk.preload.geckox.b.b(new StringBuilder(str).append(obj).append(", pkg id:").append(j).append(", caused by:").append(obj2).toString(), th);
    }

    public static void throwIo(String str, Object obj, Object obj2, Object obj3) throws IOException {
        // The three objects are appended with no separators, each through its toString, or as
        // "null" when it is null.
        throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIoWithCause(String str, Object obj, Object obj2, Object obj3, Throwable th) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString(), th);
    }

    public static void throwRuntimeWithCause(String str, Object obj, Object obj2, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).append(obj2).toString(), th);
    }

    public static void throwIllegalState(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwPeerUnverified(Object obj, String str) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(str).append(obj).toString());
    }

    public static void wrapInRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void wrapInIllegalState(Throwable th) {
        throw new IllegalStateException(th);
    }

    public static void throwIllegalArgument(int i, StringBuilder sb) {
        sb.append(i);
        // As with the index helper, the number is appended to the caller's builder, and the whole
        // builder becomes the message.
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntime(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    public static void sneakyThrowException(String str) {
        try {
            // A checked Exception is created and caught at once so that it can leave through
            // sneakyThrow without this method declaring it.
            throw new Exception(str);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler's
            // flow check.
            throw sneakyThrow(th);
        }
    }

    public static void failWithRuntime(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    public static void sneakyThrowProtobuf(String str) {
        try {
            throw new com.fyber.inneractive.sdk.protobuf.n1(str);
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
