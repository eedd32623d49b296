package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.MissionPointsModel

/** The player's mission points to store, completed with their tier's image and point range first. */
data class SaveUserMissionPointsValue(val data: MissionPointsModel)
