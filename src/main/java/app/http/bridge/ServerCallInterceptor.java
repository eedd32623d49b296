/*
 * Ends the interceptor chain without calling proceed: it writes the request headers, sends any
 * body, finishes the request, reads the response headers, drops informational responses and wraps
 * the body in a source tied to the Exchange. The codec and stream allocation both come from the
 * chain's Exchange, and errors from writing headers, flushing, finishing or opening the body go to
 * exchangeFailed before they propagate. A send failure already recorded on the exchange is held
 * while the response is still read, and it is the error thrown if reading fails as well.
 */
package app.http.bridge;

import java.io.IOException;
import java.net.ProtocolException;

import connection.RequestBodySink;
import connection.ResponseBodySource;
import connection.StreamAllocation;

import errors.ThrowableUtils;

import exchange.Exchange;

import http2.ConnectionShutdownException;

import kotlin.text.StringsKt;

import okhttp.Chain;
import okhttp.Interceptor;
import okhttp.Request;
import okhttp.RequestBody;
import okhttp.Response;
import okhttp.ResponseBuilder;

import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.Sink;
import okio.Source;

import tracks.TrackInfo;

import util.HttpUtils;

public final class ServerCallInterceptor implements Interceptor {
    /**
     * When true, a 101 response is returned with its body stripped rather than wrapped in a body
     * source.
     */
    public final boolean forWebSocket;

    public ServerCallInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    /**
     * Requires a RealInterceptorChain whose exchange holds an HttpCodec and a StreamAllocation, or
     * the casts fail; any Throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Response intercept(Chain chain) {
        try {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Exchange exchange = realChain.exchange;
            HttpCodec codec = (HttpCodec) exchange.codec;
            StreamAllocation streamAllocation = (StreamAllocation) exchange.streamAllocation;
            Request request = realChain.request;
            RequestBody requestBody = request.body;
            // Taken before the headers are written and stamped as the send time on every response
            // built below, informational ones included.
            long sentRequestMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    codec.writeRequestHeaders(request);
                } catch (IOException e) {
                    exchange.exchangeFailed(e);
                    throw e;
                }
                // A method that permits no body, or a null body, means the request side of the
                // stream is marked finished right after the headers.
                if (!HttpUtils.permitsRequestBody(request.method) || requestBody == null) {
                    streamAllocation.streamFinished(exchange, true, false, null);
                } else {
                    // Matched case-insensitively. The headers are flushed so the server can reply,
                    // and a null builder from readResponseHeaders(true) is taken as leave to send
                    // the body, while a non-null one is the server's early answer.
                    if (StringsKt.equals("100-continue", request.headers.get("Expect"), true)) {
                        try {
                            // The codec declares no checked exceptions; this keeps the IOException handler legal.
                            if (false) {
                                throw (IOException) null;
                            }
                            codec.flushRequest();
                        } catch (IOException e) {
                            exchange.exchangeFailed(e);
                            throw e;
                        }
                        responseBuilder = exchange.readResponseHeaders(true);
                    }
                    if (responseBuilder == null) {
                        // A duplex body gets the headers flushed first and a sink that is never
                        // closed here, so writing may go on while the response is read;
                        // finishRequest is skipped for it below.
                        if (requestBody.isDuplex()) {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                codec.flushRequest();
                            } catch (IOException e) {
                                exchange.exchangeFailed(e);
                                throw e;
                            }
                            exchange.duplexRequested = true;
                            long contentLength = requestBody.contentLength();
                            Sink rawSink = codec.createRequestBody(request, contentLength);
                            RequestBodySink bodySink = new RequestBodySink(exchange, rawSink, contentLength);
                            requestBody.writeTo(new RealBufferedSink(bodySink));
                        } else {
                            // A non-duplex body is written in full and its sink closed before
                            // finishRequest runs.
                            exchange.duplexRequested = false;
                            long contentLength = requestBody.contentLength();
                            Sink rawSink = codec.createRequestBody(request, contentLength);
                            RequestBodySink bodySink = new RequestBodySink(exchange, rawSink, contentLength);
                            RealBufferedSink bufferedSink = new RealBufferedSink(bodySink);
                            requestBody.writeTo(bufferedSink);
                            bufferedSink.close();
                        }
                    } else {
                        // The server answered before the body was sent, so the connection is not reused.
                        streamAllocation.streamFinished(exchange, true, false, null);
                        // Only a connection without an HTTP/2 session is barred from new exchanges
                        // here.
                        if (exchange.connection().http2Connection == null) {
                            codec.connection().noNewExchanges();
                        }
                    }
                }
                // Runs when there was no body at all or a non-duplex one; a duplex request stays
                // open.
                if (requestBody == null || !requestBody.isDuplex()) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codec.finishRequest();
                    } catch (IOException e) {
                        exchange.exchangeFailed(e);
                        throw e;
                    }
                }
            } catch (IOException e) {
                // A connection shutdown is rethrown at once, with no attempt to read a response.
                if (e instanceof ConnectionShutdownException) {
                    throw e;
                }
                // Only failures the exchange already reports through hasFailure are held back; any
                // other IOException ends the call.
                if (!exchange.hasFailure) {
                    throw e;
                }
                // Keep reading: the server may still have sent a response.
                sendRequestException = e;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                }
                responseBuilder.request = request;
                responseBuilder.handshake = exchange.connection().handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = responseBuilder.build();
                int code;
                // Skip informational responses until the final one arrives.
                for (code = response.code; code == 100 || 102 <= code && code < 200; code = response.code) {
                    // Codes 100 and 102 through 199 loop, so a 103 is replaced by the next headers
                    // read; 101 ends the loop so an upgrade can be returned.
                    ResponseBuilder informationalBuilder = exchange.readResponseHeaders(false);
                    informationalBuilder.request = request;
                    informationalBuilder.handshake = exchange.connection().handshake;
                    informationalBuilder.sentRequestAtMillis = sentRequestMillis;
                    informationalBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = informationalBuilder.build();
                }
                Response result;
                // Outside a websocket call, even a 101 gets a body source.
                if (forWebSocket && code == 101) {
                    result = HttpUtils.stripBody(response);
                } else {
                    RealResponseBody responseBody;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        String contentType = response.headers.get("Content-Type");
                        // The length comes from the codec rather than the header, and the same
                        // value is passed to ResponseBodySource and reported by the body's
                        // contentLength.
                        long contentLength = codec.reportedContentLength(response);
                        Source rawSource = codec.openResponseBody(response);
                        ResponseBodySource bodySource = new ResponseBodySource(exchange, rawSource, contentLength);
                        responseBody = new RealResponseBody(contentType, contentLength, new RealBufferedSource(bodySource));
                    } catch (IOException e) {
                        exchange.exchangeFailed(e);
                        throw e;
                    }
                    ResponseBuilder bodyBuilder = response.newBuilder();
                    bodyBuilder.body = responseBody;
                    bodyBuilder.trailersFn = new TrackInfo(10);
                    result = bodyBuilder.build();
                }
                // A close value in the Connection header of either the request or the response, in
                // any letter case, keeps this connection from carrying further exchanges.
                if (StringsKt.equals("close", result.request.headers.get("Connection"), true)
                        || StringsKt.equals("close", result.headers.get("Connection"), true)) {
                    codec.connection().noNewExchanges();
                }
                // A 204 or 205 must carry no body: a 204 reporting length 12 fails with HTTP 204
                // had non-zero Content-Length: 12, while -1 or 0 passes.
                if ((code == 204 || code == 205) && result.body.contentLength() > 0L) {
                    throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + result.body.contentLength());
                }
                return result;
            } catch (IOException e) {
                // When sending already failed, that earlier error is what the caller sees, with
                // this read error attached as suppressed.
                if (sendRequestException != null) {
                    ThrowableUtils.addSuppressed(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Reached for RuntimeExceptions and Errors too; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged although this override declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is demanded, yet
        // the original object is thrown at run time because the cast is erased.
        throw (T) thrown;
    }
}
