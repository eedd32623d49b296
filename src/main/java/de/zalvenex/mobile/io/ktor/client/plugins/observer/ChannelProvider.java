/*
 * A no-argument Kotlin function over a captured ByteReadChannel: kind 0 passes it to
 * DelegatedCall.a and any other kind to DelegatedResponse.a, returning that result unchanged.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.observer;

import de.zalvenex.mobile.io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function0;

public final class ChannelProvider implements Function0 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    /**
     * Captured once and handed to the chosen helper on each invoke call.
     */
    public final ByteReadChannel channel;

    public ChannelProvider(ByteReadChannel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DelegatedCall.a(this.channel);
            default:
                return DelegatedResponse.a(this.channel);
        }
    }
}
