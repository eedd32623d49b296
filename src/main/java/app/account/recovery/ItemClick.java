/*
 * Immutable value that carries a clicked item's id; equality and hashing depend on the id only, so
 * two instances with the same id compare equal.
 */
package app.account.recovery;

import text.StringFormatter;

public final class ItemClick {
    public final int itemId;

    public ItemClick(int i) {
        this.itemId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemClick)) {
            return false;
        }
        return this.itemId == ((ItemClick) obj).itemId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        // Builds a readable label around the id.
        return StringFormatter.concat("OnItemClick(id=", this.itemId, ")");
    }
}
