/*
 * Reacts to verification results delivered to the dialog, using one callback class whose action
 * index picks which result type it handles. Index 0 maps a status string to one of the dialog's
 * display states. Index 1 shows a request error, and index 2 only accepts a start value. Other
 * indexes take SDK data and open UnicoActivity. Indexes 0 and 1 both end by hiding the progress
 * bar and showing the content layout.
 */
package app.ui.verification;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.UnicoCheckStatusUI;
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI;
import be.evvaria.meridianbet.core.usecase.model.StartUnicoValueUI;
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;

import app.ui2.ViewUtils;
import kotlin.Unit;
import navigation.NavigationController;
import validation.errors.RequestError;

import kotlin.jvm.functions.Function1;

/**
 * Each observed stream gets its own instance, and the index must match the type cast in the
 * matching branch.
 */
public final class UnicoStatusHandler implements Function1<Object, Unit> {
    public final int action;
    public final UnicoVerificationDialog dialog;

    public UnicoStatusHandler(UnicoVerificationDialog unicoVerificationDialog, int i) {
        this.action = i;
        this.dialog = unicoVerificationDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                UnicoCheckStatusUI unicoCheckStatusUI = (UnicoCheckStatusUI) obj;
                // A null result or null status becomes the empty string, which matches no case, so
                // the status views stay untouched.
                String unicoStatus = unicoCheckStatusUI != null ? unicoCheckStatusUI.getUnicoStatus() : null;
                if (unicoStatus == null) {
                    unicoStatus = "";
                }
                // The switch compares hash codes and then calls equals to confirm the match, so a
                // string with a colliding hash still falls through safely.
                switch (unicoStatus.hashCode()) {
                    // IN_PROGRESS hides the action buttons and the content section and shows the
                    // pending label with the not-verified styling.
                    case -604548089:
                        if (unicoStatus.equals("IN_PROGRESS")) {
                            Group group = this.dialog.binding.actionGroup;
                            group.setVisibility(View.GONE);
                            this.dialog.binding.contentSection.setVisibility(View.GONE);
                            TextView textView = this.dialog.binding.statusText;
                            UnicoVerificationDialog unicoVerificationDialog = this.dialog;
                            textView.setText(unicoVerificationDialog.getLocalizedString(R.string.unico_status_pending));
                            textView.setBackgroundResource(R.drawable.bg_sumsum_not_verified);
                            textView.setTextColor(unicoVerificationDialog.requireContext().getColor(R.color.sumsum_not_verified_color));
                            TextView textView2 = this.dialog.binding.titleText;
                            UnicoVerificationDialog unicoVerificationDialog2 = this.dialog;
                            textView2.setText(unicoVerificationDialog2.getLocalizedString(R.string.unico_verify_your_account));
                            this.dialog.binding.statusIcon.setVisibility(View.GONE);
                            textView2.setTextColor(unicoVerificationDialog2.requireContext().getColor(R.color.primary_text_color));
                            TextView textView3 = this.dialog.binding.descriptionText;
                            UnicoVerificationDialog unicoVerificationDialog3 = this.dialog;
                            textView3.setText(unicoVerificationDialog3.getLocalizedString(R.string.unico_not_verified_description));
                            break;
                        }
                        break;
                    case 77184:
                        // NEW and REJECTED both show the unverified state; only APPROVED below
                        // passes true.
                        if (unicoStatus.equals("NEW")) {
                            this.dialog.updateVerificationStatus(false);
                            break;
                        }
                        break;
                    case 174130302:
                        if (unicoStatus.equals("REJECTED")) {
                            this.dialog.updateVerificationStatus(false);
                            break;
                        }
                        break;
                    case 1967871671:
                        if (unicoStatus.equals("APPROVED")) {
                            this.dialog.updateVerificationStatus(true);
                            break;
                        }
                        break;
                }
                // These two lines run after every status, including unknown or empty ones, so
                // loading always ends.
                ViewUtils.setVisible(this.dialog.binding.progressBar, false);
                ViewUtils.setVisible(this.dialog.binding.contentLayout, true);
                return unitValue;
            case 1:
                RequestError apiError3 = (RequestError) obj;
                // Content is restored before the error is shown, matching the end of the status
                // branch.
                ViewUtils.setVisible(this.dialog.binding.progressBar, false);
                ViewUtils.setVisible(this.dialog.binding.contentLayout, true);
                this.dialog.showError(apiError3);
                return unitValue;
            case 2:
                // Casting is the only action here; a value of another type throws
                // ClassCastException.
                StartUnicoValueUI startUnicoValueUI = (StartUnicoValueUI) obj;
                return unitValue;
            default:
                UnicoDataForSdkUI unicoDataForSdkUI = (UnicoDataForSdkUI) obj;
                // Null SDK data starts nothing.
                if (unicoDataForSdkUI != null) {
                    NavigationController navigator2 = this.dialog.navigationController;
                    if (navigator2 == null) {
                        navigator2 = null;
                    }
                    Context context = navigator2.activity;
                    try {
                        // The data is handed over through a static field set before the start, so
                        // the new activity can read it when it is created.
                        UnicoActivity.unicoData = unicoDataForSdkUI;
                        context.startActivity(new Intent(context, (Class<?>) UnicoActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unitValue;
        }
    }
}
