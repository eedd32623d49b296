/*
 * Starts a casino-page coroutine in the tracker's viewModelScope on the default dispatcher, then
 * calls the paging source factory.
 */
package app.ui.compose2;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import casino.ui.CasinoPageCoroutine;

import kotlin.jvm.functions.Function0;

import lang.UnitValue;

import scheduling.CoroutineDispatchers;
import scheduling.DispatcherType;

import state.ClearableState;

import app.viewmodel2.CasinoCategoryTracker;

public final class ViewModelLaunchAction implements Function0 {
    public final CasinoCategoryTracker this$0;
    public final ClearableState $limit;
    public final int $scrollPosition;
    public final Function0 $pagingSourceFactory;

    public ViewModelLaunchAction(CasinoCategoryTracker casinoCategoryTracker, ClearableState clearableState, int i, Function0 function0) {
        this.this$0 = casinoCategoryTracker;
        this.$limit = clearableState;
        this.$scrollPosition = i;
        this.$pagingSourceFactory = function0;
    }

    @Override // functions.Function0
    public final Object invoke() {
        CasinoCategoryTracker casinoCategoryTracker = this.this$0;
        // Throws NullPointerException early if the tracker is null, before its scope is read.
        casinoCategoryTracker.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(casinoCategoryTracker);
        DispatcherType defaultScheduler = Dispatchers.defaultScheduler;
        // launch returns at once, so the factory below may run before the coroutine has done any
        // work. The coroutine is bound to the view model's scope and is cancelled with it.
        CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.defaultDispatcher, null, new CasinoPageCoroutine(casinoCategoryTracker, this.$scrollPosition, this.$limit, null, 5), 2);
        // Runs synchronously on the invoking thread, right after the launch is queued.
        this.$pagingSourceFactory.invoke();
        return UnitValue.INSTANCE;
    }
}
