/*
 * A payment use case over a SessionRepository: remote payment calls go through service.local, and
 * stored payment data is read and written through service.remote.eventQueries' Room database via
 * performSuspending. Several methods first load the stored PaymentModel with findSession. PaySpot
 * proxy fetches read a URL from that model's client parameters, and validatePaymentMethod reads
 * its betshop list. execute picks one of three actions from caseIndex.
 */
package app.payment

import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import app.betting.SessionRepository
import app.dao.InsertAllFunction
import app.dao.PaymentMethodQuery
import app.shared.SharedState
import app.sync.ValidationHandler
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.response.payment.SavedNumbersResponse
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import be.evvaria.meridianbet.core.room.model.PaymentCountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue
import java.util.regex.Pattern
import result.Failure
import result.Result2 as Result
import result.map
import result.onSuccess
import result.Success
import base.BaseUseCase
import validation.errors.ErrorCodes
import validation.errors.PaymentRowError
import validation.errors.PaymentValidationError

class PaymentProxyRepository(val service: SessionRepository, val caseIndex: Int): BaseUseCase(6){

    /**
     * handler is ignored and caseIndex becomes 13, which matches no numbered branch, so execute
     * runs removeStalePaymentMethods.
     */
    constructor(service: SessionRepository, handler: ValidationHandler) : this(service, 13)

     /**
      * On success, non-null data is cached in SharedState.monriCards; null data leaves the cache
      * as it was, and the result is returned unchanged.
      */
     suspend fun getMonriCards(request: GetMonriCardsRequest) = (service.local.getMonriCards(request)).onSuccess {data->data?.let{SharedState.monriCards = it }

    }

    /**
     * The single PaymentCountModel is inserted by InsertAllFunction in a write transaction. Insert
     * errors surface as thrown exceptions, not as a Failure.
     */
    suspend fun savePaymentCount(paymentCountUI: PaymentCountUI): Result<Unit> {
        val list = listOf(PaymentCountModel(paymentCountUI.id, paymentCountUI.isSuccess))
        val dao = service.remote.eventQueries
        performSuspending(dao.database, false, true, InsertAllFunction(dao, list, 0))
        return Success()
    }

    /**
     * A null response body becomes an empty list, so callers never get Success(null).
     */
    suspend fun deletePaymentPhoneNumbers(value: DeletePaymentPhoneNumbersValue): Result<SavedNumbersResponse> = (
            service.local.deletePaymentPhoneNumbers(
                number = (value.phoneNumber), paymentProviderId = (value.paymentProviderId),
                type = (value.type)
            )
            ).map { it ?: listOf() }

    /**
     * The URL is the stored method's "getCitiesUrl" parameter as a string. No stored row, no
     * parameters or no such key all give Failure(ErrorCodes.GENERIC).
     */
    suspend fun fetchPaySpotProxyCities(value: FetchPaySpotProxyCitiesValue): Result<*> {
        return findSession(value.paymentMethodId)?.paymentClientParameters?.get("getCitiesUrl")?.toString()?.let {
            service.local.fetchPaySpotProxy(
                url = (it)
            )
        } ?: Failure(ErrorCodes.GENERIC)
    }

    /**
     * The city id is appended to the "getLocationByCity" value with no separator, so a base "X"
     * and cityId "7" give "X7".
     */
    suspend fun fetchPaySpotProxyLocations(value: FetchPaySpotProxyLocationsValue): Result<*> {
        return findSession(value.paymentMethodId)?.paymentClientParameters?.get("getLocationByCity")?.toString()
            ?.let { it + value.cityId }?.let {
                service.local.fetchPaySpotProxy(
                    url = (it)
                )
            } ?: Failure(ErrorCodes.GENERIC)
    }

    suspend fun getPaymentPhoneNumbers(value: GetPaymentPhoneNumbersValue): Result<SavedNumbersResponse> = (
            service.local.getPaymentPhoneNumbers(
                paymentProviderId = (value.paymentProviderId),
                type = (value.type)
            )
            ).map { it ?: listOf() }

    suspend fun validatePaymentMethod(value: ValidatePaymentMethodValue): Result<String?> {
        // A null paymentMethodId is looked up as "", and a missing row fails with
        // ErrorCodes.GENERIC.
        val model = findSession(value.paymentMethodId ?: "")
            ?: return Failure(ErrorCodes.GENERIC)
        // Free-input rules apply only when the method has no retail betshops; otherwise only a
        // betshop choice is checked.
        return if (model.retailBetshopPaymentInfos.isEmpty()) {
            // A required field with a null or empty value fails before any regex is tried.
            val isRequiredRowError = if (value.inputParam.required) {
                PaymentRowError(value.inputParam.type).takeIf { value.inputParam.value.isNullOrEmpty() }
            } else null
            if (isRequiredRowError != null) return Failure(
                PaymentValidationError(
                    isRequiredRowError
                )
            )

            // The regex is checked only when there is text, so an empty optional field passes. An
            // invalid pattern throws from Pattern.compile.
            value.inputParam.regexValidation?.let { regex ->
                val text = value.inputParam.value ?: ""
                if (text.isEmpty()) return Success(value.inputParam.type)
                // matches() needs the whole text to match, so "\\d{4}" accepts "1234" but rejects
                // "12345".
                val isRegexRowError = Pattern.compile(regex).matcher(text).matches()
                    .takeIf { !it }?.let { PaymentRowError(value.inputParam.type) }
                if (isRegexRowError != null) return Failure(
                    PaymentValidationError(
                        isRegexRowError
                    )
                )
            }
            Success(value.inputParam.type)
        } else {
            // In the betshop case the input value is not checked; a null selectedBetShopUI fails
            // with a row error for the field type.
            value.selectedBetShopUI?.let {
                Success(value.inputParam.type)
            }
                ?: Failure(PaymentValidationError(PaymentRowError(value.inputParam.type)))
        }
    }

    /** SignInInteractor's name for [execute] (its post-login payment sync, index 1). */
    suspend fun dispatchByKind() = execute()

    // The action run depends on the index given at construction.
    override suspend fun execute(): Result<*> = when (caseIndex) {
        0 -> getLastCancelPayment()
        1 -> getPaymentMethodsFromDB()
        else -> removeStalePaymentMethods()
    }

     /**
      * A null record maps to a default CancelReservationUI, and a null cancelled count becomes 0.
      */
     suspend fun getLastCancelPayment() = (service.local.getLastCancelPayment()).map {
        if (it == null) CancelReservationUI() else CancelReservationUI(
            it.numberOfPaymentsCancelled ?: 0,
            it.amountByCurrency
        )
    }


     /**
      * A non-null fetched list is passed to the DAO's removeStalePaymentMethods as freshData. A
      * null list skips it. Either way the success value is Unit.
      */
     private suspend fun getPaymentMethodsFromDB() = (service.local.getPaymentMethods()).map {
        it?.let { list -> service.remote.eventQueries.removeStalePaymentMethods(freshData = (list)) }

        Unit
    }

    private suspend fun removeStalePaymentMethods(): Result<Unit> {
        // Deletes every payment_methods row in a write transaction.
        performSuspending(service.remote.eventQueries.database, false, true) { it.execSQL("DELETE FROM payment_methods") }
        return Success()
    }

    /** The stored payment method with this id (SessionRepository.findSession's query, run from Kotlin). */
    private suspend fun findSession(id: String) = performSuspending(service.remote.eventQueries.database, true, false,
        PaymentMethodQuery(id, service.remote.eventQueries, 0)) as PaymentModel?

    /** The payment results not yet seen (payment_count rows, written by savePaymentCount). */
    suspend fun getPaymentCounts(): Result<List<PaymentCountUI>> {
        // Read-only query: column 0 is the id text, and a non-zero column 1 means success. use
        // closes the statement, and an empty table gives an empty list.
        return Success(performSuspending(service.remote.eventQueries.database, true, false) { connection ->
            connection.prepare("SELECT * FROM payment_count").use { statement ->
                buildList { while (statement.step()) add(PaymentCountUI(statement.getText(0), statement.getLong(1) != 0L)) }
            }
        })
    }

}
