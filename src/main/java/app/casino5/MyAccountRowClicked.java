/*
 * Value object for a tap on an account row, holding the row id twice, as rowId and as id. Equality
 * and hashCode use rowId only, and toString passes rowId to TextJoiner.wrap with an
 * OnMyAccountRowClicked prefix.
 */
package app.casino5;

import unnamed.TextJoiner;

public final class MyAccountRowClicked {
    public final int rowId;
    /** The row id as PersonalLimitEventHandler reads it. */
    public final int id;

    public MyAccountRowClicked(int rowId) {
        this.rowId = rowId;
        this.id = rowId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyAccountRowClicked)) return false;
        return rowId == ((MyAccountRowClicked) other).rowId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(rowId);
    }

    @Override
    public final String toString() {
        return TextJoiner.wrap(rowId, "OnMyAccountRowClicked(rowId=", ")");
    }
}
