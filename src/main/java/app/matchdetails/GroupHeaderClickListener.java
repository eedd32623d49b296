/*
 * Click listener that forwards its stored header model to GameGroupsAdapter.onHeaderClick. The
 * kind given to the constructor selects a switch branch, but both branches cast the model to
 * GroupGameHeaderUI and make the same call, so kind 0 and any other value act alike.
 */
package app.matchdetails;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;

public final class GroupHeaderClickListener implements View.OnClickListener {
    public final GroupGameHeaderModelUI headerModel;
    public final GameGroupsAdapter host;
    public final int kind;

    public GroupHeaderClickListener(GameGroupsAdapter groupHeaderCallbacks, GroupGameHeaderModelUI groupGameHeaderUI, int i) {
        this.kind = i;
        this.host = groupHeaderCallbacks;
        this.headerModel = groupGameHeaderUI;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the listener was built with a model that
                // is not a GroupGameHeaderUI.
                GroupGameHeaderUI groupGameHeaderUI = (GroupGameHeaderUI) this.headerModel;
                GameGroupsAdapter groupHeaderCallbacks = this.host;
                groupHeaderCallbacks.onHeaderClick(groupGameHeaderUI);
                return;
            default:
                GroupGameHeaderUI groupGameHeaderUI2 = (GroupGameHeaderUI) this.headerModel;
                GameGroupsAdapter groupHeaderCallbacks2 = this.host;
                groupHeaderCallbacks2.onHeaderClick(groupGameHeaderUI2);
                return;
        }
    }
}
