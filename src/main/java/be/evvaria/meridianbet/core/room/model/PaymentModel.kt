package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "payment_methods" table: one deposit/withdraw method; the currency is embedded with the "cm" prefix. */
@Entity(tableName = "payment_methods")
data class PaymentModel(
    @PrimaryKey var id: String,
    var accountId: String,
    var paymentProviderId: String,
    var displayName: String,
    var image: String,
    @Embedded(prefix = "cm") var currency: CurrencyModel,
    var deposit: Boolean,
    var withdrawal: Boolean,
    var paymentInputDepositParams: List<PaymentInputParameters>,
    var paymentInputWithdrawParams: List<PaymentInputParameters>,
    var paymentAccountType: String,
    var visible: Boolean,
    var instructions: List<InstructionsModel>,
    var retailBetshopPaymentInfos: ArrayList<RetailBetshopPaymentInfoModel>,
    var depositAmountRange: DepositAmountRangeModel?,
    var withdrawalAmountRange: DepositAmountRangeModel?,
    var allowDecimalsForDeposit: Boolean,
    var allowDecimalsForWithdraw: Boolean,
    var positionIndex: Int,
    var styleCSS: String,
    var isFake: Boolean,
    var bankTransferType: String?,
    var allowAmountlessPayments: Boolean?,
    var paymentBehaviourType: String,
    var paymentClientParameters: HashMap<String, Any>?,
)
