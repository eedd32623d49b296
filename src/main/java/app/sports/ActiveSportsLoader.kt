/*
 * Reads sport lists from the repository's limits API. loadActiveSports maps them to UI models and
 * does not touch storage. The two sync methods load every stored sport, clear one group of flags,
 * set those flags again for sports named in the response and save the whole batch. A failed
 * request is passed on as Failure, and an empty response returns Success before any flag is
 * cleared.
 */
package app.sports

import app.betting.BatchRepository
import base.BaseUseCase
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.SportModel
import config.ConfigStore.initialConfiguration
import result.Failure
import result.Result2
import result.Success

class ActiveSportsLoader(
    val api: BatchRepository,
) : BaseUseCase(6) {

    /** [loadActiveSports] under the name ViewModelActionCoroutine kind 4 calls. */
    suspend fun load() = loadActiveSports()

    suspend fun loadActiveSports(): Result2<List<SportUI>> {
        // A null configuration, or a flag that is false or null, returns an empty list without
        // calling the API.
        if (initialConfiguration?.enableEarlyPayout != true) {
            return Success(emptyList())
        }

        return when (val response = api.limits.fetchActiveSports()) {
            is Failure -> Failure(response.error)
            is Success -> {
                // Null data is treated like an empty list.
                val body = response.data.orEmpty()
                if (body.isEmpty()) return Success()

                val fetched = body.map {
                    // A missing sportId becomes -1, and a missing name becomes an empty string.
                    SportUI(
                        it.sportId ?: -1L,
                        it.name.orEmpty(),
                        0,
                        false,
                        false,
                        0
                    )
                }
                Success(fetched)
            }
        }
    }

    suspend fun syncOutrightSports(): Result2<Unit> {
        when (val response = api.limits.fetchOutrightSports()) {
            is Failure -> return Failure(response.error)
            is Success -> {
                val body = response.data.orEmpty()
                if (body.isEmpty()) return Success()

                val local = api.fetchAll()
                        .toMutableList()

                // Flags are cleared first so that a sport missing from this response ends up
                // inactive for live. For example, stored ids 5 and 7 with a response naming only 5
                // leave 7 with liveActive false.
                local.forEach { sport ->
                    sport.onlyOutrightLive = false
                    sport.liveActive = false
                }

                body.forEach { response ->
                    local.find { it.id == response.sportId }?.onlyOutrightLive = response.containsOnlyOutrightEvents == true
                    local.find { it.id == response.sportId }?.liveActive = true
                }

                api.saveBatch(local)
                return Success()
            }
        }

    }

    suspend fun syncStandardSports(): Result2<Unit> {
        when (val response = api.limits.fetchStandardSports()) {
            is Failure -> return Failure(response.error)
            is Success -> {
                val body = response.data.orEmpty()
                if (body.isEmpty()) return Success()

                val local = api.fetchAll()
                        .toMutableList()

                // Same reset as in the live sync, applied to the three standard flags.
                local.forEach { sport ->
                    sport.onlyOutrightStandard = false
                    sport.standardActive = false
                    sport.showStandardSport = false
                }

                body.forEachIndexed { index, response ->
                    local.find { it.id == response.sportId }?.onlyOutrightStandard = response.containsOnlyOutrightEvents == true
                    local.find { it.id == response.sportId }?.standardActive = true
                    local.find { it.id == response.sportId }?.showStandardSport = true
                    // A response sport that is not yet stored is appended as a new SportModel,
                    // with its position in the response passed as the index argument, so the third
                    // entry gets 2.
                    if (local.firstOrNull { it.id == response.sportId } == null) {
                        local.add(
                            SportModel(
                                response.sportId ?: -1L,
                                response.name.orEmpty(),
                                0,
                                0,
                                index.toLong(),
                                true,
                                true,
                                false,
                                false,
                                onlyOutrightStandard = response.containsOnlyOutrightEvents == true,
                                totalEventCount = 0L
                            )
                        )
                    }
                }

                // Saves every stored sport, including those whose flags were only cleared.
                api.saveBatch(local)
                return Success()
            }
        }
    }
}
