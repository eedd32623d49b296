/*
 * Kotlin-style callback for AccountDeactivationDialog whose behavior depends on mode. Mode 0
 * copies a QuestionnaireUI into the dialog's two message texts and its questionnaire widget; any
 * other mode shows the current deactivation message as a toast. Each call returns Unit.INSTANCE,
 * as a Unit-returning Kotlin function must.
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
import app.missions.shop.KeyboardHideListener;

public final class QuestionnaireUiBinder implements Function1 {
    /**
     * Chosen at construction; 0 binds questionnaire data and every other value takes the toast
     * branch.
     */
    public final int mode;
    public final AccountDeactivationDialog dialog;

    public QuestionnaireUiBinder(AccountDeactivationDialog accountDeactivationDialog, int i) {
        this.mode = i;
        this.dialog = accountDeactivationDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                QuestionnaireUI questionnaireUI = (QuestionnaireUI) obj;
                TextView textView = this.dialog.binding.questionnaireMessageText;
                String str = "";
                // Null input and null fields both fall back to empty: with questionnaireUI null
                // both texts are set to "" and the widget gets an empty list, so old content is
                // cleared rather than left on screen.
                String questionnaireMessage = questionnaireUI != null ? questionnaireUI.getQuestionnaireMessage() : "";
                String str2 = questionnaireMessage != null ? questionnaireMessage : "";
                textView.setText(str2);
                AccountDeactivationDialog accountDeactivationDialog = this.dialog;
                TextView textView2 = accountDeactivationDialog.binding.deactivationMessageText;
                if (questionnaireUI != null) {
                    String deactivationMessage = questionnaireUI.getDeactivationMessage();
                    str = deactivationMessage != null ? deactivationMessage : "";
                }
                textView2.setText(str);
                QuestionnaireWidget questionnaireWidget = accountDeactivationDialog.binding.questionnaireWidget;
                // getItems may itself return null, so the list is checked again before it reaches
                // the widget.
                List<QuestionnaireItemUI> items = questionnaireUI != null ? questionnaireUI.getItems() : CollectionsKt.emptyList();
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }
                questionnaireWidget.setItems(items);
                break;
            default:
                AccountDeactivationDialog accountDeactivationDialog2 = this.dialog;
                // The toast shows whatever deactivationMessageText holds now, which is the text
                // mode 0 last bound; a KeyboardHideListener built from this dialog and 1 is passed
                // along as its third argument.
                accountDeactivationDialog2.showCustomToast(accountDeactivationDialog2.binding.deactivationMessageText.getText().toString(), true, new KeyboardHideListener(accountDeactivationDialog2, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
