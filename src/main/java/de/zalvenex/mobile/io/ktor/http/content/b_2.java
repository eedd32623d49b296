/*
 * Defers work on an OutgoingContent. When invoked, selector 0 passes the content to one
 * CompressedContentKt function and any other selector passes it to another, returning that result.
 */
package de.zalvenex.mobile.io.ktor.http.content;

public final class b_2 implements j00.a_2 {
    public final int d;
    public final OutgoingContent e;

    public b_2(OutgoingContent content, int type) {
        d = type;
        e = content;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return CompressedContentKt.b(e);
            default:
                return CompressedContentKt.a(e);
        }
    }
}
