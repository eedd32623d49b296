/*
 * Callback for DonationFragment whose action code picks what an invocation does. Code 0 takes a
 * selected donation, stores it as the pending one and opens MakeDonationFragment with a new host
 * of code 2. Code 1 takes a load result and either fills the list or shows the error. Any other
 * code reloads the donations, so the dialog's close and success callbacks lead back to a reload.
 */
package donation;

import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;

import app.donation.DonationAdapter;
import app.donation.DonationSelectedEvent;

import kotlin.Unit;

import navigation.NavigationController;

import result.Failure;
import result.Result2;
import result.Success;
import validation.errors.RequestError;

import appstate.PendingDonation;

import app.viewmodel2.DonationViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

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
        Unit unitValue = Unit.INSTANCE;
        DonationAdapter donationAdapter = null;
        NavigationController navigator = null;
        DonationFragment donationFragment = this.fragment;
        switch (i) {
            case 0: {
                // obj must be a DonationSelectedEvent here, or the cast fails.
                PendingDonation.setCurrentDonation(((DonationSelectedEvent) obj).getDonationUI());
                NavigationController navigator2 = donationFragment.getNavigationController();
                // navigator stays null when the fragment has no navigation controller, and
                // navigator.getClass() then throws NullPointerException before the dialog is
                // built.
                if (navigator2 != null) {
                    navigator = navigator2;
                }
                DonationHost onDonation = new DonationHost(donationFragment, 2);
                navigator.getClass();
                MakeDonationFragment makeDonationFragment = new MakeDonationFragment();
                makeDonationFragment.setHost(onDonation);
                makeDonationFragment.show(navigator.getSecondaryFragmentManager(), "MAKE_DONATIONS");
                return unitValue;
            }
            case 1: {
                Result2 result2 = (Result2) obj;
                if (result2 instanceof Success) {
                    List list = (List) ((Success) result2).getData();
                    // A success with null data leaves the list unchanged, and so does an adapter
                    // that is not a DonationAdapter.
                    if (list != null) {
                        RecyclerView.Adapter adapter = donationFragment.binding.recyclerView.getAdapter();
                        if (adapter instanceof DonationAdapter) {
                            donationAdapter = (DonationAdapter) adapter;
                        }
                        if (donationAdapter != null) {
                            donationAdapter.submitList(list);
                        }
                    }
                } else {
                    // Result2 is treated as a closed set: anything that is neither a Success nor a
                    // Failure throws NoWhenBranchMatchedException.
                    if (!(result2 instanceof Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    donationFragment.showError((RequestError) ((Failure) result2).getError());
                }
                return unitValue;
            }
            default: {
                // obj must be Unit here; its value is not used.
                Unit unitValue2 = (Unit) obj;
                DonationViewModel donationViewModel = donationFragment.getViewModel();
                donationViewModel.getClass();
                // Reloads the donations in the view model's scope, so the work is cancelled with the view model.
                donationViewModel.getDonatableOperations();
                return unitValue;
            }
        }
    }

    /** MakeDonationFragment closed: the donations are reloaded (the default branch). */
    public final void onDonationClosed() {
        // invoke runs with this host's own action, so only a host with a code other than 0 or 1,
        // such as the code 2 host built in case 0, reaches the reload. With code 0 or 1 the Unit
        // fails the cast to DonationSelectedEvent or Result2.
        invoke(Unit.INSTANCE);
    }

    /** A donation of amount was made: the donations are reloaded, so the donated sums show it. */
    public final void onDonationSucceeded(String amount) {
        invoke(Unit.INSTANCE);
    }
}
