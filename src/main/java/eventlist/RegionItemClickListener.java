/*
 * Handles clicks on a region row. Mode 0 sends an open-region event and any other mode sends an
 * expand-region event. Both go to the owning holder's callback, with the region id as a long.
 */
package eventlist;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import app.league.ui.ExpandRegionEvent;
import app.league.ui.OpenRegionEvent;

public final class RegionItemClickListener implements View.OnClickListener {
    // 0 opens the region, anything else expands it
    public final int mode;
    public final RegionItemHolder owner;
    public final EventUI ui;

    public RegionItemClickListener(RegionItemHolder owner, EventUI ui, int mode) {
	this.mode = mode;
	this.owner = owner;
	this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The id must be a decimal number string, so "42" becomes 42L. Long.parseLong
                // throws NumberFormatException for anything else, and the same holds in the
                // default branch.
                owner.onAction.invoke(new OpenRegionEvent(Long.parseLong(((RegionItemUI) this.ui).getId()), false));
                return;
            }
            default: {
                owner.onAction.invoke(new ExpandRegionEvent(Long.parseLong(((RegionItemUI) this.ui).getId())));
                return;
            }
        }
    }
}
