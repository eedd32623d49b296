/*
 * Feeds a LiveDataScope from one of three reads chosen by kind: regions for 0, all sports for 1,
 * and otherwise the rows of a raw event query through the settings repository. Each read runs once
 * on the IO dispatcher inside a single-value flow.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.dao.getRegions
import event.events

class JalveDorLiveDataBlock(private val kind: Int, private val scope: SportsViewModel, private val label: Unit) {
    suspend operator fun invoke(liveScope: LiveDataScope<Any>) {
        when (kind) {
            0 -> {
                val dao = scope.regionRepository.timer.regionDatabase
                val regions = flow<Any> { emit(dao.getRegions()) }.flowOn(Dispatchers.IO)
                // The identity map changes nothing. asLiveData turns the one-shot flow into a
                // LiveData, and emitSource makes the scope mirror it.
                liveScope.emitSource(regions.map { it }.asLiveData())
            }

            1 -> {
                val dao = scope.sportsRepository
                val sports = flow<Any> { emit(dao.fetchAll()) }.flowOn(Dispatchers.IO)
                liveScope.emitSource(sports.map { it }.asLiveData())
            }

            else -> {
                val dao = scope.settingsRepository
                val events = flow<Any> { emit(dao.events("SELECT * FROM event")) }.flowOn(Dispatchers.IO)
                liveScope.emitSource(events.map { it }.asLiveData())
            }
        }
    }
}
