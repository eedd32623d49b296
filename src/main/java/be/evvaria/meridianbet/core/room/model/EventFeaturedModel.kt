package be.evvaria.meridianbet.core.room.model

/**
 * Copies every field one to one from the featured model into EventModel; no value is transformed
 * or dropped here.
 */
fun EventFeaturedModel.mapToEventModel(): EventModel {
    // Named arguments keep each field paired by name, so reordering constructor parameters cannot
    // silently swap values of the same type.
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

/**
 * Inverse of mapToEventModel with the same field list; a field added to both models must be added
 * to both mappers, or it is lost on a round trip.
 */
fun EventModel.mapToFeatured(): EventFeaturedModel {
    // Collections such as groups, positions and results are passed as the same references, so both
    // models share them after the mapping.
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
