/*
 * A no-argument Kotlin function over an HttpClientEngineBase: kind 0 calls HttpClientEngineBase.a
 * and any other kind calls HttpClientEngineBase.b, each with the stored base.
 */
package de.zalvenex.mobile.io.ktor.client.engine;

import kotlin.jvm.functions.Function0;

public final class EngineThunk implements Function0 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    public final HttpClientEngineBase base;

    public EngineThunk(HttpClientEngineBase base, int kind) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HttpClientEngineBase.a(this.base);
            default:
                return HttpClientEngineBase.b(this.base);
        }
    }
}
