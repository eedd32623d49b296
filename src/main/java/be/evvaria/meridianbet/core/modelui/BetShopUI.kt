package be.evvaria.meridianbet.core.modelui

/**
 * A betshop where a retail withdrawal can be collected (from the payment's retail betshop infos);
 * [name] is the label shown and searched ("city, name, street").
 */
data class BetShopUI(
    val betShopId: Long? = null,
    val companyId: Long? = null,
    val marketId: Long? = null,
    val name: String? = null,
    val street: String? = null,
    val phone: String? = null,
    val fax: String? = null,
    val city: String? = null,
    val currency: String? = null,
    val paymentType: String? = null,
    val min: Double? = null,
)
