/*
 * Suspend block that reloads or refreshes one tournament page on CasinoTournamentsViewModel; the
 * variant field picks one of three bodies. create copies the page index, view model and variant
 * onto a fresh instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend on it directly. Variant 0 reloads only when detailsLiveData holds a value and then
 * clears it. Variant 1 always reloads. Any other variant starts a further coroutine from the view
 * model's scope on the IO dispatcher.
 */
package casino.actions;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.casino.ui.PaymentHostFragment;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import y20.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.viewmodel2.CasinoTournamentsViewModel;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final int pageIndex;
    public final CasinoTournamentsViewModel viewModel;

    /**
     * Argument order differs from field order: the first int is the page index and the second is
     * the variant.
     */
    public LaunchCoroutine(int i10, int i11, Continuation continuation, CasinoTournamentsViewModel casinoTournamentsViewModel) {
        super(2, continuation);
        this.variant = i11;
        this.viewModel = casinoTournamentsViewModel;
        this.pageIndex = i10;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case rebuilds with its own variant number, so a copy behaves like its source; the
        // scope argument obj is not read.
        switch (this.variant) {
            case 0:
                return new LaunchCoroutine(this.pageIndex, 0, continuation, this.viewModel);
            case 1:
                return new LaunchCoroutine(this.pageIndex, 1, continuation, this.viewModel);
            default:
                return new LaunchCoroutine(this.pageIndex, 2, continuation, this.viewModel);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is dropped and Unit is returned; every body below
        // returns Unit without suspending.
        switch (this.variant) {
            case 0:
                ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i10 = this.pageIndex;
        CasinoTournamentsViewModel casinoTournamentsViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resume value is a failure result, before any view-model work
                // is done.
                ResultKt.throwOnFailure(obj);
                // With null details this variant does nothing; otherwise the page is reloaded
                // first and the details are reset to null afterwards.
                if (casinoTournamentsViewModel.detailsLiveData.getValue() != null) {
                    casinoTournamentsViewModel.loadTournamentPage(CasinoTournamentsViewModel.getBetshopId(), i10);
                    casinoTournamentsViewModel.detailsLiveData.setValue(null);
                }
                return unitValue;
            case 1:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Reloads unconditionally, using the betshop id as read at this moment.
                casinoTournamentsViewModel.loadTournamentPage(CasinoTournamentsViewModel.getBetshopId(), i10);
                return unitValue;
            default:
                CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The id is read and discarded here; the launched block is built only from the
                // view model and the page index.
                CasinoTournamentsViewModel.getBetshopId();
                CoroutineScope scope = ViewModelKt.getViewModelScope(casinoTournamentsViewModel);
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                // This variant returns as soon as the launch call returns; the page work is done
                // by the launched PaymentHostFragment block, not in this body.
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new PaymentHostFragment(casinoTournamentsViewModel, i10, null, 7), 2);
                return unitValue;
        }
    }
}
