/*
 * Holds the views of one event card after EventAdapter has looked them up, so the binder can set
 * texts, images and visibility without searching again. It does no lookup or checking itself: the
 * single constructor stores thirty references by position, and getRoot returns the outer
 * ConstraintLayout. The four selection cells are nested ItemSelectionTripleBinding objects, and
 * the three Group fields switch sets of views at once.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of an event card (res/layout/row_top_match.xml), looked up by app.braratro.EventAdapter and
 * bound by EventRowBinder. Each field is named for what the binder shows in it; the comment gives the view id.
 */
public final class EventRowViews implements ViewBinding {
    /** layout */
    public final ConstraintLayout eventRowLayout;
    /** cardview */
    public final MaterialCardView eventCard;
    /** fifth_group */
    public final Group eventOddDrawLive;
    /** first_selection */
    public final ItemSelectionTripleBinding eventResultHome;
    /** forth_selection */
    public final ItemSelectionTripleBinding eventOddAwayLive;
    /** group_lock */
    public final Group groupLock;
    /** image_early_payout */
    public final ImageView earlyPayoutIcon;
    /** image_view_background */
    public final ImageView eventFeaturedCupBackground;
    /** image_view_flag */
    public final ImageView eventRegion;
    /** image_view_flag_away */
    public final ImageView eventAwayLogo;
    /** image_view_flag_home */
    public final ImageView eventHomeLogo;
    /** image_view_tv */
    public final ImageView imgStream;
    /** second_selection */
    public final ItemSelectionTripleBinding eventOddDrawText;
    /** sixth_group */
    public final Group eventDrawContainer;
    /** text_view_clock_time */
    public final TextView eventLiveTime;
    /** text_view_first_team_fifth_score */
    public final TextView eventOddHome;
    /** text_view_first_team_name */
    public final TextView eventTitleHome;
    /** text_view_first_team_result */
    public final TextView eventOddDraw;
    /** text_view_ht */
    public final TextView eventResultDraw;
    /** text_view_match_name */
    public final TextView eventTitleFull;
    /** text_view_more_games */
    public final TextView eventTitleMore;
    /** text_view_r */
    public final TextView eventOddCount;
    /** text_view_second_team_fifth_score */
    public final TextView eventOddAway;
    /** text_view_second_team_name */
    public final TextView eventTitleAway;
    /** text_view_second_team_result */
    public final TextView eventLeagueTitle;
    /** text_view_time */
    public final TextView eventDrawText;
    /** text_view_time_and_date */
    public final TextView eventFeaturedDate;
    /** third_selection */
    public final ItemSelectionTripleBinding eventResultAway;
    /** view_lock */
    public final View viewLock;
    /** view_overlay */
    public final View inactiveOverlay;

    /**
     * Arguments follow the field order, which is the alphabetical order of the view ids except
     * that layout comes first. Many arguments share a type: thirteen TextViews, six ImageViews,
     * four triple bindings, three Groups and two plain Views. A swapped pair therefore still
     * compiles and only shows up as content in the wrong view, so match each argument against the
     * id in its field's comment, not its name.
     */
    public EventRowViews(ConstraintLayout eventRowLayout, MaterialCardView eventCard, Group eventOddDrawLive, ItemSelectionTripleBinding eventResultHome, ItemSelectionTripleBinding eventOddAwayLive, Group groupLock, ImageView earlyPayoutIcon, ImageView eventFeaturedCupBackground, ImageView eventRegion, ImageView eventAwayLogo, ImageView eventHomeLogo, ImageView imgStream, ItemSelectionTripleBinding eventOddDrawText, Group eventDrawContainer, TextView eventLiveTime, TextView eventOddHome, TextView eventTitleHome, TextView eventOddDraw, TextView eventResultDraw, TextView eventTitleFull, TextView eventTitleMore, TextView eventOddCount, TextView eventOddAway, TextView eventTitleAway, TextView eventLeagueTitle, TextView eventDrawText, TextView eventFeaturedDate, ItemSelectionTripleBinding eventResultAway, View viewLock, View inactiveOverlay) {
        this.eventRowLayout = eventRowLayout;
        this.eventCard = eventCard;
        // The three Group fields (fifth_group, group_lock, sixth_group) are ConstraintLayout
        // helpers: setting a Group's visibility applies it to every view the Group references.
        this.eventOddDrawLive = eventOddDrawLive;
        // Each of the four selection slots takes a nested binding already built from its cell, not
        // the cell view itself.
        this.eventResultHome = eventResultHome;
        this.eventOddAwayLive = eventOddAwayLive;
        this.groupLock = groupLock;
        this.earlyPayoutIcon = earlyPayoutIcon;
        this.eventFeaturedCupBackground = eventFeaturedCupBackground;
        this.eventRegion = eventRegion;
        this.eventAwayLogo = eventAwayLogo;
        this.eventHomeLogo = eventHomeLogo;
        this.imgStream = imgStream;
        this.eventOddDrawText = eventOddDrawText;
        this.eventDrawContainer = eventDrawContainer;
        this.eventLiveTime = eventLiveTime;
        this.eventOddHome = eventOddHome;
        this.eventTitleHome = eventTitleHome;
        this.eventOddDraw = eventOddDraw;
        this.eventResultDraw = eventResultDraw;
        this.eventTitleFull = eventTitleFull;
        this.eventTitleMore = eventTitleMore;
        this.eventOddCount = eventOddCount;
        this.eventOddAway = eventOddAway;
        this.eventTitleAway = eventTitleAway;
        this.eventLeagueTitle = eventLeagueTitle;
        this.eventDrawText = eventDrawText;
        this.eventFeaturedDate = eventFeaturedDate;
        this.eventResultAway = eventResultAway;
        // viewLock and inactiveOverlay are typed only as View, so any widget class in the layout
        // fits them.
        this.viewLock = viewLock;
        this.inactiveOverlay = inactiveOverlay;
    }

    /**
     * Returns eventRowLayout, the view with id layout, rather than the MaterialCardView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return eventRowLayout;
    }
}
