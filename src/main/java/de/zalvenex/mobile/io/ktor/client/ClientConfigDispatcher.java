/*
 * Lets one Function1 class stand in for many single-argument callbacks. The index given to the
 * constructor picks which static function invoke sends its argument to. The argument is first cast
 * to that function's parameter type, and the function's result is returned unchanged.
 */
package de.zalvenex.mobile.io.ktor.client;

import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngineConfig;
import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngineFactory;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpConfig;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngine;
import de.zalvenex.mobile.io.ktor.client.plugins.BodyProgressKt;
import de.zalvenex.mobile.io.ktor.client.plugins.DefaultRequest;
import de.zalvenex.mobile.io.ktor.client.plugins.DoubleReceivePluginKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpCallValidatorKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpClientPlugin;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpPlainTextKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRedirectKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRequestLifecycleKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRequestRetryKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpTimeoutKt;
import de.zalvenex.mobile.io.ktor.client.plugins.UserAgentConfig;
import de.zalvenex.mobile.io.ktor.client.plugins.UserAgentKt;
import de.zalvenex.mobile.io.ktor.client.plugins.api.ClientPluginBuilder;
import de.zalvenex.mobile.io.ktor.client.plugins.observer.ResponseObserverKt;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.BuildersKt;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.SSEKt;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.http.URLBuilder;
import de.zalvenex.mobile.okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function1;

public final class ClientConfigDispatcher implements Function1 {
    /**
     * Set once. Values 0 to 28 select a named case, and any other value, negative ones included,
     * falls through to the default branch.
     */
    public final int index;

    public ClientConfigDispatcher(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast runs before the call, so an argument of the wrong type, e.g. an
        // HttpRequestBuilder at index 0, throws ClassCastException there. A null argument passes
        // the cast.
        switch (this.index) {
            // Indexes 0 to 4 take engine or client configuration objects. Index 1 passes its
            // argument uncast, so any type gets through.
            case 0:
                return HttpClientConfig.c((HttpClientEngineConfig) obj);
            case 1:
                return HttpClientConfig.e(obj);
            case 2:
                return HttpClientJvmKt.a((HttpClientConfig) obj);
            case 3:
                return HttpClientKt.a((HttpClientConfig) obj);
            case 4:
                return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) obj);
            case 5:
                return OkHttpConfig.a((OkHttpClient.Builder) obj);
            case 6:
                return OkHttpEngine.d((OkHttpClient) obj);
            // Indexes 7 to 20 take a ClientPluginBuilder, except 8 (URLBuilder), 11 (uncast, like
            // 1) and 17 and 19 (UserAgentConfig).
            case 7:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 8:
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) obj);
            case 9:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) obj);
            case 10:
                return HttpCallValidatorKt.a((ClientPluginBuilder) obj);
            case 11:
                return HttpClientPlugin.DefaultImpls.a(obj);
            case 12:
                return HttpPlainTextKt.a((ClientPluginBuilder) obj);
            case 13:
                return HttpRedirectKt.a((ClientPluginBuilder) obj);
            case 14:
                return HttpRequestLifecycleKt.b((ClientPluginBuilder) obj);
            case 15:
                return HttpRequestRetryKt.b((ClientPluginBuilder) obj);
            case 16:
                return HttpTimeoutKt.a((ClientPluginBuilder) obj);
            // Indexes 17 and 19 share a parameter type but reach different functions, so swapping
            // them changes behaviour without any cast failing.
            case 17:
                return UserAgentKt.b((UserAgentConfig) obj);
            case 18:
                return UserAgentKt.c((ClientPluginBuilder) obj);
            case 19:
                return UserAgentKt.a((UserAgentConfig) obj);
            case 20:
                return ResponseObserverKt.a((ClientPluginBuilder) obj);
            // Indexes 21 to 28 all take an HttpRequestBuilder, so mixing them up also raises no
            // error.
            case 21:
                return BuildersKt.l((HttpRequestBuilder) obj);
            case 22:
                return BuildersKt.i((HttpRequestBuilder) obj);
            case 23:
                return BuildersKt.b((HttpRequestBuilder) obj);
            case 24:
                return BuildersKt.f((HttpRequestBuilder) obj);
            case 25:
                return BuildersKt.e((HttpRequestBuilder) obj);
            case 26:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 27:
                return BuildersKt.j((HttpRequestBuilder) obj);
            case 28:
                return BuildersKt.a((HttpRequestBuilder) obj);
            // Reached by index 29 and by any out-of-range index, so these still need a
            // ClientPluginBuilder.
            default:
                return SSEKt.a((ClientPluginBuilder) obj);
        }
    }
}
