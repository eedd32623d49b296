/*
 * Routes the callbacks of a bank-account dialog fragment through one Function1, with the index
 * given at construction choosing the branch. Index 0 receives the loaded account list, marks the
 * first primary account as selected, installs a dropdown adapter on the first call only, and
 * submits the list to it. That adapter gets an index-5 instance of this class, so its calls land
 * in the default branch, which shows the fragment's currentAccount. Indexes 1 and 3 run the
 * fragment's accountPicker callback if it is set, end loading and dismiss the fragment; 2 and 4
 * end loading and show the request error.
 */
package app.ui;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;

import validation.errors.RequestError;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.adapters.BankAccountDropdownAdapter;
import kotlin.jvm.functions.Function0;
import app.dialogs.BaseActivity;

import kotlin.Unit;

public final class BankAccountCallback implements Function1 {
    /**
     * Picks the branch in invoke; 0 to 4 have their own cases and any other value, such as the 5
     * used for the adapter, takes the default branch.
     */
    public final int index;
    public final BankAccountDialogFragment fragment;

    public BankAccountCallback(BankAccountDialogFragment bankAccountDialogFragment, int i) {
        this.index = i;
        this.fragment = bankAccountDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                {
                    List list = (List) obj;
                    // Stays null when the list is null or holds no primary account; when several
                    // accounts are primary, the first in list order wins because the loop breaks
                    // on the first match.
                    BankAccountUI primary = null;
                    Object found = null;
                    if (list != null) {
                        for (Object item : list) {
                            // Each element is cast to BankAccountUI, so a list holding any other
                            // type throws ClassCastException here.
                            if (((BankAccountUI) item).getPrimary()) {
                                found = item;
                                break;
                            }
                        }
                        primary = (BankAccountUI) found;
                    }
                    BankAccountDialogFragment fragment = this.fragment;
                    // The selection is stored before the adapter is built, so a first-time adapter
                    // receives this primary account.
                    fragment.selectedAccount = primary;
                    RecyclerView recyclerView = fragment.binding.accountsList;
                    // The adapter is created only once, so its constructor sees the selection from
                    // the first load; later loads only update selectedAccount and submit the new
                    // list.
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter(new BankAccountDropdownAdapter(fragment.selectedAccount, new BankAccountCallback(fragment, 5)));
                    }
                    ListAdapter adapter = (BankAccountDropdownAdapter) fragment.binding.accountsList.getAdapter();
                    if (adapter != null) {
                        // A null list is passed on as well; ListAdapter treats submitList(null) as
                        // clearing the shown items.
                        adapter.submitList(list);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BankAccountDialogFragment fragment = this.fragment;
                    // The account is gone: the screen that opened the sheet loads its list again.
                    if (fragment.accountPicker != null) fragment.accountPicker.invoke();
                    // The picker callback runs before loading ends and before the dismiss.
                    fragment.setLoading(false);
                    fragment.dismiss();
                    // Breaks out to the shared return at the end of the method.
                    break;
                }
            case 2:
                {
                    RequestError error = (RequestError) obj;
                    BankAccountDialogFragment fragment = this.fragment;
                    fragment.setLoading(false);
                    // getActivity returns null once the fragment is detached, and the error is
                    // then not shown; a host that is not a BaseActivity fails the cast.
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showError(error);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BankAccountDialogFragment fragment = this.fragment;
                    Function0 callback = fragment.accountPicker;
                    if (callback != null) {
                        callback.invoke();
                    }
                    fragment.setLoading(false);
                    // Unlike index 1, this branch also clears the stored selection before
                    // dismissing.
                    fragment.selectedAccount = null;
                    fragment.dismiss();
                    break;
                }
            case 4:
                {
                    RequestError error = (RequestError) obj;
                    BankAccountDialogFragment fragment = this.fragment;
                    fragment.setLoading(false);
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showError(error);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The adapter hands the account it now shows as picked; the approve button follows the pick.
                    BankAccountDialogFragment fragment = this.fragment;
                    // The argument is not read; the branch passes whatever the fragment holds in
                    // currentAccount.
                    fragment.showSelectedAccount(fragment.currentAccount);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
