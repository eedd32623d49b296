/*
 * Binds a PartData to a no-argument callback. Invoke hands it to one of two static PartData
 * functions, chosen by whether the selector is 0.
 */
package de.zalvenex.mobile.io.ktor.http.content;

public final class e_2 implements j00.a_2 {
    public final int d;
    public final PartData e;

    public e_2(PartData data, int type) {
        d = type;
        e = data;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return PartData.a(e);
            default:
                return PartData.b(e);
        }
    }
}
