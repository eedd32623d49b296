package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

/**
 * One binding shape (a root with eight child views) shared by several layouts; each layout's
 * callers name the eight views their own way, and variant tells the layouts apart.
 * One-time-code log-in (fragment_otp_login, OtpLoginDialog): headerDialog, progressBar,
 * textViewDesc, textViewDesc2, textViewPaste, textViewResend, textViewTitle, verificationView.
 * Settings (fragment_settings, SettingsDialogFragment, variant 5): buttonCancel, buttonSave, header, customEditText, progress,
 * textViewDefaultPayin, textViewInstructions, textViewSetDefaultPayin.
 * Add the names, constructors and inflate/bind of your layouts.
 */
public final class EventPlaceholderBinding implements ViewBinding {
    public final ViewGroup root;
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object bottomText;
    public final Object descriptionText;
    public final Object privacyPolicyText;
    public final Object responsibleGamingText;
    public final Object rulebookText;
    public final Object termsText;

    public EventPlaceholderBinding(ViewGroup root, Object first, Object second, Object third, Object fourth, Object fifth,
                                   Object sixth, Object seventh, Object eighth, int variant) {
        this.root = root;
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.recyclerView = fourth;
        // The built-in footer (FooterViewHolder's KE footer; no layout of the build shows it), its views in name order.
        this.bottomText = first;
        this.descriptionText = second;
        this.privacyPolicyText = third;
        this.responsibleGamingText = fourth;
        this.rulebookText = fifth;
        this.termsText = sixth;
    }

    public EventPlaceholderBinding(ViewGroup root, Object first, Object second, Object third, Object fourth, Object fifth,
                                   Object sixth, Object seventh, Object eighth) {
        this(root, first, second, third, fourth, fifth, sixth, seventh, eighth, 0);
    }

    /** A game's header in a match's market list (MatchSelectionAdapter view type 1, row_game_header_new): slot 1 the game's name, slot 2 the expand arrow. */
    public static EventPlaceholderBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.row_game_header_new, parent, false);
        return new EventPlaceholderBinding((ViewGroup) view, view.findViewById(co.codemind.meridianbet.com.cy.R.id.txt_game_name),
                view.findViewById(co.codemind.meridianbet.com.cy.R.id.image_expanded), null, null, null, null, null, null);
    }

    @Override
    public View getRoot() {
        return root;
    }

    // fragment_otp_login
    public BottomBarItemBinding getHeaderDialog() { return (BottomBarItemBinding) first; }
    public View getProgressBar() { return (View) second; }
    public TextView getTextViewDesc() { return (TextView) third; }
    public TextView getTextViewDesc2() { return (TextView) fourth; }
    public TextView getTextViewPaste() { return (TextView) fifth; }
    public TextView getTextViewResend() { return (TextView) sixth; }
    public TextView getTextViewTitle() { return (TextView) seventh; }
    public VerificationLoginWidget getVerificationView() { return (VerificationLoginWidget) eighth; }

    // fragment_settings (SettingsDialogFragment, variant 5)
    public android.widget.Button getButtonCancel() { return (android.widget.Button) first; }
    public android.widget.Button getButtonSave() { return (android.widget.Button) second; }
    public BottomBarItemBinding getHeader() { return (BottomBarItemBinding) third; }
    public be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget getCustomEditText() { return (be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget) fourth; }
    public android.widget.ProgressBar getProgress() { return (android.widget.ProgressBar) fifth; }
    public TextView getTextViewDefaultPayin() { return (TextView) sixth; }
    public TextView getTextViewInstructions() { return (TextView) seventh; }
    public TextView getTextViewSetDefaultPayin() { return (TextView) eighth; }

    // Event-list shimmer row (eventlist.EventPlaceholderHolder), slots 1-7: title, subtitle, image, odds, button, line, footer.
    public View getPlaceholderTitle() { return (View) first; }
    public View getPlaceholderSubtitle() { return (View) second; }
    public View getPlaceholderImage() { return (View) third; }
    public View getPlaceholderOdds() { return (View) fourth; }
    public View getPlaceholderButton() { return (View) fifth; }
    public View getPlaceholderLine() { return (View) sixth; }
    public View getPlaceholderFooter() { return (View) seventh; }

    // A league's screen (fragment_new_league_sport, app.viewmodel.LeagueSportFragment), slots 1-8: imageViewBackToRegion,
    // recyclerViewEvents, recyclerViewPositions, recyclerViewSport, separator, textViewLeagueName, viewLeagueNameBackground,
    // widgetTabFilter.
    public android.widget.ImageView getImageViewBackToRegion() { return (android.widget.ImageView) first; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewEvents() { return (androidx.recyclerview.widget.RecyclerView) second; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewPositions() { return (androidx.recyclerview.widget.RecyclerView) third; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewSport() { return (androidx.recyclerview.widget.RecyclerView) fourth; }
    public View getSeparator() { return (View) fifth; }
    public TextView getTextViewLeagueName() { return (TextView) sixth; }
    public View getViewLeagueNameBackground() { return (View) seventh; }
    public be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget getWidgetTabFilter() {
        return (be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget) eighth;
    }
    // The live filter sheet (dialog_choose_live_filter, app.sheets.ObreVoDialog), slots 1-8: buttonCancel, buttonSave,
    // imageViewClose, recyclerViewFilters, tabFilter, textViewHeader, view, viewHeader; SheetClickListener reads the list
    // as the field recyclerView.
    public final Object recyclerView;
    public android.widget.ImageView getImageViewClose() { return (android.widget.ImageView) third; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewFilters() { return (androidx.recyclerview.widget.RecyclerView) fourth; }
    public be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter getTabFilter() {
        return (be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter) fifth;
    }
    public TextView getTextViewHeader() { return (TextView) sixth; }
    public View getViewHeader() { return (View) eighth; }
}
