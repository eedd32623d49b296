/*
 * Connection-side operations a codec exposes: refuse new exchanges, cancel, record a stream
 * failure and report the route.
 */
package app.http.bridge;

import java.io.IOException;

import okhttp.Route;

import connection.StreamAllocation;

public interface ConnectionTracker {
    void noNewExchanges();

    void cancel();

    void trackFailure(StreamAllocation streamAllocation, IOException iOException);

    Route getRoute();
}
