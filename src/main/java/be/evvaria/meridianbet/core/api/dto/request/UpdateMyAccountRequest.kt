package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON; null fields are left out). */
class UpdateMyAccountRequest(
    val firstName: Any? = null,
    val lastName: Any? = null,
    val dateOfBirth: Any? = null,
    val gender: Any? = null,
    val email: Any? = null,
    val phone: Any? = null,
    val personalId: Any? = null,
    val passport: Any? = null,
    val country: Any? = null,
    val city: Any? = null,
    val postalCode: Any? = null,
    val address: Any? = null,
    val language: Any? = null,
    val newsletterEmail: Any? = null,
    val newsletterSms: Any? = null,
    val newsletterPush: Any? = null,
) {
    /** The personal details form's values, keyed by the fields' names. */
    constructor(values: Map<String, Any?>) : this(
        values["firstName"], values["lastName"], values["dateOfBirth"], values["gender"], values["email"], values["phone"],
        values["personalId"], values["passport"], values["country"], values["city"], values["postalCode"], values["address"],
        values["language"], values["newsletterEmail"], values["newsletterSms"], values["newsletterPush"],
    )
}
