package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * SportsViewModel's switch maps: each posted Unit starts a fresh [JalveDorLiveDataBlock] of [kind]
 * (0 regions, 1 sports, 2 events) for [viewModel].
 */
class SportsSwitchMapper(private val viewModel: SportsViewModel, private val kind: Int) : (Unit) -> LiveData<Any> {
    override fun invoke(input: Unit): LiveData<Any> = liveData { JalveDorLiveDataBlock(kind, viewModel, input)(this) }
}
