package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.VirtualEventModel

/** The virtual events one VirtualEventSync run stores (EventRepositoryHolder.saveVirtualEvents). */
class SaveVirtualEventValue(val virtualEvents: List<VirtualEventModel>)
