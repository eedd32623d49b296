package be.evvaria.meridianbet.core.room.model

/** One bonus definition of the initial configuration, stored as JSON text in its column. */
class BonusDefinitionModel
