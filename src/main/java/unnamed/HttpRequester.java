/*
 * Sends HTTP requests that ask for JSON and turns each reply into an HttpResponseData. A caller
 * first gets a connection from openConnection, which applies the timeout and the caller's headers.
 * It then passes that connection to fetch. fetch connects, reads the status, the normalized
 * headers and the body from the success or error stream, and then tries to close the stream and
 * disconnect before it returns or rethrows. Checked exceptions from either step are passed on
 * unchanged through rethrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HttpRequester {

    /**
     * Charset named in the Accept header. It is set from CharsetDefaults.DEFAULT, the same charset
     * fetch uses to decode bodies.
     */
    public final Charset charset;

    public final String contentType;

    public final TaskDispatcher callbackScope;

    public final long timeoutMillis;

    public HttpRequester(long timeoutMillis, TaskDispatcher callbackScope) {
        this.timeoutMillis = timeoutMillis;
        this.callbackScope = callbackScope;
        Charset defaultCharset = CharsetDefaults.DEFAULT;
        this.charset = defaultCharset;
        // A UTF-8 default, for instance, gives "application/json; charset=UTF-8", which
        // openConnection sends as the Accept value.
        this.contentType = StringUtils.concat("application/json; charset=", defaultCharset.name());
    }

    public final HttpURLConnection openConnection(String url, LinkedHashMap requestHeaders)
            throws MalformedURLException {
        try {
            // new URL throws MalformedURLException for a string without a known protocol.
            // openConnection only prepares the connection and does not connect yet.
            URLConnection urlConnection = new URL(url).openConnection();
            urlConnection.getClass();
            // A non-HTTP scheme such as file: gives a different URLConnection type, and this cast
            // then throws ClassCastException.
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            // The timeout must fit in an int, because larger values wrap when narrowed. A negative
            // result makes setConnectTimeout throw IllegalArgumentException. For example, 5000
            // becomes 5000 ms for both the connect and read timeouts.
            int i = (int) this.timeoutMillis;
            httpURLConnection.setConnectTimeout(i);
            httpURLConnection.setReadTimeout(i);
            // Headers are applied in the map's insertion order. Keys and values must be Strings or
            // the casts fail.
            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // This is set after the caller's headers, so it replaces any Accept value they
            // supplied.
            httpURLConnection.setRequestProperty("Accept", this.contentType);
            return httpURLConnection;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Lower-cases the header names and keeps only the first value of each header.
    public static Map normalizeHeaders(Map map) {
        // Sized to the header count, with one key/value pair per entry. Names that clash after
        // lower-casing are left for MapUtils.toMap to resolve.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = "";
            // HttpURLConnection reports the status line under a null key, which becomes the empty
            // name here.
            if (key != null) {
                // Locale.ROOT keeps the result the same on every device locale, so "Content-Type"
                // always becomes "content-type".
                key = key.toLowerCase(Locale.ROOT);
                key.getClass();
            } else {
                key = "";
            }
            // When firstOrNull yields null, the value stays the empty string.
            String firstValue = (String) ListUtils.firstOrNull((List) entry.getValue());
            if (firstValue != null) {
                value = firstValue;
            }
            arrayList.add(new QueuedViewabilityEvent(key, value));
        }
        return MapUtils.toMap(arrayList);
    }

    public static InputStream openResponseStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream errorStream;
        // Codes of 400 and above read the error stream. So 200 or 304 use getInputStream, while
        // 404 or 500 use getErrorStream.
        if (httpURLConnection.getResponseCode() < 400) {
            errorStream = httpURLConnection.getInputStream();
        } else {
            errorStream = httpURLConnection.getErrorStream();
        }
        // getErrorStream gives null when the server sent no error body, and this call then throws
        // NullPointerException.
        errorStream.getClass();
        return errorStream;
    }

    public static HttpResponseData fetch(HttpURLConnection httpURLConnection) {
        try {
            HttpResponseData response;
            try {
                try {
                    httpURLConnection.connect();
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    headerFields.getClass();
                    Map headers = normalizeHeaders(headerFields);
                    int responseCode = httpURLConnection.getResponseCode();
                    // The whole body is read into memory and decoded with CharsetDefaults.DEFAULT,
                    // whatever charset the response declares.
                    byte[] bytes = CancellationFactory.readBytes(openResponseStream(httpURLConnection));
                    String body = new String(bytes, CharsetDefaults.DEFAULT);
                    response = new HttpResponseData(responseCode, body, headers);
                } catch (FileNotFoundException unused) {
                    // A FileNotFoundException from any step above is reported as status 403 with
                    // an empty body and no headers, instead of being thrown.
                    response = new HttpResponseData(403, "", EmptyMapHolder.INSTANCE);
                }
            } catch (Throwable th) {
                // release the connection quietly before passing the failure on
                try {
                    // Reopening the stream calls getResponseCode again, which can itself fail.
                    // That failure and any close error are swallowed, so the original throwable is
                    // the one rethrown.
                    openResponseStream(httpURLConnection).close();
                } catch (Throwable ignored) {
                }
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            try {
                // Cleanup on the success path mirrors the failure path. Any error here is ignored
                // so that the built response is still returned.
                InputStream stream = openResponseStream(httpURLConnection);
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            } catch (Throwable ignored) {
            }
            try {
                httpURLConnection.disconnect();
            } catch (Throwable ignored) {
            }
            return response;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site. Callers can therefore write throw
        // rethrow(th) and need no throws clause for IOException and similar exceptions.
        throw (T) thrown;
    }
}
