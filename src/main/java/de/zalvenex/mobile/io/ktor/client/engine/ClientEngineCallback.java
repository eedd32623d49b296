/*
 * A one-argument Kotlin function whose body is picked by kind: 0 and 1 pass the two captured
 * objects plus the argument to static helpers, and every other value falls through to UtilsKt.b
 * with Headers, OutgoingContent and a HeadersBuilder.
 */
package de.zalvenex.mobile.io.ktor.client.engine;

import de.zalvenex.mobile.io.ktor.client.HttpClient;
import de.zalvenex.mobile.io.ktor.client.statement.HttpResponse;
import de.zalvenex.mobile.io.ktor.http.Headers;
import de.zalvenex.mobile.io.ktor.http.HeadersBuilder;
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function1;

public final class ClientEngineCallback implements Function1 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    /**
     * Typed Object so one class can capture different pairs; only the casts in invoke check the
     * pairing, so a wrong kind fails with ClassCastException when called, not when built.
     */
    public final Object client;
    public final Object response;

    public ClientEngineCallback(int kind, Object client, Object response) {
        this.kind = kind;
        this.client = client;
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HttpClientEngine$DefaultImpls$3.a((HttpClient) this.client, (HttpResponse) this.response, (Throwable) obj);
            case 1:
                return HttpClientEngineKt$config$1.a((Function1) this.client, (Function1) this.response, (HttpClientEngineConfig) obj);
            default:
                return UtilsKt.b((Headers) this.client, (OutgoingContent) this.response, (HeadersBuilder) obj);
        }
    }
}
