/*
 * Stateless callback shared through instance. It reads the long field a of an n2.s_2 and returns
 * Boolean.FALSE when that value is 16; otherwise it returns n2.o_2.x of the value.
 */
package q3;

import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2 {
    public static final z_2 instance = new z_2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.b_2 key = (c2.b_2) obj;
        long value = ((n2.s_2) obj2).a;
        Object result = value == 16L ? Boolean.FALSE : n2.o_2.x(value);
        return result;
    }
}
