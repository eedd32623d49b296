/*
 * Callback over a list. Selector 0 passes the list to Url, selectors 1 and 2 return the classifier
 * of its first element as a KType, and any other selector returns the list itself.
 */
package de.zalvenex.mobile.io.ktor.http;

import java.util.List;

import kotlin.reflect.KType;

public final class f_2 implements j00.a_2 {
    public final int d;
    public final List e;

    public f_2(List list, int type) {
        d = type;
        e = list;
    }

    @Override
    public final Object invoke() {
        switch (d) {
            case 0:
                return Url.e(e);
            case 1:
                // Throws IndexOutOfBoundsException on an empty list, or ClassCastException if the
                // first element is not a KType.
                return ((KType) e.get(0)).getClassifier();
            case 2:
                return ((KType) e.get(0)).getClassifier();
            default:
                return e;
        }
    }
}
