/*
 * Binds a Url to a no-argument callback. Invoke routes it to one of five static Url functions:
 * selectors 0 to 3 each pick one, and any other value picks the fifth.
 */
package de.zalvenex.mobile.io.ktor.http;

public final class g_2 implements j00.a_2 {
    public final int d;
    public final Url e;

    public g_2(Url url, int type) {
        d = type;
        e = url;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return Url.d(e);
            case 1:
                return Url.b(e);
            case 2:
                return Url.c(e);
            case 3:
                return Url.a(e);
            default:
                return Url.f(e);
        }
    }
}
