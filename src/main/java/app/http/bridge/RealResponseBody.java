/*
 * Response body that wraps an already open buffered source, a fixed length and the raw
 * Content-Type header string; ServerCallInterceptor builds one per response, and the media type is
 * parsed only when contentType is asked for.
 */
package app.http.bridge;

import okio.BufferedSource;
import okio.RealBufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class RealResponseBody extends ResponseBody {
    public final String contentTypeString;
    public final long contentLengthValue;
    public final RealBufferedSource bodySource;

    public RealResponseBody(String contentTypeString, long contentLength, RealBufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLengthValue = contentLength;
        this.bodySource = source;
    }

    @Override public long contentLength() {
        return contentLengthValue;
    }

    /**
     * Parses anew on every call and caches nothing; a missing header also yields null.
     */
    @Override public MediaType contentType() {
        MediaType mediaType = null;
        if (contentTypeString != null) {
            try {
                mediaType = MediaType.parse(contentTypeString);
            } catch (IllegalArgumentException e) {
                // an unparseable content type is reported as null
            }
        }
        return mediaType;
    }

    @Override public BufferedSource source() {
        return bodySource;
    }
}
