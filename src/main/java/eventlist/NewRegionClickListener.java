/*
 * Click listener for a region row. It sends either an open or an expand event through the holder's
 * onItemClick callback. The constructor's argument order sets the action: (item, holder) gives
 * type 0, (holder, item) gives type 1. Both actions parse the region's string id with
 * Long.parseLong, so a non-numeric id throws NumberFormatException on tap.
 */
package eventlist;

import android.util.Log;
import android.view.View;

import app.league.ui.ExpandRegionEvent;
import app.league.ui.OpenRegionEvent;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI;

public final class NewRegionClickListener implements View.OnClickListener {
    // 0 opens the region, 1 expands it
    public final int type;
    public final EventUI item;
    public final NewRegionViewHolder viewHolder;

    public NewRegionClickListener(EventUI item, NewRegionViewHolder viewHolder) {
        this.type = 0;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    public NewRegionClickListener(NewRegionViewHolder viewHolder, EventUI item) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                NewRegionItemUI regionUi = (NewRegionItemUI) this.item;
                // Logs the outright flag at debug level on every open tap.
                Log.d("OUTRGIHT", "ovo je outright: " + regionUi.isOutright());
                Boolean outright = regionUi.isOutright();
                // A null isOutright counts as false, so such regions open as non-outright.
                this.viewHolder.onItemClick.invoke(new OpenRegionEvent(Long.parseLong(regionUi.getId()), outright != null ? outright.booleanValue() : false));
                return;
            default:
                // The expand event carries only the parsed region id, with no outright flag.
                this.viewHolder.onItemClick.invoke(new ExpandRegionEvent(Long.parseLong(((NewRegionItemUI) this.item).getId())));
        }
    }
}
