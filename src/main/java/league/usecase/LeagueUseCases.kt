/*
 * Reads a league for opening a notification, writes its betbooster flag through the database, and
 * refreshes the league repository.
 */
package league.usecase

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.SetLeagueBetboosterValue
import result.Result2
import result.Success
import app.betting.LeagueRepository
import app.dao.LeagueFlagUpdate

class LeagueUseCases(val leagueSource: LeagueRepository) {

    suspend fun getLeagueForOpenNotification(data: GetLeagueValue): Result2<LeagueForOpenNotificationUI> {
        // A missing league still yields Success, with id, sportId and regionId all set to 0L
        // instead of a failure.
        val league = leagueSource.getLeague(data.leagueId)
        return Success(
            LeagueForOpenNotificationUI(
                id = league?.id ?: 0L,
                sportId = league?.sportId ?: 0L,
                regionId = league?.regionId ?: 0L
            )
        )
    }

    suspend fun setLeagueBetbooster(data: SetLeagueBetboosterValue): Result2<Unit> {
        // Writable, transactional update of the league's betbooster flag
        performSuspending(
            leagueSource.leagueQueries.database,
            false,
            true,
            LeagueFlagUpdate(
                0,
                data.id,
                data.isBetbooster
            )
        )
        // Success is returned once performSuspending completes, and an exception from the update
        // propagates instead.
        return Success(Unit)
    }

    suspend fun refreshLeagues(): Result2<Unit?> {
        // Refreshes with a null argument, where setFavoriteLeague passes a ChangeFavoriteLeagueUI,
        // and the result is always Success.
        leagueSource.refresh(null)
        return Success()
    }
}
