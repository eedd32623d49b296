/*
 * A one-argument Kotlin function capturing a URL string and a configuration block, applied to an
 * HttpRequestBuilder. Kinds 0 and 1 route to this package's BuildersKt, while kinds 2 to 4 and any
 * larger or negative kind go to the websocket package's BuildersKt, which shares the simple name
 * and so is written fully qualified.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.sse;

import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class SseRequestConfigurer implements Function1 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    public final String url;
    /**
     * Forwarded unchanged together with url to whichever builder helper kind picks.
     */
    public final Function1 block;

    public SseRequestConfigurer(int kind, String url, Function1 block) {
        this.kind = kind;
        this.url = url;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BuildersKt.g(this.url, this.block, (HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.c(this.url, this.block, (HttpRequestBuilder) obj);
            case 2:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.r(this.url, this.block, (HttpRequestBuilder) obj);
            case 3:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.g(this.url, this.block, (HttpRequestBuilder) obj);
            default:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.e(this.url, this.block, (HttpRequestBuilder) obj);
        }
    }
}
