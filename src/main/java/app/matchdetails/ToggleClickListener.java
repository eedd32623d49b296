/*
 * Click listener that inverts GameGroupsAdapter's k flag and then has the owning input holder
 * apply it through refreshInputState. The kind value selects a switch branch, but both branches do
 * the same, so kind 0 and 1 behave alike.
 */
package app.matchdetails;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final GroupGameHeaderInputHolder owner;
    public final GameGroupsAdapter state;
    public final int kind;

    public ToggleClickListener(GameGroupsAdapter groupHeaderState, GroupGameHeaderInputHolder groupGameHeaderInputHolder, int i) {
        this.kind = i;
        this.state = groupHeaderState;
        this.owner = groupGameHeaderInputHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                boolean toggled = !this.state.k;
                GameGroupsAdapter groupHeaderState = this.state;
                groupHeaderState.k = toggled;
                // The flag must change first, because refreshInputState reads k to choose the
                // background, focus and keyboard.
                this.owner.refreshInputState();
                return;
            default:
                boolean toggled2 = !this.state.k;
                GameGroupsAdapter groupHeaderState2 = this.state;
                groupHeaderState2.k = toggled2;
                this.owner.refreshInputState();
                return;
        }
    }
}
