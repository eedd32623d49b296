/*
 * Stateless no-argument callback: selector 0 delegates to BlockingBridgeKt, any other value to
 * PartData.BinaryChannelItem, and the result is returned unchanged.
 */
package de.zalvenex.mobile.io.ktor.http.content;

public final class a_2 implements j00.a_2 {
    public final int d;

    public a_2(int type) {
        d = type;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return BlockingBridgeKt.a();
            default:
                return PartData.BinaryChannelItem.c();
        }
    }
}
