/*
 * Sends one HttpRequest through TrackInfo and retries on failure up to the request's retryCount.
 * It stamps the response with the request's completion token, passes the final outcome to the
 * callback and returns it.
 */
package app.analytics2;

import android.util.Log;

import java.io.IOException;

import dispatch.HttpResponse;
import errors.ConnectionException;
import errors.ResponseException;
import http.HttpRequest;
import http.RequestCallback;
import logging.AppLogger;
import transport.TrackInfo;

public final class RequestTask extends BaseTask {
    public final HttpRequest request;
    public final RequestCallback callback;
    /**
     * Starts at request.retryCount and drops by one per retry, so a count of 2 allows three
     * attempts in all.
     */
    public int retriesLeft;

    public RequestTask(HttpRequest request, RequestCallback callback) {
        this.request = request;
        this.callback = callback;
        this.retriesLeft = request.retryCount;
    }

    @Override
    public final Object doWork() {
        return sendRequest();
    }

    public final HttpResponse sendRequest() {
        RequestCallback completion = this.callback;
        HttpRequest request = this.request;
        AppLogger.log(Log.VERBOSE, "ORATaskRequest", "processing request - " + request);
        try {
            HttpResponse resp = TrackInfo.send(request);
            String completionToken = request.completionToken;
            resp.completionToken = completionToken;
            completion.onComplete(resp);
            return resp;
        } catch (ResponseException | ConnectionException | IOException e) {
            Throwable error = e;
            if (retriesLeft > 0) {
                AppLogger.log(Log.DEBUG, "ORATaskRequest", "Retrying request - " + request);
                retriesLeft--;
                // Retries recurse immediately, with no delay, and retriesLeft bounds the depth.
                return sendRequest();
            }

            String errorMessage = error.getLocalizedMessage();
            String completionToken = request.completionToken;
            HttpResponse resp = new HttpResponse();
            // A failure response uses status -1 and carries the last error's message and
            // throwable, plus the completion token so that the callback can match it to its
            // request.
            resp.statusCode = -1;
            resp.message = errorMessage;
            resp.error = error;
            resp.completionToken = completionToken;

            completion.onComplete(resp);
            return resp;
        }
    }
}
