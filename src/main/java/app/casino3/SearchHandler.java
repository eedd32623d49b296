/*
 * Handles a submitted search string in several steps. It resets queryState to -1, publishes the
 * text to resultState and forwards a non-null query to onSearch. It then starts two coroutines:
 * one on the IO dispatcher in the view model's scope, and one on the main dispatcher in
 * GlobalScope that receives the repository, content, query and queryState.
 */
package app.casino3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import app.channel.CasinoLiveDataSource;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.ObserveFlowCoroutine;

import kotlinx.coroutines.CoroutineScope;
import y20.CoroutineLauncher;

public final class SearchHandler implements Function1 {
    public final MutableState queryState;
    public final MutableState resultState;
    public final Function1 onSearch;
    public final CasinoActivityViewModel scope;
    public final State repository;
    public final Function2 content;

    public SearchHandler(MutableState queryState, MutableState resultState, Function1 onSearch, CasinoActivityViewModel scope, State repository, Function2 content) {
        this.queryState = queryState;
        this.resultState = resultState;
        this.onSearch = onSearch;
        this.scope = scope;
        this.repository = repository;
        this.content = content;
    }

    @Override
    public final Object invoke(Object input) {
        String query = (String) input;
        Integer noIndex = -1;
        MutableState queryState = this.queryState;
        queryState.setValue(noIndex);
        // For example, input null leaves resultState holding an empty string and skips onSearch,
        // but both launches below still run, with a null query.
        String text = query == null ? "" : query;
        resultState.setValue(text);
        if (query != null) {
            onSearch.invoke(query);
        }
        CasinoActivityViewModel scope = this.scope;
        // Dereferencing scope makes a null view model fail here, before either coroutine is
        // launched.
        scope.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(scope);
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineLauncher.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, new ObserveFlowCoroutine(scope, null, 3), 2);
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        CasinoLiveDataSource dataSource = new CasinoLiveDataSource(repository, content, query, queryState, null, 7);
        // Because this runs in GlobalScope, the job belongs to no view model, and cancelling
        // viewModelScope does not stop it.
        CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, null, (Function2) dataSource, 2);
        return Unit.INSTANCE;
    }
}
