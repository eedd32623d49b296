package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;

/**
 * Binding of the personal-limit duration dialogs (fragment_session_duration_limits, variant 1;
 * fragment_personal_limit_pause_limit, variant 0): both look their views up by hand and build it.
 * The pause dialog reads the two texts and the progress bar under its own names (getters below).
 */
public final class ExclusionItemViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonCancel;
    public final ProgressBar buttonProgress;
    public final Button buttonSet;
    public final BottomBarItemBinding header;
    public final HeaderItemBinding headerItem;
    public final ChooseExclusionWidget sessionDurationWidget;
    public final TextView textViewDescriptionSession;
    public final TextView textViewSessionDuration;
    public final int variant;

    public ExclusionItemViewHolder(ConstraintLayout root, Button buttonCancel, ProgressBar buttonProgress, Button buttonSet,
            BottomBarItemBinding header, HeaderItemBinding headerItem, ChooseExclusionWidget sessionDurationWidget,
            TextView textViewDescriptionSession, TextView textViewSessionDuration, int variant) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonProgress = buttonProgress;
        this.buttonSet = buttonSet;
        this.header = header;
        this.headerItem = headerItem;
        this.sessionDurationWidget = sessionDurationWidget;
        this.textViewDescriptionSession = textViewDescriptionSession;
        this.textViewSessionDuration = textViewSessionDuration;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public TextView getDescriptionText() {
        return textViewDescriptionSession;
    }

    public TextView getDurationText() {
        return textViewSessionDuration;
    }

    public ProgressBar getProgressBar() {
        return buttonProgress;
    }

    /** The pause dialog's callback (ExclusionCallback) names: the save button, the clear button, the chooser, the progress. */
    public Button getSaveButton() {
        return buttonSet;
    }

    public Button getExclusionCard() {
        return buttonCancel;
    }

    public ChooseExclusionWidget getSelfExclusionWidget() {
        return sessionDurationWidget;
    }

    public ProgressBar getDeactivateTitle() {
        return buttonProgress;
    }
}
