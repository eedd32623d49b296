/*
 * Maps a tapped promo to the screen it should open. The stored header is looked up by the model's
 * primary key, and its targets are tried in a fixed order: match ids, link id, sport, region,
 * first league, and finally the model's own link id. Every path returns Success, so callers always
 * get a target.
 */
package promo

import app.betting.LeagueRepository
import app.betting.PromotionBundle
import app.betting.TimeoutRepository
import result.Result2
import result.Success
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import be.evvaria.meridianbet.common.util.convertToLongIds
import base.BaseUseCase

class PromoOpenTargetResolver(
    val promoRepository: PromotionBundle,
    val leagueRepository: LeagueRepository,
    val regionRepository: TimeoutRepository) : BaseUseCase(6) {
    suspend fun resolveOpenTarget(promoModel: PromoModelUI): Result2<OpenPromo> {
        // A missing header gives OpenDefault with an empty link rather than a failure.
        val promo = promoRepository.promotions.findPromoHeader(promoModel.primaryKey) ?: return Success(OpenPromo.OpenDefault(""))
        val matchIds = promo.matchIds.convertToLongIds()
        if (matchIds.isNotEmpty()) {
            return Success(OpenPromo.OpenMatch(matchIds))
        } else if (promo.linkId.isNotEmpty()) {
            return Success(OpenPromo.OpenDefault(promo.linkId))
        } else if (promo.sportId != 0) {
            return Success(OpenPromo.OpenSport(promo.sportId))
        } else if (promo.regionId != 0) {
            // The region's sport id comes from awaitTimeout, or -1 when that lookup returns null.
            return Success(OpenPromo.OpenRegion(promo.regionId, regionRepository.awaitTimeout(promo.regionId.toLong())?.sportId
                ?: -1))
        } else if (promo.leagueIds.convertToLongIds()
                .isNotEmpty()
        ) {
            // Only the first league id is used. For example, ids parsing to [12, 40] open league
            // 12, with region and sport taken from getLeague, or -1 each when no league is found.
            val leagueId = promo.leagueIds.convertToLongIds()[0]
            val league = leagueRepository.getLeague(leagueId.toLong())
            return Success(
                OpenPromo.OpenLeague(
                    leagueId.toLong(), league?.regionId
                        ?: -1, league?.sportId?.toLong()
                        ?: -1
                )
            )
        }
        // Reached only when the header has no target, its own linkId included, so the model's
        // linkId is used.
        return Success(OpenPromo.OpenDefault(promoModel.linkId))
    }

}
