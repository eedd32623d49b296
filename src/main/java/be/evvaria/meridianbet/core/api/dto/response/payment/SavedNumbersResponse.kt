package be.evvaria.meridianbet.core.api.dto.response.payment

/** The phone numbers the player has used with a payment provider (the phone number chooser's list). */
typealias SavedNumbersResponse = List<String>
