/*
 * Converts events between EventModel and the Room entity EventFeaturedModel, which backs the
 * "event_featured" table. The two extension functions pass each entity field by the same name to
 * the other type's constructor, so they mirror each other and must be kept in step. Nested values
 * such as selectedGroup, singleMarket, betRadar, results and selectedPosition are stored as
 * embedded columns. Their prefixes keep those columns apart, which matters because EventGroupModel
 * is embedded twice. List fields such as groups, flags and positions are handed over as they are;
 * neither mapper builds new lists.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Builds an EventModel from a featured row by reading each entity field and passing it under the
 * same name. A field added to the entity must also be added here and in mapToFeatured. Otherwise
 * it is dropped on the way to EventModel and falls back to the entity default on the way back. A
 * field without a default, such as id, would instead fail to compile.
 */
fun EventFeaturedModel.mapToEventModel(): EventModel {
    // Named arguments make the copy independent of the parameter order in EventModel's
    // constructor. Any EventModel parameter not named here takes its own default.
    return EventModel(
        id = id,
        sportId = sportId,
        leagueId = leagueId,
        regionId = regionId,
        regionIconName = regionIconName,
        code = code,
        type = type,
        sportLabel = sportLabel,
        leagueLabel = leagueLabel,
        regionLabel = regionLabel,
        periodDuration = periodDuration,
        startTime = startTime,
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        state = state,
        orderBySportFilter = orderBySportFilter,
        selectedGroup = selectedGroup,
        singleMarket = singleMarket,
        selectedIndex = selectedIndex,
        groups = groups,
        offerType = offerType,
        statisticsURL = statisticsURL,
        flags = flags,
        isTopLive = isTopLive,
        setEventOrder = setEventOrder,
        isTopStandard = isTopStandard,
        matchTime = matchTime,
        periodDescription = periodDescription,
        betRadar = betRadar,
        results = results,
        favorite = favorite,
        selectedPosition = selectedPosition,
        positions = positions,
        outrightId = outrightId,
        configuredPositions = configuredPositions,
        isOverlayVisible = isOverlayVisible,
        orderStandard = orderStandard,
        matchTrackerAvailable = matchTrackerAvailable,
        arenaStreamId = arenaStreamId,
        isInFrontArenaStreamId = isInFrontArenaStreamId,
        totalGoals = totalGoals,
        numberOfVisibleSelections = numberOfVisibleSelections,
        topMatch = topMatch,
        topLeagueIndex = topLeagueIndex,
        hasEarlyPayout = hasEarlyPayout,
        antepost = antepost,
        overrideOrderNumber = overrideOrderNumber,
        featuredIndex = featuredIndex,
        betBoosterLeague = betBoosterLeague,
        fromEarlyPayoutApi = fromEarlyPayoutApi
    )
}

fun EventModel.mapToFeatured(): EventFeaturedModel {
    // The argument list mirrors the one in mapToEventModel. Values are taken from the EventModel,
    // not from the entity defaults. For example, topLeagueIndex arrives as whatever the model
    // holds, even though the entity default is 10_000, and the same goes for orderStandard with
    // its default of -1.
    return EventFeaturedModel(
        id = id,
        sportId = sportId,
        leagueId = leagueId,
        regionId = regionId,
        regionIconName = regionIconName,
        code = code,
        type = type,
        sportLabel = sportLabel,
        leagueLabel = leagueLabel,
        regionLabel = regionLabel,
        periodDuration = periodDuration,
        startTime = startTime,
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        state = state,
        orderBySportFilter = orderBySportFilter,
        selectedGroup = selectedGroup,
        singleMarket = singleMarket,
        selectedIndex = selectedIndex,
        groups = groups,
        offerType = offerType,
        statisticsURL = statisticsURL,
        flags = flags,
        isTopLive = isTopLive,
        setEventOrder = setEventOrder,
        isTopStandard = isTopStandard,
        matchTime = matchTime,
        periodDescription = periodDescription,
        betRadar = betRadar,
        results = results,
        favorite = favorite,
        selectedPosition = selectedPosition,
        positions = positions,
        outrightId = outrightId,
        configuredPositions = configuredPositions,
        isOverlayVisible = isOverlayVisible,
        orderStandard = orderStandard,
        matchTrackerAvailable = matchTrackerAvailable,
        arenaStreamId = arenaStreamId,
        isInFrontArenaStreamId = isInFrontArenaStreamId,
        totalGoals = totalGoals,
        numberOfVisibleSelections = numberOfVisibleSelections,
        topMatch = topMatch,
        topLeagueIndex = topLeagueIndex,
        hasEarlyPayout = hasEarlyPayout,
        antepost = antepost,
        overrideOrderNumber = overrideOrderNumber,
        featuredIndex = featuredIndex,
        betBoosterLeague = betBoosterLeague,
        fromEarlyPayoutApi = fromEarlyPayoutApi
    )
}

/**
 * Room entity for the "event_featured" table: the featured events, with the same columns as
 * "event" (see EventModel), so the two map one to one.
 */
@Entity(tableName = "event_featured")
data class EventFeaturedModel(
    @PrimaryKey(autoGenerate = false) var id: Long,
    val sportId:Long,
    val leagueId: Long,
    val regionId: Long,
    val regionIconName:String?,
    val code: String,
    var type: Int= 1,//Live or Not
    val sportLabel: String,
    val leagueLabel: String,
    val regionLabel: String,
    val periodDuration: String?,
    val startTime: Long,
    val homeTeam: String,
    val awayTeam: String,
    val state: String,
    var orderBySportFilter: Int,
    @Embedded(prefix = "group_") var selectedGroup: EventGroupModel? = null,
    @Embedded(prefix = "market_") var singleMarket:EventGroupModel?= null,
    var selectedIndex:Int = 0,
    var groups: List<EventGroupModel> = emptyList(),
    val offerType: String = "",
    val statisticsURL: String? = null,
    val flags: List<String> = emptyList(),
    var isTopLive: Boolean = false,
    var setEventOrder:Int = 0,
    var isTopStandard: Boolean = false,
    val matchTime: String? = null,
    val periodDescription: String? = null,
    @Embedded(prefix = "bet_radar_") val betRadar: EventBetRadarModel? = null,
    @Embedded(prefix = "result_")val results: EventResultModel? = null,
    var favorite:Boolean = false,
    @Embedded(prefix = "position_") var selectedPosition: EventPosition? = null,
    var positions: List<EventPosition> = emptyList(),
    var outrightId: String = "",
    var configuredPositions:Boolean = false,
    var isOverlayVisible:Boolean = false,
    var orderStandard:Int = -1,
    var matchTrackerAvailable:Int = 0,
    var arenaStreamId: String? = null,
    var isInFrontArenaStreamId: Boolean = false,
    var totalGoals:Int = 0,
    var numberOfVisibleSelections: Int = 0,
    val topMatch: Boolean = false,
    val topLeagueIndex:Int = 10_000,
    val hasEarlyPayout:Boolean = false,
    val antepost:Boolean = false,
    var overrideOrderNumber: Int = 0,
    var featuredIndex:Int= 0,
    val betBoosterLeague: Boolean = false,
    var fromEarlyPayoutApi: Boolean = false,
)
