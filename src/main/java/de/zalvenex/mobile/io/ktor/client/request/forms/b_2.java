/*
 * Wraps a Source with a caller-chosen selector. On invoke, selector 0 passes the source to one
 * FormDslKt function and any other value passes it to another.
 */
package de.zalvenex.mobile.io.ktor.client.request.forms;

import de.zalvenex.kotlinx.io.Source;

public final class b_2 implements j00.a_2 {
    public final int d;
    public final Source e;

    public b_2(Source source, int type) {
        d = type;
        e = source;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return FormDslKt.b(e);
            default:
                return FormDslKt.d(e);
        }
    }
}
