/*
 * Supplies a stored int as a boxed Integer when invoked: mode 0 returns it as is, while other
 * modes raise values below 1 to 1, e.g. 0 or -5 give 1 and 3 gives 3.
 */
package app.casino2;


import kotlin.jvm.functions.Function0;

public final class DefaultIntProvider implements Function0 {
    public final int mode;
    public final int value;

    public DefaultIntProvider(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.value);
            default:
                // Non-positive values fall back to 1.
                int i = this.value;
                return Integer.valueOf(i > 0 ? i : 1);
        }
    }
}
