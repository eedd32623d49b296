package casino.ui;

import androidx.lifecycle.ViewModelKt;

import app.constants.CounterMap;
import app.constants.SizeConfig;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.GamesPageLoader;

import kotlin.Unit;

import scheduling.CoroutineDispatchers;
import scheduling.DispatcherType;

import java.util.HashMap;

import jb.GameVariant;
import jb.UiEvent;

import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.DispatcherDefaults;

/**
 * This handles a load-more event: it fetches the next page for the variant and reports the new
 * total size to the view model.
 */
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
        UiEvent eventUI = (UiEvent) value;
        HashMap hashMap = CounterMap.counts;
        GameVariant model = this.model;
        // The counter is bumped before it is read, so the offset uses the new count. For example,
        // with size 20 and a count going from 0 to 1, the offset is 20.
        CounterMap.increment(model.id);
        int gameId = model.id;
        int pageSize = model.pageSize;
        int count0 = CounterMap.getCount(model.id);
        HashMap sizes = SizeConfig.sizes;
        int offset = SizeConfig.getSize(model.sizeType) * count0;
        int size = SizeConfig.getSize(model.sizeType);
        CasinoViewModel viewModel = this.viewModel;
        viewModel.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        DispatcherType dispatcherType = DispatcherDefaults.DEFAULT;
        // The page load runs in the view model's scope, and the dispatchAction below does not wait
        // for it.
        CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.INSTANCE, null, new GamesPageLoader(gameId, pageSize, offset, size, null, viewModel), 2);
        // The reported size covers one page past the counter. Continuing the example, 20 × (1 + 1)
        // = 40.
        int count = CounterMap.getCount(model.id) + 1;
        int rowIndex = this.rowIndex;
        int targetId = model.id;
        int columnIndex = this.columnIndex;
        int size2 = SizeConfig.getSize(model.sizeType) * count;
        viewModel.dispatchAction(rowIndex, targetId, columnIndex, size2);
        return Unit.INSTANCE;
    }
}
