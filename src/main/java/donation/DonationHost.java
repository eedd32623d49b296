package donation;

import androidx.fragment.app.g0;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b1_2;

import app.singleevent.ui.ViewModelActionCoroutine;

import coroutines.AppDispatchers;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;
import dispatchers.DispatcherType;

import app.donation.DonationAdapter;
import donations.DonationEvent;

import lang.UnitValue;

import navigation.Navigator2;

import result.Failure;
import result.Result2;
import result.Success;

import state.PendingDonation;

import app.viewmodel2.DonationViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by action: 0 opens the donation dialog, 1 applies a list
 * result and any other value launches a view-model action.
 */
public final class DonationHost implements Function1 {
    public final int action;
    public final DonationFragment fragment;

    public DonationHost(DonationFragment donationFragment, int i) {
        this.action = i;
        this.fragment = donationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        UnitValue unitValue = UnitValue.INSTANCE;
        DonationAdapter donationAdapter = null;
        Navigator2 navigator = null;
        DonationFragment donationFragment = this.fragment;
        switch (i) {
            case 0: {
                // The transaction id is stored statically before the dialog opens, so the dialog's
                // later steps can read it.
                PendingDonation.transactionId = ((DonationEvent) obj).transactionId;
                Navigator2 navigator2 = donationFragment.navigationController;
                if (navigator2 != null) {
                    navigator = navigator2;
                }
                DonationHost onDonation = new DonationHost(donationFragment, 2);
                // With no navigation controller, navigator stays null and this call throws
                // NullPointerException before any dialog is built.
                navigator.getClass();
                MakeDonationFragment makeDonationFragment = new MakeDonationFragment();
                // The dialog reports back through action 2, which falls into the default branch
                // below.
                makeDonationFragment.donationCallback = onDonation;
                makeDonationFragment.show(navigator.secondaryFragmentManager, "MAKE_DONATIONS");
                return unitValue;
            }
            case 1: {
                Result2 result2 = (Result2) obj;
                if (result2 instanceof Success) {
                    List list = (List) ((Success) result2).data;
                    // A null list in a Success is ignored, and the list only goes to the adapter
                    // when it is a DonationAdapter.
                    if (list != null) {
                        b1_2 adapter = ((RecyclerView) donationFragment.binding.recyclerView).getAdapter();
                        if (adapter instanceof DonationAdapter) {
                            donationAdapter = (DonationAdapter) adapter;
                        }
                        if (donationAdapter != null) {
                            donationAdapter.submitList(list);
                        }
                    }
                } else {
                    // Any Result2 that is neither Success nor Failure throws g0.
                    if (!(result2 instanceof Failure)) {
                        throw new g0(0);
                    }
                    donationFragment.showError(((Failure) result2).error);
                }
                return unitValue;
            }
            default: {
                // The cast makes a non-UnitValue argument throw ClassCastException.
                UnitValue unitValue2 = (UnitValue) obj;
                DonationViewModel donationViewModel = (DonationViewModel) donationFragment.viewModel.getValue();
                donationViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(donationViewModel);
                DispatcherType dispatcherType = AppDispatchers.DEFAULT;
                // Runs in the view model's scope, so the work is cancelled with the view model.
                CoroutineBuilders.launch(viewModelScope, CoroutineDispatchers.INSTANCE, null, new ViewModelActionCoroutine(donationViewModel, null, 14), 2);
                return unitValue;
            }
        }
    }
}
