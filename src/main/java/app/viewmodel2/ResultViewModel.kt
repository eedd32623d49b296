/*
 * Passes each value set on the input into a kind 2 result mapper and exposes the latest mapped
 * LiveData as the result stream.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import resource.Resource
import leagues.LeagueDataSource
import leagues.LeagueRegistry

class ResultViewModel(
    val eventRepository: LeagueDataSource,
    val leagueRepository: LeagueRegistry
) : ViewModel() {

    val inputLiveData = MutableLiveData<Any?>()

    @Suppress("UNCHECKED_CAST")
    val resultLiveData = inputLiveData.switchMap(ResultSwitchMapper(this, 2)) as LiveData<Resource<Any?>>

}
