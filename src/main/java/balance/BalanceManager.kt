package balance

import androidx.room.util.performSuspending
import app.betting.EventRepository
import app.cache.FavouriteCache
import app.dao.EventDaoImpl
import app.viewmodel2.call
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import result.Failure
import result.Result2
import result.Success
import result.map

/**
 * A sport's regions with their leagues (PaymentViewModel's balanceManager / bonusManager: the sport screen's outrights and
 * competitions tabs, StandardRegionsLambda), over the app's EventRepository: [outright] false reads the offer's sidebar
 * (mobile/v1/standard/sidebar: sports, each with its "regions", each with its "leagues"), true the sport's outrights
 * (mobile/v1/standard/outright/{sportId}: its regions in the same shape). The regions and leagues read are stored (region
 * and league tables: the region header and the league screens read them there).
 */
class BalanceManager(@JvmField val eventRepository: Any?, @JvmField val outright: Boolean) {

    /** The rows: a row per region, in the answer's order; the leagues of the regions in [GetStandardRegionsValue.expandedRegionIds] follow their region. */
    suspend fun getStandardRegions(value: GetStandardRegionsValue): Result2<List<EventUI>> {
        val result = regions(value.sportId)
        if (result is Failure) return result
        val regions = (result as Success).data
        val rows = ArrayList<EventUI>()
        regions.forEachIndexed { index, region ->
            val regionId = region.get("regionId").asLong
            val expanded = value.expandedRegionIds.contains(regionId)
            rows.add(NewRegionItemUI(regionId.toString(), value.sportId, region.text("name"), region.text("iconName"),
                if (expanded) R.drawable.ic_arrow_grey_up else R.drawable.ic_arrow_grey_down, index == 0, outright))
            if (expanded) leagues(region).forEach { league ->
                val leagueId = league.get("leagueId").asLong
                rows.add(RegionLeagueItemUI(leagueId, regionId, value.sportId, league.text("name"), league.get("eventCount")?.asInt ?: 0,
                    false, outright, null, FavouriteCache.isFavourite(leagueId)))
            }
        }
        return Success(rows)
    }

    /**
     * One region with its leagues from the same regions read (the region screen's league strip, PaymentViewModel.headerData): the
     * region's row, then a row per league.
     */
    suspend fun getRegionLeagues(sportId: Long, regionId: Long): Result2<List<EventUI>> {
        val result = regions(sportId)
        if (result is Failure) return result
        val region = (result as Success).data.firstOrNull { it.get("regionId").asLong == regionId } ?: return Success(emptyList())
        return Success(listOf<EventUI>(RegionItemUI(regionId.toString(), region.text("name"), R.drawable.ic_arrow_grey_down)) +
            leagues(region).map { league ->
                val leagueId = league.get("leagueId").asLong
                LeagueItemUI(leagueId, regionId, sportId, league.text("name"), league.get("eventCount")?.asInt ?: 0, false, null,
                    FavouriteCache.isFavourite(leagueId))
            })
    }

    /** The sport's regions ([outright]: its outrights, else the sidebar's), stored with their leagues. */
    private suspend fun regions(sportId: Long): Result2<List<JsonObject>> {
        val repository = eventRepository as EventRepository
        val api = repository.remoteSource.api
        val result = if (outright) call { api.getSportOutrights(sportId) }.map { it?.payload }
        else call { api.getSportSidebar() }.map { sportRegions(it?.payload, sportId) }
        return result.map { payload ->
            (payload as JsonElement?)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                .also { store(repository.localSource.dao as EventDaoImpl, it, sportId) }
        }
    }

    /** The regions of the sport [sportId] in a sidebar payload (a list of sports). */
    private fun sportRegions(payload: JsonElement?, sportId: Long): JsonElement? =
        payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { (it.get("sportId") ?: it.get("id"))?.asLong == sportId }?.get("regions")

    private fun leagues(region: JsonObject): List<JsonObject> = region.getAsJsonArray("leagues")?.map { it.asJsonObject }.orEmpty()

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    /** The regions and their leagues stored (a row of the same keys replaced), in the answer's order. */
    private suspend fun store(events: EventDaoImpl, regions: List<JsonObject>, sportId: Long) {
        val db = events.db as MeridianDatabase
        performSuspending(db, false, true) { connection ->
            db.notificationDaoHolder().dao.insert(connection, regions.mapIndexed { index, region ->
                RegionModel(region.get("regionId").asLong, region.text("name"), sportId, region.text("iconName"),
                    if (outright) 0 else index, if (outright) index else 0, outright)
            })
            db.sportDao().runner.insert(connection, regions.flatMap { region ->
                leagues(region).mapIndexed { index, league ->
                    val leagueId = league.get("leagueId").asLong
                    LeagueModel(leagueId, league.text("name"), league.get("eventCount")?.asInt ?: 0, region.get("regionId").asLong, sportId,
                        if (outright) 0 else index, false, if (outright) index else 0, outright, FavouriteCache.isFavourite(leagueId), false)
                }
            })
        }
    }
}
