package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel

/** One active virtual event of a VirtualEventResponse payload: its virtual_event row and its games (markets), if any. */
class VirtualEventItem(val galveBexModel: VirtualEventModel, val gameModel: List<GameModel>?)
