package be.evvaria.meridianbet.core.room.model

/** A betshop where a retail payment can be made (stored as JSON in the payment row). */
class RetailBetshopPaymentInfoModel
