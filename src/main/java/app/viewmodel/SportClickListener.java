/*
 * Sends a click to one of two navigation calls on a LeagueSportFragment's NavigationController,
 * chosen by the caseIndex fixed at construction; both calls pass the fragment's current sport and
 * region ids.
 */
package app.viewmodel;

import android.view.View;

import navigation.NavigationController;

public final class SportClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LeagueSportFragment owner;

    public SportClickListener(LeagueSportFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            // Index 0 opens the region view; any other index opens the sport dialog with the
            // fragment's searchQuery.
            case 0: {
                LeagueSportFragment owner = this.owner;
                NavigationController navigator = owner.navigator;
                (navigator == null ? null : navigator).showRegion(owner.regionId, owner.sportId, false);
                return;
            }
            default: {
                LeagueSportFragment owner = this.owner;
                NavigationController navigator = owner.navigator;
                (navigator == null ? null : navigator).showSportDialog(owner.sportId, owner.regionId, "", owner.searchQuery, true);
                return;
            }
        }
    }
}
