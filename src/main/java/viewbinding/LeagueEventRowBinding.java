/*
 * Holds one league event row: team names, start time, four price and name selection pairs, an
 * extra text beside the second pair, two icons and several overlay views. It does no lookup; the
 * constructor receives every view and copies each into a public final field.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a league event row (row_league_event; built by app.events2.EventAdapter, read by
 * eventlist.LeagueEventViewHolder): four selection columns (price and name), the line value of column 2, teams,
 * start time, the early-payout and stream icons, the "+ N" more-games link and the lock / inactive overlays.
 */
public final class LeagueEventRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group selectionsGroup;
    public final ImageView sportIcon;
    public final ImageView streamIcon;
    public final TextView startTime;
    public final TextView gameName;
    public final TextView streamCount;
    /**
     * Selection fields are zero-based: price0 and name0 come from textViewSelection1 and
     * textViewSelection1Name, up to price3 and name3 from the fourth pair.
     */
    public final TextView price0;
    public final TextView name0;
    public final TextView price1;
    /**
     * Filled from textViewSelection2HandicapOverUnder, the extra text of the second selection
     * column, index 1 here.
     */
    public final TextView handicapView;
    public final TextView name1;
    public final TextView price2;
    public final TextView name2;
    public final TextView price3;
    public final TextView name3;
    /**
     * homeTeam is set from textViewTeam1 and awayTeam from textViewTeam2.
     */
    public final TextView homeTeam;
    public final TextView awayTeam;
    public final View selectionsHint;
    public final View eventStatus;
    public final View overlaySelectionLive;
    public final View separatorBottom;

    /**
     * Parameter and field names differ, so match them by position: groupLock becomes
     * selectionsGroup, imageEarlyPayout sportIcon, imageViewTvIcon streamIcon, textViewDate
     * startTime, textViewMoreGames streamCount, viewLock selectionsHint and viewOverlay
     * eventStatus.
     */
    public LeagueEventRowBinding(ConstraintLayout rootView, Group groupLock, ImageView imageEarlyPayout, ImageView imageViewTvIcon,
                                 TextView textViewDate, TextView textViewGameName, TextView textViewMoreGames,
                                 TextView textViewSelection1, TextView textViewSelection1Name, TextView textViewSelection2,
                                 TextView textViewSelection2HandicapOverUnder, TextView textViewSelection2Name,
                                 TextView textViewSelection3, TextView textViewSelection3Name, TextView textViewSelection4,
                                 TextView textViewSelection4Name, TextView textViewTeam1, TextView textViewTeam2, View viewLock,
                                 View viewOverlay, View viewOverlaySelectionLive, View viewSeparatorBottom) {
        // Adding a view means adding a parameter, a field and an assignment here, and updating
        // every call that builds this binding.
        this.rootView = rootView;
        this.selectionsGroup = groupLock;
        this.sportIcon = imageEarlyPayout;
        this.streamIcon = imageViewTvIcon;
        this.startTime = textViewDate;
        this.gameName = textViewGameName;
        this.streamCount = textViewMoreGames;
        this.price0 = textViewSelection1;
        this.name0 = textViewSelection1Name;
        this.price1 = textViewSelection2;
        this.handicapView = textViewSelection2HandicapOverUnder;
        this.name1 = textViewSelection2Name;
        this.price2 = textViewSelection3;
        this.name2 = textViewSelection3Name;
        this.price3 = textViewSelection4;
        this.name3 = textViewSelection4Name;
        this.homeTeam = textViewTeam1;
        this.awayTeam = textViewTeam2;
        this.selectionsHint = viewLock;
        this.eventStatus = viewOverlay;
        this.overlaySelectionLive = viewOverlaySelectionLive;
        this.separatorBottom = viewSeparatorBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
