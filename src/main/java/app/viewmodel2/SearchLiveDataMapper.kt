/*
 * Maps a kind number to a LiveData built over the repository's sources, or, for any other kind,
 * posts the given search result straight to the repository.
 */
package app.viewmodel2

import viewmodel.SourceRepository
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.modelui.SearchUI
import resource.Resource
import result.Success

class SearchLiveDataMapper(val repository: SourceRepository, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Kinds 0 to 5 ignore the argument and do not share their emitter case number (kind 0 uses
        // case 3).
        return when (kind) {
            0 -> liveData(block = SourceEmitter(repository, 3))
            1 -> liveData(block = SourceEmitter(repository, 4))
            2 -> liveData(block = SourceEmitter(repository, 0))
            3 -> liveData(block = SourceEmitter(repository, 2))
            4 -> liveData(block = SourceEmitter(repository, 1))
            5 -> liveData(block = SourceEmitter(repository, 5))
            else -> {
                // The argument must be a SearchUI here or the cast throws, and this branch returns
                // Unit.
                repository.searchResult.postValue(Resource(Success(p1 as SearchUI)))
            }
        }
    }
}
