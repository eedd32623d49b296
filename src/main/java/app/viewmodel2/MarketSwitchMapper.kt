package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import resource.Resource

/**
 * The loads behind MarketViewModel's two triggers, for the profile dialog: kind 0 (refreshState) its rows
 * (ProfileFieldsEmitter), kind 1 (filterState) the settings that it shows the account id of (DataLoaderEmitter).
 */
class MarketSwitchMapper(private val viewModel: MarketViewModel, private val kind: Int) : (Any?) -> LiveData<Resource<Any?>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): LiveData<Resource<Any?>> = liveData<Any?> {
        if (kind == 0) ProfileFieldsEmitter(viewModel).emit(this) else DataLoaderEmitter(viewModel).emit(this)
    } as LiveData<Resource<Any?>>
}
