/*
 * Before each request, this interceptor refreshes the access token when the authentication manager
 * says a refresh is due. It uses a double-checked lock on itself, so concurrent requests start a
 * single refresh. If the refresh fails and logging is enabled in the stored initial configuration,
 * it records a crash-log entry describing the error. The request goes ahead either way, with JSON,
 * language, bearer-token and client headers added. The response is returned with its body buffered
 * into a string and rebuilt.
 */
package api.service;

import android.content.Context;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.auth.data.errors.ApiError;
import be.evvaria.meridianbet.auth.data.errors.ExceptionError;
import be.evvaria.meridianbet.auth.data.errors.MeridianError;
import be.evvaria.meridianbet.auth.data.errors.ThrowableError;
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState;
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState;
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse;
import be.evvaria.meridianbet.common.util.BuildConfigUtil;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.net.ProtocolException;
import java.net.SocketException;
import java.util.Date;

import config.ConfigStore;

import crash.CrashLogger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthHeaderInterceptor implements Interceptor {

    /**
     * Passed to the authentication manager for every token check, refresh and read.
     */
    public final Context context;

    public AuthHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The outer check skips the lock when no refresh is due. The inner check, made after
        // taking the lock, stops threads that were waiting from refreshing again once the first
        // thread has finished.
        if (AuthenticationManager.INSTANCE.shouldRefreshToken(context)) {
            synchronized (this) {
                if (AuthenticationManager.INSTANCE.shouldRefreshToken(context)) {
                    // Blocks the calling network thread until the refresh completes, so the
                    // request waits for the new token.
                    AuthState authState =  AuthenticationManager.INSTANCE.refreshTokenSync(context);             /// get refresh token sync
                    if (authState instanceof ErrorAuthState) {
                        InitialConfigurationModel configuration = ConfigStore.initialConfiguration;
                        // Logging is gated on the configuration, so nothing is recorded while the
                        // configuration is null.
                        if (configuration != null && configuration.shoulEnableAndroidLogging()) {
                            // Exceptions thrown while building or recording the log entry are
                            // swallowed, so logging cannot fail the request.
                            try {
                                CrashLogger crashLogger = CrashLogger.getInstance();
                                long time = new Date().getTime();
                                MeridianError error = ((ErrorAuthState) authState).getError();
                                String details;
                                // The details depend on the error subtype. For example, a
                                // ThrowableError whose throwable has the message "timeout" gives
                                // "ThrowableError: timeout", and a null throwable gives
                                // "ThrowableError: null".
                                if (error instanceof ApiError) {
                                    details = String.valueOf(((ApiError) error).getRefreshTokenLog());
                                } else if (error instanceof ThrowableError) {
                                    Throwable throwable = ((ThrowableError) error).getThrowable();
                                    details = "ThrowableError: " + (throwable != null ? throwable.getMessage() : null);
                                } else if (error instanceof ExceptionError) {
                                    Throwable exception = ((ExceptionError) error).getException();
                                    details = "ExceptionError: " + (exception != null ? exception.getMessage() : null);
                                } else {
                                    // Only whether a refresh token exists is logged, never its value.
                                    details = "ElseError: refreshToken: "
                                            + (AuthenticationManager.INSTANCE.getRefreshToken(context) != null ? "present" : "null");
                                }
                                // The time is epoch milliseconds from Date.getTime().
                                crashLogger.record(new Throwable("RefreshTokenExceptionInter - current time: " + time + " \n" + details));
                            } catch (Exception exception) {
                            }
                        }
                    }
                    // A refresh that fails with an HTTP 401 ApiError gets this second, separately
                    // tagged entry, in addition to the one above, when logging is enabled.
                    if (authState instanceof ErrorAuthState) {
                        if (((ErrorAuthState) authState).getError() instanceof ApiError) {
                            ApiError error = (ApiError) ((ErrorAuthState) authState).getError();
                            if (error != null) {
                                ErrorResponse errorResponse = error.getErrorResponse();
                                if (errorResponse != null) {
                                    Integer statusCode = errorResponse.getStatusCode();
                                    if (statusCode != null) {
                                        if (statusCode == 401) {      /// HTTP CODE 401
                                            InitialConfigurationModel configuration = ConfigStore.initialConfiguration;
                                            if (configuration != null && configuration.shoulEnableAndroidLogging()) {
                                                try {
                                                    CrashLogger.getInstance().record(new Throwable("RefreshTokenExceptionInter[401] - current time: " + new Date().getTime() + " \n" + ((ApiError) ((ErrorAuthState) authState).getError()).getRefreshTokenLog()));
                                                } catch (Exception e) {}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The chain must be OkHttp's RealInterceptorChain; any other chain type makes this cast
        // throw ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside the new one.
        requestBuilder.addHeader("Content-Type", "application/json");
        // String.valueOf turns a null selected language into the text "null".
        requestBuilder.addHeader("Accept-Language", String.valueOf(LanguageUtil.INSTANCE.selectedLanguage()));
        // The token is read after any refresh above, so a successful refresh is used here; a
        // missing token gives "Bearer null".
        requestBuilder.addHeader("Authorization", "Bearer " + AuthenticationManager.INSTANCE.getAccessToken(context));
        BuildConfigUtil util = BuildConfigUtil.INSTANCE;
        // For example, flavor "prod" and build type "release" give "ANDROID_prod_release".
        requestBuilder.addHeader("client_details", "ANDROID_" + util.getFLAVOR() + "_" + util.getBUILD_TYPE());
        Response response = realChain.proceed(requestBuilder.build());
        // Reading the body consumes it, so the response gets a fresh body with the same content.
        String responseString = response.body().string();
        // The whole body is held in memory as a string.
        Response.Builder responseBuilder = response.newBuilder();
        // The replacement body keeps the original media type.
        responseBuilder.body(ResponseBody.create(responseString, response.body().contentType()));
        return responseBuilder.build();
    }
}
