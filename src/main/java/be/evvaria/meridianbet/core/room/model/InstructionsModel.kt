package be.evvaria.meridianbet.core.room.model

/** One instruction of a payment method (stored as JSON in the payment row). */
class InstructionsModel
