package be.evvaria.meridianbet.core.api.dto.response.bouncer

/** The e-mail check service's verdict on an address: its status, the domain's traits and a suggested spelling. */
class BouncerResponse(
    val status: String? = null,
    val domain: Domain = Domain(),
    val didYouMean: String? = null,
) {
    class Domain(val disposable: String? = null)
}
