/*
 * Connects the casino screens to a local store and a remote API, and several methods choose their
 * branch by the integer variant given at construction. Read methods return flows straight from the
 * local layer. Fetch methods call the remote side, write the results into local storage and return
 * a Result. Paging state for section games lives in the shared ViewCache, keyed by section and
 * page, so a section that reported no more games skips later fetches while that entry stays false.
 * Jackpot updates read the current jackpotChannel value and emit a patched list back, so only a
 * Success already present there gets updated.
 */
package app.casino

import android.util.Log
import app.constants.CounterMap
import app.constants.PendingList
import app.constants.ViewCache
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.mapToGamesModel
import be.evvaria.meridianbet.core.api.dto.response.casino.mapToModel
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue
import be.evvaria.meridianbet.core.usecase.model.AddSelectedProvidersIdsValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import sport.removedItems
import sport.toJackpotAmount
import result.Failure
import result.Result2 as Result
import result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.betting.LocalStore

/**
 * The variant picks branches: 1 adds a favourite and any other value removes one, 3 and 9 choose
 * favourites over recently played games in the two favourite reads, and 17 makes
 * fetchSearchContent only clear providers.
 */
class CasinoDataSource(val repository: LocalStore, val variant: Int) {

    // Deletes the stored providers of the page that are missing from the given list
    suspend fun deleteRemovedProviders(pageId: Int, providers: List<CasinoProvidersModel>) {
        for (provider in removedItems(repository.getProvidersForPageId(pageId), providers)) {
            // Deletion is keyed by both page and provider id, so the same provider stored for
            // another page stays.
            repository.local.casinoProvidersDao.deleteProvider(provider.pageId, provider.providerId)
        }
    }

    fun getGamesBySectionId(value: GetCasinoGamesBySectionIdValue): Flow<*> {
        val selectedProviders = repository.getProvidersForPageId(value.pageId)
            .filter { it.isSelected }
        // The returned flow holds only locally stored games of the section, capped at value.limit.
        return repository.local.getGamesBySectionId(value.sectionId, value.limit)
    }

    fun getNavigations(value: GetCasinoNavigations): Flow<*> {
        return repository.local.getCasinoNavigations(value.internalUrl)
    }

    /** [getNavigations] and [reportPromotionProgress] under the names ViewModelActionCoroutine kinds 8 and 10 call. */
    fun getCasinoNavigations(value: GetCasinoNavigations) = getNavigations(value)
    suspend fun setCasinoPromotionProgressReportToExpand(value: SetCasinoPromotionProgressReportToExpandValue) = reportPromotionProgress(value)

    fun getSectionsByPage(value: GetCasinoSectionsByPageValue): Flow<*> {
        return repository.local.getSectionsByPage(value.pageId)
    }

    fun getFavouriteGames(value: GetFavouritesCasinoGamesValue): Flow<*> {
        // Only variant 3 reads favourites; every other variant, including 9, gets recently played
        // games here.
        return when (variant) {
            3 -> repository.local.getFavouriteGames(value.size)
            else -> repository.local.getRecentlyPlayedGames(value.size)
        }
    }

    /** CasinoViewModel's stored favourites (its favourites source, variant 9) and recently played games (any other), up to value.size. */
    fun getFavouriteGamesFlow(value: GetFavouritesCasinoGamesValue) =
        if (variant == 9) repository.local.getFavouriteGames(value.size) else repository.local.getRecentlyPlayedGames(value.size)

    suspend fun setGameFavourite(value: AddCasinoGameToFavouritesValue): Result<Unit> {
        val model = AddRemoveCasinoGameToFavouritesRequest(
            casinoGameId = value.casinoGameId,
            casinoProviderId = value.casinoProviderId
        )
        // The same request body goes to the add or the remove endpoint, depending on whether
        // variant is 1.
        val result = if (variant == 1) repository.remote.setGameFavourite(model) else repository.remote.removeGameFavourite(
                model
            )
        if (result is Failure) return Failure(result.error)
        // The local favourite flag is written only after the remote call succeeded, and it is true
        // only for variant 1, so the local row mirrors the call that was just made.
        repository.updateFavourite(value.casinoGameId, variant == 1)
        // A failed remote call is returned as Failure, so callers can detect a failed favourite
        // change.
        return Success(Unit)
    }

    suspend fun saveSelectedProviders(value: AddSelectedProvidersIdsValue): Result<Unit> {
        // The shared pending items and counts are reset on every save, before the selection is
        // written, whatever page they belonged to.
        PendingList.items.clear()
        CounterMap.counts = HashMap<Any?, Any?>()
        // The selection is stored per page, and fetchGamesBySectionAndPage later reads it back
        // through isSelected to filter games by provider.
        repository.local.casinoProvidersDao.setSelectedProviders(value.pageId, value.selectedProvidersIds)
        return Success(Unit)
    }

    suspend fun fetchGamesBySectionAndPage(value: FetchCasinoGamesBySectionAndPageValue): Result<Boolean> {
        val sectionId = value.sectionId
        // Cached per "sectionId_pageId"; false means the section has no more games to load
        val hasMore = ViewCache.cache["${sectionId}_${value.pageId}"]
        // Only an explicit false stops the call. A missing key (null) or true goes on to the
        // network; for example, the first fetch of section 5 on page 2 finds no "5_2" entry and
        // proceeds.
        if (hasMore == false) {
            return Success(false)
        }

        // Offset 0 is treated as a fresh first page, so the section's stored games are cleared
        // before the new ones are inserted; later offsets append to what is stored.
        if (value.offset == 0) repository.clearGamesForSection(sectionId)

        // Only providers the user marked as selected on this page are sent, so the server returns
        // games filtered to them.
        val selectedProviderIds = repository.getProvidersForPageId(value.pageId)
            .filter { it.isSelected }
            .map { it.providerId }

        val request = FetchCasinoGamesBySectionAndPageValue(
            sectionId = sectionId,
            pageId = value.pageId,
            offset = value.offset,
            size = value.size,
            providerIds = selectedProviderIds
        )
        val result = repository.remote.fetchGamesBySectionAndPage(request)

        Log.e("FETCHING SECTION", "VALUE: $sectionId STATE: ${result is Success}")
        return when (result) {
            is Failure -> Failure(result.error)
            is Success -> {
                // A response without data counts as having no more games, which stores false and
                // makes the next call for this key return Success(false) without a request.
                val hasMore = result.data?.hasMore ?: false
                ViewCache.cache["${sectionId}_${value.pageId}"] = hasMore
                val data = result.data?.games ?: emptyList()
                // Each game is tagged with the requested section id before insertion, so local
                // reads by section find it.
                data.forEach { it.sectionId = sectionId }
                Log.e("FETCHING SECTION", "VALUE: $sectionId GAMES: ${data.size}")
                repository.insertCasinoGames(data)
                Success(hasMore)
            }
        }
    }


    suspend fun fetchSectionsByPage(value: FetchCasinoSectionsByPageValue): Result<Unit> {
        when (val result = repository.remote.fetchSectionsByPage(value)) {
            is Failure -> return Failure(result.error)
            is Success -> {
                // Save data:
                result.data?.let {
                    repository.insertCasinoSections(it.sections)
                }
                result.data?.let {
                    // Providers are stamped with the requested page id, as a Long, before they are
                    // compared and stored.
                    it.providers.forEach { item ->
                        item.pageId = value.pageId.toLong()
                    }
                }

                // CHECK IF SELECTED:
                val providerModelList = repository.getProvidersForPageId(value.pageId)

                // A provider already stored keeps the user's isSelected value, while a new one
                // keeps the server's. For example, if provider 7 was stored as selected and the
                // server sends it unselected, it stays selected.
                result.data?.let {
                    it.providers.forEach { item ->
                        item.isSelected =
                            providerModelList.firstOrNull() { it.providerId == item.providerId }?.isSelected
                                ?: item.isSelected
                    }
                    repository.insertCasinoProviders(it.providers)
                }

                result.data?.let {
                    // Stale providers are removed only after the fresh list is inserted, so every
                    // provider in the response remains stored.
                    deleteRemovedProviders(value.pageId, it.providers)
                }
                return Success(Unit)
            }
        }
    }

    suspend fun searchGames(value: GetSearchCasinoGamesValue): Any {
        // The results are emitted into the shared searchResults flow, and that flow itself is
        // returned rather than the list, so every collector of it receives the new search.
        val games = repository.local.searchGames(value.categoryId, value.query)
        repository.local.searchResults.emit(Success(games))
        return repository.local.searchResults
    }

    suspend fun reportPromotionProgress(value: SetCasinoPromotionProgressReportToExpandValue): Result<Unit> {
        // Only the promotion's expand flag is written locally; no remote call is made.
        repository.local.playerPromotionDao.setProgressReportToExpand(value.playerPromotionId)
        return Success(Unit)
    }

    suspend fun setJackpotChannel(value: SetExpanseJackpotChannelValue) : Result<Unit>{
        // The whole jackpot list is replaced with the given one, wrapped as a Success.
        repository.local.jackpotChannel.emit(Success(value.list))
        return Success(Unit)
    }

    suspend fun updateJackpotChannel(value: UpdateExpanseJackpotChannelValue) : Result<Unit> {
        // Only the first value the channel yields is taken, and it is then patched and re-emitted.
        val jackpotDataResponse = repository.local.jackpotChannel.firstOrNull()
        when(jackpotDataResponse) {
            is Success -> {
                val response = jackpotDataResponse.data?.map {
                    // Only entries whose templateId matches the incoming jackpot get the converted
                    // amount, and all their other fields are copied unchanged. If the update has
                    // no jackpotData, every entry is kept as it was. For example, with templates 1
                    // and 2, an update for 2 changes only entry 2.
                    value.item.data?.jackpotData?.let { jackpotData ->
                        if (it.templateId == jackpotData.templateId) {
                            ExpanseJackpotUI(it.templateId, it.templateName, toJackpotAmount(jackpotData.amount), it.latestWinDate, it.largestAmount, it.latestWinDay, it.latestWin)
                        } else {
                            it
                        }
                    } ?: it
                } ?: emptyList()
                // If the stored Success had no data, an empty list is emitted in its place.
                repository.local.jackpotChannel.emit(Success(response))
            }
            else -> Unit
        }
        return Success(Unit)
    }

    /** The big jackpot feed's address for the player's currency (AppInitializer sets it from the configuration). */
    fun saveBigJackpotUrl(url: String) {
        repository.local.bigJackpotUrl = url
    }

    suspend fun fetchSearchContent(): Any {
        // Variant 17 clears every stored provider and returns Unit without fetching anything.
        if (variant == 17) {
            repository.local.casinoProvidersDao.clearProviders()
            return Unit
        } else {
            return when (val cloudSections = repository.remote.getSectionsForPage("SEARCH_CONTENT")) {
                is Failure -> Failure(cloudSections.error)
                is Success -> {
                    // Missing data gives an empty list, in which case every stored search-content
                    // section counts as removed below.
                    val provideModels = cloudSections.data?.mapToModel(0, true) ?: emptyList()
                    repository.insertCasinoSections(provideModels)
                    // Sections are inserted first and stale ones deleted after, so any section
                    // present in the response is never removed.
                    // Only search-content sections are compared, so other pages' sections stay.
                    val diff = removedItems(repository.local.casinoSectionsDao.getAllSections().filter { it.isCasinoSearchContent == true }, provideModels)
                    diff.forEach { item -> repository.local.casinoSectionsDao.deleteSection(item.sectionId) }
                    cloudSections.data?.forEach { section ->
                        val sectionGames = section.games?.mapToGamesModel() ?: emptyList()
                        sectionGames.forEach { item ->
                            item.sectionId = section.sectionId ?: 0
                        }
                        repository.insertCasinoGames(sectionGames)
                    }
                    return Success(Unit)
                }
            }
        }
    }

}
