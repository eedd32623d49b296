/*
 * Callback that takes an item index and, once the account state holds a successful result, starts
 * a coroutine from the tournaments view model's scope. That coroutine receives the account
 * holder's first name, the stored page index and the item index. The Compose State is read twice:
 * once to test that the result is a Success, and again to pull out the MyAccountUI data. Both
 * variants run the same body, and when the state is null, empty or unsuccessful the call only
 * returns Unit.
 */
package casino.actions;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import be.evvaria.meridianbet.core.modelui.MyAccountUI;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import y20.CoroutineLauncher;

import casino.ui.CasinoTournamentsCoroutine;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import resource.Resource;
import result.Result2;
import result.Success;


import app.viewmodel2.CasinoTournamentsViewModel;

public final class LaunchWithFirstNameFunction implements Function1 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final int pageIndex;
    public final CasinoTournamentsViewModel viewModel;
    public final State vm;

    /**
     * The first int is the page index and the last one is the variant.
     */
    public LaunchWithFirstNameFunction(State stateRef, CasinoTournamentsViewModel casinoTournamentsViewModel, int i10, int i11) {
        this.variant = i11;
        this.vm = stateRef;
        this.viewModel = casinoTournamentsViewModel;
        this.pageIndex = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        State stateRef = this.vm;
        // The argument must be an Integer; anything else throws ClassCastException here, before a
        // variant is chosen.
        int itemIndex = ((Integer) obj).intValue();
        switch (this.variant) {
            case 0: {
                Resource resource;
                Result2 result2;
                // A null State, a null Resource and a null result all end with result2 set to
                // null, which fails the Success test below.
                if (stateRef != null && (resource = (Resource) stateRef.getValue()) != null) {
                    result2 = resource.getResult();
                } else {
                    result2 = null;
                }
                if (result2 instanceof Success) {
                    // State is read a second time here; the cast to Success relies on the value
                    // being the same one checked above.
                    Resource resource2 = (Resource) stateRef.getValue();
                    MyAccountUI myAccountUI = (MyAccountUI) ((Success) (resource2 != null ? resource2.getResult() : null)).getData();
                    String firstName;
                    // A missing account model or a missing first name becomes an empty string, so
                    // the coroutine never gets a null name. For example, with firstName null, ""
                    // is passed.
                    if (myAccountUI == null || (firstName = myAccountUI.getFirstName()) == null) {
                        firstName = "";
                    }
                    CasinoTournamentsViewModel viewModel = this.viewModel;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher scheduler = Dispatchers.getIO();
                    // Runs on the IO dispatcher from the view model's scope; the item index given
                    // to invoke is passed as the last int.
                    CoroutineLauncher.launch(scope, scheduler, null, new CasinoTournamentsCoroutine(viewModel, firstName, this.pageIndex, itemIndex, null), 2);
                }
                return unitValue;
            }
            // Same body as case 0.
            default: {
                Resource resource;
                Result2 result2;
                if (stateRef != null && (resource = (Resource) stateRef.getValue()) != null) {
                    result2 = resource.getResult();
                } else {
                    result2 = null;
                }
                if (result2 instanceof Success) {
                    Resource resource2 = (Resource) stateRef.getValue();
                    MyAccountUI myAccountUI = (MyAccountUI) ((Success) (resource2 != null ? resource2.getResult() : null)).getData();
                    String firstName;
                    if (myAccountUI == null || (firstName = myAccountUI.getFirstName()) == null) {
                        firstName = "";
                    }
                    CasinoTournamentsViewModel viewModel = this.viewModel;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher scheduler = Dispatchers.getIO();
                    CoroutineLauncher.launch(scope, scheduler, null, new CasinoTournamentsCoroutine(viewModel, firstName, this.pageIndex, itemIndex, null), 2);
                }
                return unitValue;
            }
        }
    }
}
