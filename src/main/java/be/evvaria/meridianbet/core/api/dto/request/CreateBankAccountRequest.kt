package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the new account's bank, name, number, IBAN and primary flag. */
class CreateBankAccountRequest(
    val bankId: Long? = null,
    val bankAccountName: String? = null,
    val bankAccountNumber: String? = null,
    val iban: String? = null,
    val primary: Boolean = false,
)
