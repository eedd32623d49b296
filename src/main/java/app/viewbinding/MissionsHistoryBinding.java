/*
 * Stores a root and sixteen untyped slots that several unrelated layouts fill. The
 * sixteen-argument constructor takes the slots in a fixed order and also assigns each one from
 * buttonAwards to textViewReportFrom to a second field name. bind fills the slots from the
 * casino-settings layout and wraps its header in a BottomBarItemBinding; other screens pass in
 * their own views. The typed getters only cast a slot, so each group of getters fits just the
 * layout that filled the slots. On another layout's binding they throw ClassCastException or
 * return null.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_missions_history (app.missions.ui.MissionsHistoryFragment looks the views up and calls the constructor):
 * the report type buttons, the no-reports group, the reports list, the date range and the labels.
 */
public final class MissionsHistoryBinding implements ViewBinding {
    public final View rootView;
    /**
     * Typed Object because different layouts put different view types in the same position, and
     * bind puts a BottomBarItemBinding in one of them.
     */
    public final Object buttonAwards;
    public final Object buttonMissions;
    public final Object buttonSummary;
    public final Object groupNoReports;
    public final Object recyclerViewReports;
    public final Object textViewDateFrom;
    public final Object textViewDateTo;
    public final Object textViewDescription;
    public final Object textViewLabel;
    public final Object textViewNoReportsDescription;
    public final Object textViewReportFrom;
    public final Object textViewReportTo;
    public final Object textViewReportType;
    public final Object viewButtons;
    public final Object viewHeaderSpace;
    /** row_availability_period_item (app.limit.period.LimitPeriodAdapter) names the same slots so. */
    public final View root;
    /**
     * Second names for the first eleven slots, holding the same objects; like the slots they are
     * untyped.
     */
    public final Object groupNext, groupRefresh1, groupRefresh2, icon1, icon2, iconRefresh2, imageEdit;
    public final Object textViewDay, textViewStartFrom, textViewType1, textViewType2;
    public final View viewRoundFirstRow;

    public MissionsHistoryBinding(View rootView, Object buttonAwards, Object buttonMissions, Object buttonSummary, Object groupNoReports, Object recyclerViewReports, Object textViewDateFrom, Object textViewDateTo, Object textViewDescription, Object textViewLabel, Object textViewNoReportsDescription, Object textViewReportFrom, Object textViewReportTo, Object textViewReportType, Object viewButtons, Object viewHeaderSpace) {
        this.rootView = rootView;
        this.buttonAwards = buttonAwards;
        this.buttonMissions = buttonMissions;
        this.buttonSummary = buttonSummary;
        this.groupNoReports = groupNoReports;
        this.recyclerViewReports = recyclerViewReports;
        this.textViewDateFrom = textViewDateFrom;
        this.textViewDateTo = textViewDateTo;
        this.textViewDescription = textViewDescription;
        this.textViewLabel = textViewLabel;
        this.textViewNoReportsDescription = textViewNoReportsDescription;
        this.textViewReportFrom = textViewReportFrom;
        this.textViewReportTo = textViewReportTo;
        this.textViewReportType = textViewReportType;
        this.viewButtons = viewButtons;
        this.viewHeaderSpace = viewHeaderSpace;
        this.root = rootView;
        this.groupNext = buttonAwards;
        this.groupRefresh1 = buttonMissions;
        this.groupRefresh2 = buttonSummary;
        this.icon1 = groupNoReports;
        this.icon2 = recyclerViewReports;
        this.iconRefresh2 = textViewDateFrom;
        this.imageEdit = textViewDateTo;
        this.textViewDay = textViewDescription;
        this.textViewStartFrom = textViewLabel;
        this.textViewType1 = textViewNoReportsDescription;
        this.textViewType2 = textViewReportFrom;
        // The instanceof check keeps a non-View or null argument from failing the cast. For
        // example, bind passes the language arrow ImageView in this position, so viewRoundFirstRow
        // becomes that arrow.
        this.viewRoundFirstRow = textViewReportTo instanceof View ? (View) textViewReportTo : null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * fragment_casino_settings (app.settings.dialog.CasinoSettingsFragment), in the same slots: version value/name, language label,
     * header (BottomBarItemBinding: title = nameView, close = iconView), language list, fingerprint label/group/switch, selected
     * language icon/name, the language row's click area and its arrow.
     */
    public static MissionsHistoryBinding bind(View view) {
        // The array order fixes the slot order. Indexes 3, 12 and 13 (header card, title, close
        // icon) build the header binding. Index i from 0 to 11 otherwise goes into the (i+1)-th
        // slot after the root.
        int[] ids = {co.codemind.meridianbet.com.cy.R.id.text_version_value, co.codemind.meridianbet.com.cy.R.id.text_version_name,
                co.codemind.meridianbet.com.cy.R.id.text_language_label, co.codemind.meridianbet.com.cy.R.id.card_view_header,
                co.codemind.meridianbet.com.cy.R.id.recycler_view_languages, co.codemind.meridianbet.com.cy.R.id.text_view_fingerprint_login,
                co.codemind.meridianbet.com.cy.R.id.group_fingerprint_login, co.codemind.meridianbet.com.cy.R.id.switch_enable_fingerprint,
                co.codemind.meridianbet.com.cy.R.id.image_view_language, co.codemind.meridianbet.com.cy.R.id.text_view_language,
                co.codemind.meridianbet.com.cy.R.id.view_clickable_language, co.codemind.meridianbet.com.cy.R.id.image_arrow_language,
                co.codemind.meridianbet.com.cy.R.id.text_view_header_title, co.codemind.meridianbet.com.cy.R.id.image_view_close_dialog};
        View[] views = new View[ids.length];
        // Every id is required. The first one not found ends the loop with NullPointerException
        // naming its resource, and nothing is built.
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The casts fix the header's types: its root must be a ViewGroup, the close icon an
        // ImageView and the title a TextView, or ClassCastException is thrown here.
        BottomBarItemBinding header = new BottomBarItemBinding((android.view.ViewGroup) views[3], (android.widget.ImageView) views[13],
                (android.widget.TextView) views[12], 0);
        // The header binding, not the raw card view, takes the groupNoReports slot. The last three
        // slots stay null, so getWebViewInstruction and getWidgetMonriSelectCards return null on a
        // settings binding.
        return new MissionsHistoryBinding(view, views[0], views[1], views[2], header, views[4], views[5], views[6], views[7], views[8],
                views[9], views[10], views[11], null, null, null);
    }

    /**
     * These casts run on every call. On a binding that the constructor built from another layout,
     * they can throw ClassCastException.
     */
    public android.widget.TextView getTextVersionValue() { return (android.widget.TextView) buttonAwards; }
    public android.widget.TextView getTextVersionName() { return (android.widget.TextView) buttonMissions; }
    public android.widget.TextView getTextLanguageLabel() { return (android.widget.TextView) buttonSummary; }
    public BottomBarItemBinding getCardViewHeader() { return (BottomBarItemBinding) groupNoReports; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewLanguages() { return (androidx.recyclerview.widget.RecyclerView) recyclerViewReports; }
    public android.widget.TextView getTextViewFingerprintLogin() { return (android.widget.TextView) textViewDateFrom; }
    public androidx.constraintlayout.widget.Group getGroupFingerprintLogin() { return (androidx.constraintlayout.widget.Group) textViewDateTo; }
    public androidx.appcompat.widget.SwitchCompat getSwitchEnableFingerprint() { return (androidx.appcompat.widget.SwitchCompat) textViewDescription; }
    public android.widget.ImageView getImageViewLanguage() { return (android.widget.ImageView) textViewLabel; }
    public android.widget.TextView getTextViewLanguage() { return (android.widget.TextView) textViewNoReportsDescription; }
    public View getViewClickableLanguage() { return (View) textViewReportFrom; }
    public android.widget.ImageView getImageArrowLanguage() { return (android.widget.ImageView) textViewReportTo; }

    // fragment_monri_details (app.deposit.MonriDetailsFragment builds it with the 16-slot constructor), in slot order.
    public Object getButtonCancel() { return buttonAwards; }
    public Object getButtonWithdraw() { return buttonMissions; }
    public Object getPaymentProviderRow() { return buttonSummary; }
    public Object getProgress() { return groupNoReports; }
    public Object getTextViewAccount() { return textViewDateFrom; }
    public Object getTextViewAccountDetail() { return textViewDateTo; }
    public Object getTextViewAmount() { return textViewDescription; }
    public Object getTextViewAmountDetail() { return textViewLabel; }
    public Object getTextViewPaymentId() { return textViewNoReportsDescription; }
    public Object getTextViewPaymentIdDetail() { return textViewReportFrom; }
    public Object getWebViewInstruction() { return viewButtons; }
    public Object getWidgetMonriSelectCards() { return viewHeaderSpace; }

    // UiActionHandler kind 13's names of the missions history's no-reports group and reports list (read only on that screen:
    // the binding's other layouts hold other views there).
    public androidx.constraintlayout.widget.Group getEmptyGroup() {
        // On a binding from bind this slot holds a BottomBarItemBinding, so the cast throws
        // ClassCastException there.
        return (androidx.constraintlayout.widget.Group) groupNoReports;
    }

    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        // On a settings binding this slot is the languages RecyclerView, so this cast succeeds and
        // returns the same object as getRecyclerViewLanguages.
        return (androidx.recyclerview.widget.RecyclerView) recyclerViewReports;
    }
}
