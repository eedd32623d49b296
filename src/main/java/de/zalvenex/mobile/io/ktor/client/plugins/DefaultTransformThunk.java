/*
 * A no-argument Kotlin function holding one captured object: kind 0 casts it to ResponseBodyHolder
 * for DefaultTransformKt$defaultTransformers$2.a, and any other kind casts it to ByteChannelReplay
 * for DoubleReceivePluginKt$SaveBodyPlugin$2$1.a.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import de.zalvenex.mobile.io.ktor.client.plugins.internal.ByteChannelReplay;

import kotlin.jvm.functions.Function0;

import jobs.ResponseBodyHolder;

public final class DefaultTransformThunk implements Function0 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    /**
     * Its runtime type must match kind; the cast happens only inside invoke.
     */
    public final Object source;

    public DefaultTransformThunk(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultTransformKt$defaultTransformers$2.a((ResponseBodyHolder) this.source);
            default:
                return DoubleReceivePluginKt$SaveBodyPlugin$2$1.a((ByteChannelReplay) this.source);
        }
    }
}
