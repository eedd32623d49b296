package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.modelui.SettingsData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import resource.Resource
import result.Success

/**
 * The loads behind MarketViewModel's two triggers: kind 0 (refreshState) the settings the menus show (DataLoader.loadSettings:
 * odds type, fast bet, account id), kind 1 (filterState) the account id of those settings (the profile dialog shows it).
 */
class MarketSwitchMapper(private val viewModel: MarketViewModel, private val kind: Int) : (Any?) -> LiveData<Resource<Any?>> {

    override fun invoke(input: Any?): LiveData<Resource<Any?>> =
        flow { emitAll(viewModel.marketRepository.loadSettings()) }.map { result ->
            val settings = (result as Success<*>).data as SettingsData
            Resource<Any?>(Success(if (kind == 0) settings else settings.accountId))
        }.asLiveData()
}
