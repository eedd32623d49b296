/*
 * Routes callbacks for a bank-accounts screen through one Function1, with caseIndex, fixed at
 * construction, choosing the branch. Branch 0 dispatches list events: it opens an account sheet,
 * picks a document, refreshes the list, or starts an upload on the IO dispatcher. Branches 1 and 2
 * copy the bank configuration and the account list into BankAccountsFragment fields and then call
 * updateAccounts. Branch 6 reads the selectedIndex written by branch 2 to set up the add-account
 * sheet. Branches 3, 4, 5 and the default handle reloads, upload results and errors.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.usecase.SuspendingLoader;
import app.dialogs.BaseActivity;
import app.ui.AddBankAccountDialog;
import app.ui.BankAccountDialogFragment;
import app.ui2.ViewUtils;
import app.viewmodel2.DocumentVerificationViewModel;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import bankaccount.BankAccountAdapter;
import bankaccount.BankAccountClicked;
import bankaccount.BankAccountEvent;
import bankaccount.BankAccountSelection;
import bankaccount.DocumentSelected;
import bankaccount.RefreshAccounts;
import config.ConfigStore;
import y20.CoroutineLauncher;
import okhttp3.MultipartBody;
import kotlin.Unit;
import navigation.NavigationController;
import kotlinx.coroutines.Dispatchers;
import validation.errors.RequestError;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BankFragmentHandler implements Function1 {
    /**
     * Chooses which branch of invoke runs; any value above 6 falls to the default error branch.
     */
    public final int caseIndex;
    /**
     * Fragment whose fields and views every branch reads or writes; the handler keeps it for as
     * long as the handler lives.
     */
    public final BankAccountsFragment fragment;

    public BankFragmentHandler(BankAccountsFragment bankAccountsFragment, int i) {
        this.caseIndex = i;
        this.fragment = bankAccountsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        BankAccountsFragment bankAccountsFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                BankAccountEvent bankAccountEvent = (BankAccountEvent) obj;
                // The nested checks test BankAccountClicked, DocumentSelected, RefreshAccounts and
                // BankAccountSelection in that order, and each matching branch sits in the else
                // part of its check.
                if (!(bankAccountEvent instanceof BankAccountClicked)) {
                    if (!(bankAccountEvent instanceof DocumentSelected)) {
                        if (!(bankAccountEvent instanceof RefreshAccounts)) {
                            if (bankAccountEvent instanceof BankAccountSelection) {
                                // The uploading state is shown before the upload starts; branches
                                // 4 and 5 turn it off again on success or on failure.
                                bankAccountsFragment.showUploading(true);
                                DocumentVerificationViewModel viewModel = bankAccountsFragment.getViewModel();
                                BankAccountSelection bankAccountSelection = (BankAccountSelection) bankAccountEvent;
                                MultipartBody.Part document = bankAccountSelection.file;
                                long documentId = bankAccountSelection.documentId;
                                // The upload runs in the view model scope on the IO dispatcher, so
                                // it keeps running after this call returns and does not block the
                                // main thread.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new SuspendingLoader(viewModel, documentId, document, null, 5), 2);
                            } else {
                                // An event of any other BankAccountEvent type ends here with
                                // NoWhenBranchMatchedException.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        } else {
                            // The adapter cast throws if the recycler holds a different adapter
                            // type; if the recycler has no adapter yet, nothing is submitted.
                            BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) bankAccountsFragment.binding.recyclerAccounts.getAdapter();
                            if (bankAccountAdapter != null) {
                                bankAccountAdapter.submitList(bankAccountsFragment.getViewModel().attachFileToAccounts("", 0L, null));
                            }
                        }
                    } else {
                        // The picker accepts any MIME type and returns its result asynchronously,
                        // so the document id stored on the next line is already set when the
                        // result arrives.
                        bankAccountsFragment.documentPicker.launch("*/*");
                        bankAccountsFragment.getViewModel().setSelectedDocumentId(((DocumentSelected) bankAccountEvent).documentId);
                    }
                } else {
                    NavigationController navigator = bankAccountsFragment.navigationController;
                    BankAccountUI bankAccountUI = ((BankAccountClicked) bankAccountEvent).account;
                    // The primary account changed on the sheet: the list is loaded again.
                    kotlin.jvm.functions.Function0<Object> accountPicker = () -> { bankAccountsFragment.getViewModel().reloadAccounts(); return Unit.INSTANCE; };
                    BankAccountDialogFragment bankAccountDialogFragment = new BankAccountDialogFragment();
                    // The sheet is not dismissed by a back press or a touch outside it.
                    bankAccountDialogFragment.setCancelable(false);
                    bankAccountDialogFragment.accountPicker = accountPicker;
                    bankAccountDialogFragment.currentAccount = bankAccountUI;
                    bankAccountDialogFragment.show(navigator.getSecondaryFragmentManager(), "BOTTOM_SHEET_CHOOSE_BANK_ACCOUNT");
                }
                return unitValue;
            case 1:
                // A null configuration yields zero; for example, a configuration with a maximum of
                // 3 sets maxAccounts to 3.
                bankAccountsFragment.maxAccounts = ((BankConfigurationUI) obj) != null ? ((BankConfigurationUI) obj).getMaxNumberOfBankAccounts() : 0;
                // loaded takes getCanDeleteBankAccount and falls back to TRUE when the
                // configuration is null.
                bankAccountsFragment.loaded = ((BankConfigurationUI) obj) != null ? Boolean.valueOf(((BankConfigurationUI) obj).getCanDeleteBankAccount()) : Boolean.TRUE;
                bankAccountsFragment.updateAccounts();
                return unitValue;
            case 2:
                List list = (List) obj;
                // A null list counts as empty, so exactly one of the two groups is visible: the
                // empty-state group at size 0, and the accounts group above that.
                ViewUtils.setVisible(bankAccountsFragment.binding.groupNoAccounts, (list != null ? list.size() : 0) == 0);
                ViewUtils.setVisible(bankAccountsFragment.binding.groupAccounts, (list != null ? list.size() : 0) > 0);
                BankAccountUI primaryAccount = null;
                if (list != null) {
                    // Only the first element flagged primary is kept; if none is flagged,
                    // primaryAccount ends up null. Each element is cast to BankAccountUI, so an
                    // element of any other type throws.
                    for (Object item : list) {
                        if (((BankAccountUI) item).getPrimary()) {
                            primaryAccount = (BankAccountUI) item;
                            break;
                        }
                    }
                }
                bankAccountsFragment.primaryAccount = primaryAccount;
                // selectedIndex stores the account count, for example 2 for a two-account list;
                // branch 6 reads it to decide whether the primary option is offered.
                bankAccountsFragment.selectedIndex = list != null ? list.size() : 0;
                bankAccountsFragment.accounts = list;
                bankAccountsFragment.updateAccounts();
                return unitValue;
            case 3:
                RequestError error = (RequestError) obj;
                // The reload is requested before the error is shown, and it runs even when no
                // activity is attached.
                bankAccountsFragment.getViewModel().reloadAccounts();
                // This cast throws if the host is not a BaseActivity; only the default case
                // checks the type first.
                BaseActivity activity = (BaseActivity) bankAccountsFragment.getActivity();
                if (activity != null) {
                    activity.showError(error);
                }
                return unitValue;
            case 4:
                // The Unit payload only signals a finished upload; this branch hides the uploading
                // state and reloads the list.
                Unit result = (Unit) obj;
                bankAccountsFragment.showUploading(false);
                bankAccountsFragment.getViewModel().reloadAccounts();
                return unitValue;
            case 5:
                // On a failed upload this branch clears the uploading state and reloads, as branch
                // 4 does, then shows the error on the host activity when one is attached.
                RequestError uploadError = (RequestError) obj;
                bankAccountsFragment.showUploading(false);
                bankAccountsFragment.getViewModel().reloadAccounts();
                BaseActivity uploadActivity = (BaseActivity) bankAccountsFragment.getActivity();
                if (uploadActivity != null) {
                    uploadActivity.showError(uploadError);
                }
                return unitValue;
            case 6:
                Boolean shown = (Boolean) obj;
                NavigationController createNavigator = bankAccountsFragment.navigationController;
                // The primary option is offered only when at least one account exists; after an
                // empty list in branch 2, selectedIndex is 0 and the option is hidden.
                boolean z = bankAccountsFragment.selectedIndex > 0;
                bankAccountsFragment.getViewModel();
                InitialConfigurationModel initialConfig = ConfigStore.initialConfiguration;
                // A missing initial configuration and a missing style both fall back to an empty
                // string before reaching the dialog.
                String bankTransferStyle = initialConfig != null ? initialConfig.getBankTransferStyleCSS() : null;
                if (bankTransferStyle == null) {
                    bankTransferStyle = "";
                }
                AddBankAccountDialog addBankAccountDialog = new AddBankAccountDialog();
                addBankAccountDialog.setCancelable(false);
                addBankAccountDialog.setShowPrimaryOption(z);
                addBankAccountDialog.setBankAccountType(bankTransferStyle);
                addBankAccountDialog.show(createNavigator.getSecondaryFragmentManager(), "BOTTOM_SHEET_CREATE_BANK_ACCOUNT");
                // The list loads again once the sheet is gone, so an account it added is listed.
                addBankAccountDialog.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) bankAccountsFragment.getViewModel().reloadAccounts();
                });
                return unitValue;
            default:
                RequestError loadError = (RequestError) obj;
                FragmentActivity hostActivity = bankAccountsFragment.getActivity();
                // Unlike branch 3, this branch checks the host's type first, so a host that is not
                // a BaseActivity skips the error display instead of throwing.
                BaseActivity casinoLauncher = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
                if (casinoLauncher != null) {
                    casinoLauncher.showError(loadError);
                }
                return unitValue;
        }
    }
}
