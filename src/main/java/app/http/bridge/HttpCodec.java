/*
 * Contract for writing one HTTP request and reading its response over a connection;
 * ServerCallInterceptor calls writeRequestHeaders, then optionally flushRequest and
 * createRequestBody, then finishRequest, then readResponseHeaders, reportedContentLength and
 * openResponseBody, in that order.
 */
package app.http.bridge;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Sink;
import okio.Source;

import okhttp.Request;
import okhttp.Response;
import okhttp.ResponseBuilder;

public interface HttpCodec {
    /** Returns an output stream where the request body can be streamed. */
    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest();

    void finishRequest();

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response);

    Source openResponseBody(Response response);

    void cancel();

    ConnectionTracker connection();

    boolean isDuplex();
}
