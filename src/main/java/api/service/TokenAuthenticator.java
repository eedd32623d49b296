/*
 * OkHttp calls this authenticator after a 401 response to decide whether to retry. It counts the
 * chain of earlier responses to cap retries and refreshes the token under the same double-checked
 * lock as the interceptor. If the refresh itself gets a 401, it launches a DelayedActionSuspend
 * coroutine. It returns a copy of the failed request carrying the current access token, or null to
 * give up.
 */
package api.service;

import android.content.Context;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.auth.data.errors.ApiError;
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState;
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState;
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse;

import app.sync.ArenaStreamEventsRepository;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.launcher.DelayedActionSuspend;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TokenAuthenticator implements Authenticator {
    public final Context context;
    public final ArenaStreamEventsRepository repository;

    public TokenAuthenticator(Context context, ArenaStreamEventsRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Starting at 1 and adding one per response in the chain gives 2 for a first 401 with no
        // prior response, 3 with one prior, and 4 with two. The check below therefore allows at
        // most two retries.
        int responseCount = 1;
        // Read before any refresh only to check that a token exists; a null or empty token means
        // no retry.
        String refreshedToken = AuthenticationManager.INSTANCE.getAccessToken(context);
        if (response.code() == 401) {
            Response previousResponse = response;
            while (previousResponse != null) {
                responseCount++;
                previousResponse = previousResponse.priorResponse();
            }
            if (responseCount <= 3 &&
                    refreshedToken != null && refreshedToken.length() != 0) {
                // Same double-checked locking as the interceptor: the re-check inside the lock
                // stops a second refresh by threads that waited.
                if (AuthenticationManager.INSTANCE.shouldRefreshToken(context)) {
                    synchronized (this) {
                        if (AuthenticationManager.INSTANCE.shouldRefreshToken(context)) {
                            AuthState authState = AuthenticationManager.INSTANCE.refreshTokenSync(context);
                            if (authState instanceof ErrorAuthState) {
                                if (((ErrorAuthState) authState).getError() instanceof ApiError) {
                                    ApiError error = (ApiError) ((ErrorAuthState) authState).getError();
                                    if (error != null) {
                                        ErrorResponse errorResponse = error.getErrorResponse();
                                        if (errorResponse != null) {
                                            Integer statusCode = errorResponse.getStatusCode();
                                            if (statusCode != null) {
                                                if (statusCode == 401) {      /// HTTP CODE 401
                                                    // Fire-and-forget on GlobalScope; this method does
                                                    // not wait for it and still returns a retry request
                                                    // below.
                                                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionSuspend(2,this, null));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Request.Builder request = response.request().newBuilder();
                // The token is re-read so the retry carries whatever the refresh stored, not the
                // value read at the start.
                refreshedToken = "Bearer " + AuthenticationManager.INSTANCE.getAccessToken(context);
                // header() replaces the failed request's Authorization value instead of adding a
                // second one.
                request.header("Authorization", refreshedToken);
                return request.build();
            }
        }
        return null; // Null indicates no attempt to re-authenticate.
    }

}
