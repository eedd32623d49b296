/*
 * Reacts to an event for one game variant by advancing that variant's counter, starting a
 * background page load whose offset grows with the counter, and then reporting a new total size
 * for the row and column to the view model. The counter lives in the static CounterMap, so every
 * action built for the same variant id shares it.
 */
package casino.ui;

import androidx.lifecycle.ViewModelKt;

import app.constants.CounterMap;
import app.constants.SizeConfig;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.GamesPageLoader;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.HashMap;

import app.core.util.GameVariant;

import kotlin.jvm.functions.Function1;

import y20.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class CacheUpdateAction implements Function1 {
    public final int columnIndex;
    public final int rowIndex;
    public final GameVariant model;
    public final CasinoViewModel viewModel;
    public CacheUpdateAction(GameVariant model, CasinoViewModel viewModel, int rowIndex, int columnIndex) {
        this.model = model;
        this.viewModel = viewModel;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object value) {
        Object eventUI = value;
        HashMap hashMap = CounterMap.counts;
        GameVariant model = this.model;
        // Incrementing before reading means count0 already includes this event.
        CounterMap.increment(model.id);
        int gameId = model.id;
        int pageSize = model.getPageId();
        int count0 = CounterMap.getCount(model.id);
        HashMap sizes = SizeConfig.sizes;
        // The offset is the layout's page size times the updated count: with a size of 20 and a
        // count of 3 after the increment, the load starts at 60 and asks for 20 items.
        int offset = SizeConfig.getSize(model.getLayoutType()) * count0;
        int size = SizeConfig.getSize(model.getLayoutType());
        CasinoViewModel viewModel = this.viewModel;
        viewModel.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcherType = Dispatchers.getDefault();
        // The load runs on the IO dispatcher inside the view model's scope, and dispatchAction
        // below runs without waiting for it.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.getIO(), null, new GamesPageLoader(gameId, pageSize, offset, size, null, viewModel), 2);
        // The counter is read again and one is added, so the reported size reaches one page past
        // the loaded offset: with size 20 and count 3, offset 60 and a reported size of 80.
        int count = CounterMap.getCount(model.id) + 1;
        int rowIndex = this.rowIndex;
        int targetId = model.id;
        int columnIndex = this.columnIndex;
        int size2 = SizeConfig.getSize(model.getLayoutType()) * count;
        viewModel.dispatchAction(rowIndex, targetId, columnIndex, size2);
        return Unit.INSTANCE;
    }
}
