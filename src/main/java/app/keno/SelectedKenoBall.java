/*
 * Value event for a tapped keno ball that carries the ball number and a limit; both equality and
 * hash use these two fields.
 */
package app.keno;

import unnamed.TextJoiner;

public final class SelectedKenoBall extends CashOutDialog {
    public final int maxSelectedBalls;
    public final int selectedNumber;

    /**
     * The first argument is the ball number and the second is the limit.
     */
    public SelectedKenoBall(int i, int i2) {
        this.selectedNumber = i;
        this.maxSelectedBalls = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedKenoBall)) {
            return false;
        }
        SelectedKenoBall selectedKenoBall = (SelectedKenoBall) obj;
        return this.selectedNumber == selectedKenoBall.selectedNumber && this.maxSelectedBalls == selectedKenoBall.maxSelectedBalls;
    }

    public final int hashCode() {
        // Equals 31 * hash(selectedNumber) + hash(maxSelectedBalls); for number 5 and limit 10
        // this gives 31*5+10 = 165.
        return Integer.hashCode(this.maxSelectedBalls) + (Integer.hashCode(this.selectedNumber) * 31);
    }

    public final String toString() {
        return TextJoiner.join(this.selectedNumber, "OnKenoBallSelected(selectedNumber=", ", maxSelectedBalls=", this.maxSelectedBalls, ")");
    }
}
