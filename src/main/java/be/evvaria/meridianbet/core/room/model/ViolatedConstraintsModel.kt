package be.evvaria.meridianbet.core.room.model

/** The limits a submitted ticket broke, kept as JSON text in the ticket row. */
class ViolatedConstraintsModel
