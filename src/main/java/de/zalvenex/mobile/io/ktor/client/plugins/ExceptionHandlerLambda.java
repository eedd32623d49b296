/*
 * A one-argument Kotlin function with six bodies chosen by kind, each passing the single captured
 * object and the call argument to a static helper. Kinds 0, 3, 4 and every value outside 0 to 4
 * receive a Throwable argument, while kinds 1 and 2 receive configuration builders instead.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

import jobs.Job;
import jobs.KenoOtherCallback;
import jobs.Disposable;

public final class ExceptionHandlerLambda implements Function1 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    /**
     * Cast to Job, Function1, HttpClientConfig, KenoOtherCallback, Disposable or
     * HttpRequestBuilder depending on kind; a mismatch shows only as ClassCastException inside
     * invoke.
     */
    public final Object config;

    public ExceptionHandlerLambda(Object config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HttpTimeoutKt$HttpTimeout$2$1.a((Job) this.config, (Throwable) obj);
            case 1:
                return DefaultRequestKt.a((Function1) this.config, (DefaultRequest.DefaultRequestBuilder) obj);
            case 2:
                return DefaultResponseValidationKt.a((HttpClientConfig) this.config, (HttpCallValidatorConfig) obj);
            case 3:
                return HttpRequestLifecycleKt.c((KenoOtherCallback) this.config, (Throwable) obj);
            case 4:
                return HttpRequestLifecycleKt.a((Disposable) this.config, (Throwable) obj);
            default:
                return HttpRequestRetryKt.a((HttpRequestBuilder) this.config, (Throwable) obj);
        }
    }
}
