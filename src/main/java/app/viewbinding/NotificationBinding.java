/*
 * Holds final references to the notification bottom sheet's views, filled once through the
 * constructor. The constructor assigns each argument to the field of the same name. The views form
 * families: accept and reject buttons with a progress bar each, bonus and override fields, casino
 * game and page launch controls, the time-to-accept group, and the two custom widgets
 * WidgetNotificationBonusDetails and WidgetNotificationGarreLinGames. There is no inflate or bind,
 * so whoever constructs it must already have looked the views up.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusDetails;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames;

/**
 * View binding of layout dialog_bottom_notifications (the popup-notification sheet, NotificationBottomSheetFragment looks the views up
 * itself and passes them in; NotificationDialogManager/DialogCallback read its fields).
 */
public final class NotificationBinding implements ViewBinding {
    /**
     * What getRoot returns. constraintRoot is a separate field, and nothing here requires the two
     * to be different views.
     */
    public final ConstraintLayout rootView;
    public final Button buttonAccept;
    public final Button buttonContinue;
    public final Button buttonLaunchCasinoGame;
    public final Button buttonLaunchCasinoPage;
    public final Button buttonReadAndClose;
    public final Button buttonReject;
    public final Button buttonRejectOverride;
    public final ConstraintLayout constraintRoot;
    public final View divider;
    /**
     * These are ConstraintLayout Groups: a Group's visibility applies to every view it references,
     * so one call shows or hides a whole block such as the bonus fields.
     */
    public final Group groupBonusFields;
    public final Group groupGarreLin;
    public final Group groupLaunchCasinoPage;
    public final Group groupOverrideBonus;
    public final Group groupTimeToAccept;
    public final ImageView imageViewClose;
    public final ImageView imageViewIcon;
    public final ProgressBar progressAccept;
    public final ProgressBar progressReject;
    public final TextView textViewAmount;
    public final TextView textViewDescription;
    public final TextView textViewGarreLinType;
    public final TextView textViewLaunchCasinoPage;
    public final TextView textViewOverrideDescription;
    public final TextView textViewTime;
    public final TextView textViewTimeToAccept;
    public final TextView textViewTitle;
    public final TextView textViewType;
    public final View viewBackgroundClick;
    public final WidgetNotificationBonusDetails widgetBonusDetails;
    public final WidgetNotificationGarreLinGames widgetGarreLinGames;

    /**
     * The arguments are positional, and many share a type (seven Buttons, nine TextViews, five
     * Groups, two ConstraintLayouts). Swapping two of the same type still compiles but binds the
     * wrong view, so the order must match the field list.
     */
    public NotificationBinding(ConstraintLayout rootView,
            Button buttonAccept,
            Button buttonContinue,
            Button buttonLaunchCasinoGame,
            Button buttonLaunchCasinoPage,
            Button buttonReadAndClose,
            Button buttonReject,
            Button buttonRejectOverride,
            ConstraintLayout constraintRoot,
            View divider,
            Group groupBonusFields,
            Group groupGarreLin,
            Group groupLaunchCasinoPage,
            Group groupOverrideBonus,
            Group groupTimeToAccept,
            ImageView imageViewClose,
            ImageView imageViewIcon,
            ProgressBar progressAccept,
            ProgressBar progressReject,
            TextView textViewAmount,
            TextView textViewDescription,
            TextView textViewGarreLinType,
            TextView textViewLaunchCasinoPage,
            TextView textViewOverrideDescription,
            TextView textViewTime,
            TextView textViewTimeToAccept,
            TextView textViewTitle,
            TextView textViewType,
            View viewBackgroundClick,
            WidgetNotificationBonusDetails widgetBonusDetails,
            WidgetNotificationGarreLinGames widgetGarreLinGames) {
        // Plain assignments with no null checks: a null argument leaves its field null, and the
        // failure shows only when a reader touches it.
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.buttonContinue = buttonContinue;
        this.buttonLaunchCasinoGame = buttonLaunchCasinoGame;
        this.buttonLaunchCasinoPage = buttonLaunchCasinoPage;
        this.buttonReadAndClose = buttonReadAndClose;
        this.buttonReject = buttonReject;
        this.buttonRejectOverride = buttonRejectOverride;
        this.constraintRoot = constraintRoot;
        this.divider = divider;
        this.groupBonusFields = groupBonusFields;
        this.groupGarreLin = groupGarreLin;
        this.groupLaunchCasinoPage = groupLaunchCasinoPage;
        this.groupOverrideBonus = groupOverrideBonus;
        this.groupTimeToAccept = groupTimeToAccept;
        this.imageViewClose = imageViewClose;
        this.imageViewIcon = imageViewIcon;
        this.progressAccept = progressAccept;
        this.progressReject = progressReject;
        this.textViewAmount = textViewAmount;
        this.textViewDescription = textViewDescription;
        this.textViewGarreLinType = textViewGarreLinType;
        this.textViewLaunchCasinoPage = textViewLaunchCasinoPage;
        this.textViewOverrideDescription = textViewOverrideDescription;
        this.textViewTime = textViewTime;
        this.textViewTimeToAccept = textViewTimeToAccept;
        this.textViewTitle = textViewTitle;
        this.textViewType = textViewType;
        this.viewBackgroundClick = viewBackgroundClick;
        this.widgetBonusDetails = widgetBonusDetails;
        this.widgetGarreLinGames = widgetGarreLinGames;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns rootView, not constraintRoot.
        return rootView;
    }
}
