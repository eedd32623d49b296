package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_missions_history (app.missions.ui.MissionsHistoryFragment looks the views up and calls the constructor):
 * the report type buttons, the no-reports group, the reports list, the date range and the labels.
 */
public final class MissionsHistoryBinding implements ViewBinding {
    public final View rootView;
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
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
