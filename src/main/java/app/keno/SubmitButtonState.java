/*
 * CashOutDialog variant that carries whether the submit button is enabled; two instances are equal
 * when their flags match.
 */
package app.keno;

public final class SubmitButtonState extends CashOutDialog {
    public final boolean enabled;

    public SubmitButtonState(boolean z) {
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SubmitButtonState) && this.enabled == ((SubmitButtonState) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        // The printed name is SubmitButtonEnabled, which differs from the class name.
        return "SubmitButtonEnabled(enabled=" + this.enabled + ")";
    }
}
