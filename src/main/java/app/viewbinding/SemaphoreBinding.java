/*
 * Binds the match header layout: a background image, league and event code, time, team names,
 * serving marks, full and half scores, two divider views, a results list and four action icons.
 * bind wraps an existing view and does not inflate one. The private constructor casts the root and
 * then resolves every child with requireViewById, which throws as soon as one id is missing, so a
 * binding either holds all eighteen children or is never built.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/** Binding of widget_new_semaphore, the match header (NewSemaphoreWidget): background, teams, score, time, league and tab icons. */
public final class SemaphoreBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot, so both give the same ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ImageView imageBg;
    public final TextView textViewLeagueName;
    public final TextView textViewEventCode;
    public final TextView textViewTime;
    public final TextView textViewTeamName1;
    public final TextView textViewTeamName2;
    public final TextView textViewServingTeam1;
    public final TextView textViewServingTeam2;
    public final TextView textViewTeamScore1;
    public final TextView textViewTeamScore2;
    public final TextView textViewTeamHalfScore1;
    public final TextView textViewTeamHalfScore2;
    /**
     * Typed View although the ids read text_view, so any view class at these two ids is accepted.
     */
    public final View textViewMiddleLine;
    public final View textViewHorizontalLine;
    /**
     * A RecyclerView whose adapter and layout manager are not set here; whoever uses the binding
     * must supply both.
     */
    public final RecyclerView results;
    public final ImageView imageViewFavorite;
    public final ImageView imageViewMatchTracker;
    public final ImageView imageViewStatistic;
    public final ImageView imageViewStream;

    private SemaphoreBinding(View root) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is resolved.
        rootView = (ConstraintLayout) root;
        // requireViewById takes its type from the field, so a view of another class under this id
        // throws ClassCastException while the object is being built.
        imageBg = root.requireViewById(R.id.image_bg);
        textViewLeagueName = root.requireViewById(R.id.text_view_league_name);
        textViewEventCode = root.requireViewById(R.id.text_view_event_code);
        textViewTime = root.requireViewById(R.id.text_view_time);
        textViewTeamName1 = root.requireViewById(R.id.text_view_team_name1);
        textViewTeamName2 = root.requireViewById(R.id.text_view_team_name2);
        textViewServingTeam1 = root.requireViewById(R.id.text_view_serving_team1);
        textViewServingTeam2 = root.requireViewById(R.id.text_view_serving_team2);
        textViewTeamScore1 = root.requireViewById(R.id.text_view_team_score1);
        textViewTeamScore2 = root.requireViewById(R.id.text_view_team_score2);
        textViewTeamHalfScore1 = root.requireViewById(R.id.text_view_team_half_score1);
        textViewTeamHalfScore2 = root.requireViewById(R.id.text_view_team_half_score2);
        textViewMiddleLine = root.requireViewById(R.id.text_view_middle_line);
        textViewHorizontalLine = root.requireViewById(R.id.text_view_horizontal_line);
        results = root.requireViewById(R.id.results);
        imageViewFavorite = root.requireViewById(R.id.image_view_favorite);
        imageViewMatchTracker = root.requireViewById(R.id.image_view_match_tracker);
        imageViewStatistic = root.requireViewById(R.id.image_view_statistic);
        imageViewStream = root.requireViewById(R.id.image_view_stream);
    }

    /**
     * The only way to create an instance, because the constructor is private.
     */
    public static SemaphoreBinding bind(View view) {
        return new SemaphoreBinding(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
