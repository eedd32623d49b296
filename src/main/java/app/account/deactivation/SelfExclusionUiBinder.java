/*
 * Kotlin-style callback for AccountDeactivationStyledDialog, the counterpart of
 * QuestionnaireUiBinder. Mode 0 fills the dialog's questionnaire message, deactivation message and
 * widget from a QuestionnaireUI, falling back to empty values. Any other mode shows the
 * deactivation message as a toast and passes SelfExclusionActionCallback in mode 1 along with it.
 * Each call returns Unit.INSTANCE.
 */
package app.account.deactivation;

import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import java.util.List;

import app.dialogs.DialogActionFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelfExclusionUiBinder implements Function1 {
    public final int mode;
    /**
     * Target dialog; its binding must already exist when invoke runs, since every branch reads
     * binding fields.
     */
    public final AccountDeactivationStyledDialog dialog;

    public SelfExclusionUiBinder(AccountDeactivationStyledDialog accountDeactivationStyledDialog, int i) {
        this.mode = i;
        this.dialog = accountDeactivationStyledDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                QuestionnaireUI questionnaireUI = (QuestionnaireUI) obj;
                TextView textView = this.dialog.binding.questionnaireMessageText;
                String str = "";
                // Example: a non-null QuestionnaireUI whose message is null still sets the text to
                // "", as does a null QuestionnaireUI.
                String questionnaireMessage = questionnaireUI != null ? questionnaireUI.getQuestionnaireMessage() : "";
                String str2 = questionnaireMessage != null ? questionnaireMessage : "";
                textView.setText(str2);
                AccountDeactivationStyledDialog accountDeactivationStyledDialog = this.dialog;
                TextView textView2 = accountDeactivationStyledDialog.binding.deactivationMessageText;
                if (questionnaireUI != null) {
                    String deactivationMessage = questionnaireUI.getDeactivationMessage();
                    str = deactivationMessage != null ? deactivationMessage : "";
                }
                textView2.setText(str);
                QuestionnaireWidget questionnaireWidget = accountDeactivationStyledDialog.binding.questionnaireWidget;
                // A null QuestionnaireUI and a null item list both end as an empty list, so
                // setItems never receives null.
                List<QuestionnaireItemUI> items = questionnaireUI != null ? questionnaireUI.getItems() : CollectionsKt.emptyList();
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }
                questionnaireWidget.setItems(items);
                break;
            default:
                AccountDeactivationStyledDialog accountDeactivationStyledDialog2 = this.dialog;
                // The toast text is read from the view at this moment; the callback handed to
                // showCustomToast, when run, marks the account as deactivated in the user view
                // model and starts a delayed action on the dialog.
                accountDeactivationStyledDialog2.showCustomToast(accountDeactivationStyledDialog2.binding.deactivationMessageText.getText().toString(), true, new SelfExclusionActionCallback(accountDeactivationStyledDialog2, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
