/*
 * Holds a completed HTTP response in one of two forms: kind 0 wraps a live content channel taken
 * from the response parts, and kind 1 keeps the body bytes together with metadata copied from an
 * earlier response. The getters return stored fields, and getContent() is the only one whose
 * result depends on the kind.
 */
package unnamed;

public final class StoredResponse extends ContinuationWrapper {
    /**
     * This is set by whichever constructor is used and never changes afterwards; getContent()
     * switches on it.
     */
    public final int kind;
    public final ResponseCall call;
    public final ExecutionContext coroutineContext;
    public final StatusCode status;
    public final HttpVersionInfo version;
    public final TimePoint requestTime;
    public final TimePoint responseTime;
    // Either a ContentChannel (kind 0) or the raw body bytes (kind 1).
    public final Object content;
    public final HeaderMap headers;

    public StoredResponse(ResponseCall call, ResponseParts parts) {
        super();
        this.kind = 0;
        this.call = call;
        this.coroutineContext = parts.context;
        this.status = parts.status;
        this.version = parts.version;
        this.requestTime = parts.requestTime;
        this.responseTime = parts.responseTime;
        Object body = parts.body;
        ContentChannel channel;
        // A body that is not a ContentChannel, null included, is replaced by the shared empty
        // channel, so getContent() never returns null for kind 0.
        if (body instanceof ContentChannel) {
            channel = (ContentChannel) body;
        } else {
            channel = null;
        }
        if (channel == null) {
            ContentChannel.Companion.getClass();
            channel = EmptyChannelHolder.EMPTY;
        }
        this.content = channel;
        this.headers = parts.headers;
    }

    public StoredResponse(SavedCall call, byte[] body, ContinuationWrapper original) {
        super();
        this.kind = 1;
        this.call = call;
        this.content = body;
        // Status, version, both times, headers and context are read from the original response
        // once, at construction.
        this.status = original.getStatus();
        this.version = original.getVersion();
        this.requestTime = original.getRequestTime();
        this.responseTime = original.getResponseTime();
        this.headers = original.getHeaders();
        this.coroutineContext = original.getCoroutineContext();
    }

    @Override
    public final HeaderMap getHeaders() {
        return headers;
    }

    @Override
    public final ResponseCall getCall() {
        return call;
    }

    @Override
    public final ContentChannel getContent() {
        switch (kind) {
            case 0:
                return (ContentChannel) content;
            default:
                // A fresh channel is built from the bytes on each call, so kind 1 content can be
                // read again, whereas kind 0 returns the same channel every time.
                return ByteChannels.fromBytes((byte[]) content);
        }
    }

    @Override
    public final TimePoint getRequestTime() {
        return requestTime;
    }

    @Override
    public final TimePoint getResponseTime() {
        return responseTime;
    }

    @Override
    public final StatusCode getStatus() {
        return status;
    }

    @Override
    public final HttpVersionInfo getVersion() {
        return version;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return coroutineContext;
    }
}
