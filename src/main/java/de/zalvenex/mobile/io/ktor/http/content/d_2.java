/*
 * Holds an OutgoingContent that must match the selector. Selector 0 casts it to
 * CompressedReadChannelResponse and any other value casts it to CompressedWriteChannelResponse, so
 * a mismatched pair throws ClassCastException only when invoked.
 */
package de.zalvenex.mobile.io.ktor.http.content;

public final class d_2 implements j00.a_2 {
    public final int d;
    public final OutgoingContent e;

    public d_2(OutgoingContent content, int type) {
        d = type;
        e = content;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return CompressedReadChannelResponse.b((CompressedReadChannelResponse) e);
            default:
                return CompressedWriteChannelResponse.a((CompressedWriteChannelResponse) e);
        }
    }
}
