/*
 * Holds a byte array and, when invoked with no arguments, hands it to FormDslKt or to
 * MultiPartFormDataContent, depending on which constructor built it.
 */
package de.zalvenex.mobile.io.ktor.client.request.forms;

public final class a_2 implements j00.a_2 {
    public final int d;
    public final byte[] e;

    public a_2(Object bytes) {
        // The Object constructor fixes selector 0. The cast throws ClassCastException at
        // construction if the argument is not a byte array.
        d = 0;
        e = (byte[]) bytes;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return FormDslKt.a(e);
            default:
                return MultiPartFormDataContent.a(e);
        }
    }

    public a_2(byte[] bytes) {
        d = 1;
        this.e = bytes;
    }
}
