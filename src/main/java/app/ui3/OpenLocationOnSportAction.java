/*
 * LeftMenuAction that carries a menu id and compares by value: two instances are equal exactly
 * when their menuId matches, and hashCode is derived from that same int.
 */
package app.ui3;

import unnamed.TextJoiner;

public final class OpenLocationOnSportAction extends LeftMenuAction {
    public final int menuId;

    public OpenLocationOnSportAction(int i) {
        this.menuId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLocationOnSportAction)) {
            return false;
        }
        OpenLocationOnSportAction onOpenLocationOnSport = (OpenLocationOnSportAction) obj;
        return this.menuId == onOpenLocationOnSport.menuId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.menuId);
    }

    @Override
    public final String toString() {
        // Builds the text by handing menuId, a leading label and a closing bracket to
        // TextJoiner.wrap.
        return TextJoiner.wrap(this.menuId, "OnOpenLocationOnSport(menuId=", ")");
    }
}
