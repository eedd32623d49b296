package payment.coroutines

import androidx.room.util.performSuspending
import app.betting.ProfileBundle
import app.dao.PaymentMethodQuery
import app.dao.PaymentMethodRepository
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue
import result.Failure
import result.Result2
import result.Success
import validation.errors.ErrorCodes

/**
 * The payment screens' amount check (app/di builds it from ProfileBundle and AccountFacade, in either order): an amount is
 * checked against the stored payment method's deposit or withdrawal range (payment_methods, in the database that the
 * ProfileBundle's mission points DAO uses).
 */
class PaymentProcessor(val profileBundle: ProfileBundle, val accountFacade: Any?) {
    constructor(accountFacade: Any?, profileBundle: ProfileBundle) : this(profileBundle, accountFacade)

    /** Success(amount) when it is above zero and inside the method's range; a missing bound does not limit. */
    suspend fun validatePaymentAmount(value: ValidatePaymentAmountValue): Result2<Double> =
        validate(PaymentMethodRepository(profileBundle.settings.missionPointsDao.database), value)

    companion object {
        /** The check itself, on the payment_methods table that [repository] reads. */
        suspend fun validate(repository: PaymentMethodRepository, value: ValidatePaymentAmountValue): Result2<Double> {
            val method = performSuspending(repository.database, true, false,
                PaymentMethodQuery(value.paymentMethodId ?: "", repository, 0)) as PaymentModel?
                ?: return Failure(ErrorCodes.GENERIC)
            if (value.amount <= 0.0) return Failure(ErrorCodes.ZERO_AMOUNT)
            val range = if (value.isDeposit) method.depositAmountRange else method.withdrawalAmountRange
            if (value.amount < (range?.min ?: 0.0) || value.amount > (range?.max ?: Double.MAX_VALUE)) return Failure(ErrorCodes.INVALID_AMOUNT)
            return Success(value.amount)
        }
    }
}
