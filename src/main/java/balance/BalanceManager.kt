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
        val repository = eventRepository as EventRepository
        val api = repository.remoteSource.api
        val result = if (outright) call { api.getSportOutrights(value.sportId) }.map { it?.payload }
        else call { api.getSportSidebar() }.map { sportRegions(it?.payload, value.sportId) }
        if (result is Failure) return result
        val regions = ((result as Success).data as JsonElement?)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        store(repository.localSource.dao as EventDaoImpl, regions, value.sportId)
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
     * One region with its leagues from the sidebar (the region screen's league strip, PaymentViewModel.headerData): the region's
     * row, then a row per league; the region is stored with them.
     */
    suspend fun getRegionLeagues(sportId: Long, regionId: Long): Result2<List<EventUI>> {
        val repository = eventRepository as EventRepository
        val result = call { repository.remoteSource.api.getSportSidebar() }
        if (result is Failure) return result
        val region = sportRegions((result as Success).data?.payload, sportId)?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject }?.firstOrNull { it.get("regionId").asLong == regionId } ?: return Success(emptyList())
        store(repository.localSource.dao as EventDaoImpl, listOf(region), sportId)
        return Success(listOf<EventUI>(RegionItemUI(regionId.toString(), region.text("name"), R.drawable.ic_arrow_grey_down)) +
            leagues(region).map { league ->
                val leagueId = league.get("leagueId").asLong
                LeagueItemUI(leagueId, regionId, sportId, league.text("name"), league.get("eventCount")?.asInt ?: 0, false, null,
                    FavouriteCache.isFavourite(leagueId))
            })
    }

    /** The regions of the sport [sportId] in a sidebar payload (a list of sports). */
    private fun sportRegions(payload: JsonElement?, sportId: Long): JsonElement? =
        payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { (it.get("sportId") ?: it.get("id"))?.asLong == sportId }?.get("regions")

    private fun leagues(region: JsonObject): List<JsonObject> = region.getAsJsonArray("leagues")?.map { it.asJsonObject }.orEmpty()

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    /** The regions and their leagues stored (a row of the same keys replaced), in the answer's order. */
    private suspend fun store(events: EventDaoImpl, regions: List<JsonObject>, sportId: Long) {
        performSuspending(events.db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO region (id, name, sportId, iconName, orderNumber, outrightOrder, isOutright) VALUES (?, ?, ?, ?, ?, ?, ?)").use { statement ->
                regions.forEachIndexed { index, region ->
                    statement.bindLong(1, region.get("regionId").asLong)
                    statement.bindText(2, region.text("name"))
                    statement.bindLong(3, sportId)
                    statement.bindText(4, region.text("iconName"))
                    statement.bindLong(5, if (outright) 0L else index.toLong())
                    statement.bindLong(6, if (outright) index.toLong() else 0L)
                    statement.bindLong(7, if (outright) 1L else 0L)
                    statement.step()
                    statement.reset()
                }
            }
            connection.prepare("INSERT OR REPLACE INTO league (id, name, eventCount, regionId, sportId, orderNumber, isLoading, outrightOrder, isOutright, favoriteLeague, isBetbooster) VALUES (?, ?, ?, ?, ?, ?, 0, ?, ?, ?, 0)").use { statement ->
                regions.forEach { region ->
                    leagues(region).forEachIndexed { index, league ->
                        val leagueId = league.get("leagueId").asLong
                        statement.bindLong(1, leagueId)
                        statement.bindText(2, league.text("name"))
                        statement.bindLong(3, league.get("eventCount")?.asLong ?: 0L)
                        statement.bindLong(4, region.get("regionId").asLong)
                        statement.bindLong(5, sportId)
                        statement.bindLong(6, if (outright) 0L else index.toLong())
                        statement.bindLong(7, if (outright) index.toLong() else 0L)
                        statement.bindLong(8, if (outright) 1L else 0L)
                        statement.bindLong(9, if (FavouriteCache.isFavourite(leagueId)) 1L else 0L)
                        statement.step()
                        statement.reset()
                    }
                }
            }
        }
    }
}
