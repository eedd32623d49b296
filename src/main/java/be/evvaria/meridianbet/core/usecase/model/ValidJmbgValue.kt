package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import java.util.Date

/** The personal id (JMBG, Belgian national number, CPF...) to check, its form row and the birth date entered beside it. */
data class ValidJmbgValue(val item: RegistrationFilledRow, val jmbg: String, val birthDay: Date?)
