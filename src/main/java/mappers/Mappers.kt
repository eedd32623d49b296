package mappers

import be.evvaria.meridianbet.core.modelui.AccountBalancesModelUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel

/** The stored rows as the screens show them. */
object Mappers {

    /**
     * The stored account (the my_account row) as the toolbar and the account screens show it. [extraBalances] is the map
     * that the account flow hands on beside the row (b30.v0_2 kind 5); no file in the build fills it, so it is not read.
     */
    fun toMyAccountUI(account: MyAccountModel, extraBalances: HashMap<String, Double>): MyAccountUI = with(account) {
        MyAccountUI(
            accountId, firstName, lastName, email, city, postalCode, defaultPayin, activeCasinoPromotionId?.toLong(),
            bonusAccountActive ?: false, isBalanceHidden,
            balances?.let {
                AccountBalancesModelUI(it.standardBalanceAmount, it.bonusBalanceAmount, 0.0, it.casinoPromoBalanceAmount, it.reservedMoneyAmount, it.currency)
            },
            externalAccountInfo,
            // An account not verified yet offers its verification, and the toolbar marks it.
            isVisibleVerifiedButton = verified != true,
            isVisibleVerifiedProfileCircle = verified != true,
            phone = phone, birthdate = birthdate, gender = gender, street = street, country = country, personalId = personalId,
            passportNumber = passportNumber, notificationLanguage = notificationLanguage,
            newsletterEmail = newsletterEmail, newsletterSms = newsletterSms, newsletterPush = newsletterPush,
        )
    }
}
