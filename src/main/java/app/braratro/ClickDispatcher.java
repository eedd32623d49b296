/*
 * Routes clicks from many unrelated views through one View.OnClickListener. The integer type fixed
 * at construction picks a branch, and that branch casts the stored target to the class it expects
 * and acts on it. Types 0 to 9 work on this app's own adapters, fragments and widgets, mostly by
 * invoking a listener or callback they hold. Types 10 to 28 and the default hand the target and
 * the clicked view to a static handler on the target's class. Type and target must be paired at
 * construction, because a mismatched target fails its cast only when clicked.
 */
package app.braratro;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import async.CoroutineLauncher;

import bankaccounts.AddAccountClick;
import bankaccounts.BankAccountAdapter;

import basescreens.BackButtonFragment;

import be.evvaria.meridianbet.core.modelui.NotificationsUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;

import callbacks.NoArgCallback;

import com.sdk.getidlib.databinding.LayoutDocumentErrorDialogBinding;
import com.sdk.getidlib.ui.activity.GetIdActivity;
import com.sdk.getidlib.ui.features.form.FormFieldsFragment;
import com.sdk.getidlib.ui.features.guideline.BaseGuidelineFragment;
import com.sdk.getidlib.ui.features.liveness.LivenessFragment;
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment;
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment;
import com.sdk.getidlib.ui.features.welcome.WelcomeFragment;
import com.ixrevan.sns.core.widget.SNSCheckBox;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSDefaultLiveness3dFaceFragment;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceFragment;

import dialogs.ClosableDialog;

import notifications.CasinoTabEvent;

import kotlin.jvm.functions.Function1;

import app.dialogs.BaseActivity;
import app.dialogs.ErrorHandlingFragment;

import navigation.NavigationController;

import app.notifications.NotificationBottomSheetFragment;

import app.ui.BankAccountWidgetContract;
import app.ui.PaymentCancelEvent;

import racingadapters.ForecastAdapter;

import racingjobs.WinnerSelectionJob;

import scheduling.BackgroundDispatcher;

import app.viewmodel2.GalveBexViewModel;

import app.galvebex.GalveBexWinnerFragment;

/**
 * Click listener shared by many views; {@code type} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 28, negative ones included, falls
     * through to the default branch.
     */
    public final int type;
    /**
     * Held as Object so one class can serve every branch, and cast on each click to the class that
     * the type's branch expects.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentType = type;
        // Stays null unless case 3 finds a selected bank, so the contract built there can carry a
        // null id.
        Long nullId = null;
        NavigationController fallbackNavigator = null;
        Object targetValue = target;
        switch (currentType) {
            case 0:
                TopSportsAdapter topSportsAdapter = (TopSportsAdapter) targetValue;
                // The adapter's league-click handler holds the fragment that owns it; that
                // fragment's navigation controller opens missions, and its host activity, when
                // present, gets a bottom bar item selected.
                ErrorHandlingFragment fragment = topSportsAdapter.onLeagueClick.owner;
                NavigationController navigator2 = fragment.navigationController;
                (navigator2 != null ? navigator2 : fallbackNavigator).showMissions();
                BaseActivity launcher = fragment.getHostActivity();
                if (launcher != null) {
                    launcher.selectBottomItem(53);
                }
                break;
            case 1:
                NotificationBottomSheetFragment notificationSheet = (NotificationBottomSheetFragment) targetValue;
                // The tracker runs on every click, before any casino event and whether or not one
                // follows.
                NoArgCallback tracker = notificationSheet.tracker;
                if (tracker != null) {
                    tracker.invoke();
                }
                NotificationsUI notification = notificationSheet.notification;
                if (notification != null) {
                    // A CasinoTabEvent is sent only when the notification, its casino page id and
                    // the action listener are all present; if any one is missing, the click does
                    // nothing more.
                    Number casinoPageId = notification.getCasinoPageId();
                    if (casinoPageId != null) {
                        int intValue = casinoPageId.intValue();
                        Function1 actionListener = notificationSheet.onActionListener;
                        if (actionListener != null) {
                            actionListener.invoke(new CasinoTabEvent(intValue));
                            break;
                        }
                    }
                }
                break;
            case 2:
                GalveBexWinnerFragment galveBexWinnerFragment = (GalveBexWinnerFragment) targetValue;
                String subtype = galveBexWinnerFragment.subtype;
                // Without a subtype the click does nothing.
                if (subtype != null) {
                    GalveBexViewModel galveBexViewModel = (GalveBexViewModel) galveBexWinnerFragment.winnerViewModel.getValue();
                    // The bet type follows the list's adapter: a ForecastAdapter gives "Forecast",
                    // and any other adapter, or none, gives "Tricast".
                    String betType = ((RecyclerView) galveBexWinnerFragment.binding.selectionsList).getAdapter() instanceof ForecastAdapter ? "Forecast" : "Tricast";
                    // getClass() throws if the view model is null, so no job is launched without
                    // one.
                    galveBexViewModel.getClass();
                    // The winner selection runs as a coroutine in the view model's scope on the
                    // background dispatcher, so it does not block the click and is cancelled when
                    // that view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(galveBexViewModel), BackgroundDispatcher.instance, null, new WinnerSelectionJob(galveBexViewModel, subtype, betType, null), 2);
                    break;
                }
                break;
            case 3:
                AddBankAccountEUWidget bankWidget = (AddBankAccountEUWidget) targetValue;
                Function1 eventListener = bankWidget.eventListener;
                if (eventListener != null) {
                    BankConfigItemUI bankConfigItemUI = bankWidget.selectedBank;
                    if (bankConfigItemUI != null) {
                        // Example: with a bank whose id is 7 selected the contract carries 7L, and
                        // with no bank selected it carries null; nothing is sent when the widget
                        // has no listener.
                        nullId = Long.valueOf(bankConfigItemUI.getId());
                    }
                    eventListener.invoke(new BankAccountWidgetContract(nullId));
                    break;
                }
                break;
            case 4:
                InputBetShopWidget betShopWidget = (InputBetShopWidget) targetValue;
                // The flag is flipped before updateState runs, so the update works from the new
                // value.
                betShopWidget.expand = !betShopWidget.expand;
                betShopWidget.updateState();
                break;
            case 5:
                Function1 listener = ((PayoutRetailTicketConfirmDialogWidget) targetValue).listener;
                if (listener != null) {
                    // The cancel event is one shared instance, so each tap sends the same object.
                    listener.invoke(PaymentCancelEvent.instance);
                    break;
                }
                break;
            case 6:
                // The target here is a NavDirections value; it and the clicked view are handed to
                // a static Navigation method.
                Navigation.c((NavDirections) targetValue, view);
                break;
            case 7:
                // Back is pressed only when the fragment is attached to an activity; a detached
                // fragment ignores the click.
                ComponentActivity activity = ((BackButtonFragment) targetValue).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 8:
                ((ClosableDialog) targetValue).dismiss();
                break;
            case 9:
                BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) targetValue;
                // Every tap sends the same AddAccountClick instance to the adapter's action
                // callback.
                bankAccountAdapter.onAction.invoke(AddAccountClick.instance);
                break;
            case 10:
                // From here on, each case casts the target to one class and passes it, with the
                // clicked view unchanged, to a static method of that class.
                GetIdActivity.n((GetIdActivity) targetValue, view);
                break;
            case 11:
                FormFieldsFragment.E0((FormFieldsFragment) targetValue, view);
                break;
            case 12:
                BaseGuidelineFragment.D0((BaseGuidelineFragment) targetValue, view);
                break;
            case 13:
                LivenessFragment.E0((LivenessFragment) targetValue, view);
                break;
            case 14:
                // Unlike its neighbours, this case passes a dialog binding rather than a fragment
                // to the fragment class's static handler.
                LibraryDocumentFragment.I0((LayoutDocumentErrorDialogBinding) targetValue, view);
                break;
            case 15:
                ThankYouFragment.D0((ThankYouFragment) targetValue, view);
                break;
            case 16:
                WelcomeFragment.D0((WelcomeFragment) targetValue, view);
                break;
            case 17:
                com.ixrevan.sns.core.presentation.base.b_2.a((com.ixrevan.sns.core.presentation.base.b_2) targetValue, view);
                break;
            case 18:
                SNSCheckBox.a((SNSCheckBox) targetValue, view);
                break;
            case 19:
                SNSDateInputLayout.e((SNSDateInputLayout) targetValue, view);
                break;
            case 20:
                SNSDateTimeInputLayout.h((SNSDateTimeInputLayout) targetValue, view);
                break;
            case 21:
                SNSApplicantDataFileFieldView.i((SNSApplicantDataFileFieldView) targetValue, view);
                break;
            case 22:
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.video.a_2) targetValue, view);
                break;
            case 23:
                com.ixrevan.sns.internal.features.presentation.error.a_2.a((com.ixrevan.sns.internal.features.presentation.error.a_2) targetValue, view);
                break;
            case 24:
                com.ixrevan.sns.internal.features.presentation.intro.a_2.a((com.ixrevan.sns.internal.features.presentation.intro.a_2) targetValue, view);
                break;
            case 25:
                com.ixrevan.sns.internal.features.presentation.otp.b_2.a((com.ixrevan.sns.internal.features.presentation.otp.b_2) targetValue, view);
                break;
            case 26:
                com.ixrevan.sns.internal.features.presentation.preview.applicantdata.a_2.a((com.ixrevan.sns.internal.features.presentation.preview.applicantdata.a_2) targetValue, view);
                break;
            case 27:
                com.ixrevan.sns.internal.features.presentation.preview.photo.poa.a_2.a((com.ixrevan.sns.internal.features.presentation.preview.photo.poa.a_2) targetValue, view);
                break;
            case 28:
                SNSDefaultLiveness3dFaceFragment.a((SNSDefaultLiveness3dFaceFragment) targetValue, view);
                break;
            default:
                // Reached for type 29 and for any value outside 0 to 28, so such a type needs a
                // SNSLiveness3dFaceFragment target or the cast fails.
                SNSLiveness3dFaceFragment.a((SNSLiveness3dFaceFragment) targetValue, view);
                break;
        }
    }
}
