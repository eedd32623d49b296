/*
 * Wraps the registration remote with use-case methods that turn its Result2 responses into UI
 * models or registration errors: field-uniqueness validation, password reset, external-account
 * lookup, account-type loading and external registration. Every call gets the remote through the
 * repository extension, which picks ConfigBundle.config or ListSubmitter.mapper depending on the
 * api object. A remote Failure is always passed on with its error unchanged. loadAccountTypes is
 * the only method that writes shared state, filling RegistrationState.cache and registerChecks.
 */
package app.registration

import app.sync.AccountHelpers as SignInHelper
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue
import app.betting.ConfigBundle
import app.betting.ListSubmitter
import auth.PaymentCollector
import app.cache.RegistrationState
import base.BaseUseCase
import validation.errors.EmailFieldType
import validation.errors.PersonalIdFieldType
import validation.errors.PhoneFieldType
import validation.errors.PhoneResetResult
import validation.errors.FieldValidation as RegistrationErrorValidation
import validation.errors.RegistrationSubmitError
import validation.errors.UnknownFieldType
import app.core.util.SubmoduleIdMapper
import result.Failure
import result.Result2
import result.Success

// variant 3 uses the registration endpoint in registerExternally, any other value the linking one
class RegistrationApi(private val api: Any, private val kind: Int) : BaseUseCase(6) {

    /**
     * Builds over a ConfigBundle with kind 0, so registerExternally takes the linking endpoint.
     */
    constructor(signInHelper: SignInHelper, api: ConfigBundle) : this(api, 0)

    /** The registration remote: ConfigBundle's, or ListSubmitter's (the DI builds this class over either). */
    private val Any.repository: PaymentCollector get() = if (this is ConfigBundle) config else (this as ListSubmitter).mapper

    /**
     * The field id is mapped through SubmoduleIdMapper only for the remote request; the raw
     * request.fieldId is used as the error tag and in HideErrorModelUI.
     */
    suspend operator fun invoke(request: ValidateRegisterFieldRequest): Result2<*> {
        val result = api.repository.validateFieldUniqueness(
            ValidateFieldUniquenessValue(SubmoduleIdMapper.mapFieldId(request.fieldId), request.fieldValue)
        )
        when (result) {
            is Failure -> return Failure(result.error)
            is Success -> {
                val errorValidations: MutableList<RegistrationErrorValidation> = mutableListOf()
                // Only an explicit false payload counts as a duplicate, so null data or a null
                // payload is treated as unique. For example, fieldId "EMAIL" with payload false
                // yields EmailFieldType, while an id missing from the map, such as "USERNAME",
                // yields UnknownFieldType.
                if (result.data?.payload == false) {
                    errorValidations.add(
                        RegistrationErrorValidation(
                            tag = request.fieldId,
                            error = hashMapOf(
                                "EMAIL" to EmailFieldType,
                                "PHONE" to PhoneFieldType,
                                "PERSONAL_ID" to PersonalIdFieldType,
                            )[request.fieldId] ?: UnknownFieldType
                        )
                    )
                }
                // The list holds at most one entry, so this fails exactly when the duplicate check
                // above fired.
                if (errorValidations.isNotEmpty()) {
                    return Failure(RegistrationSubmitError(errorValidations))
                }
                return Success(HideErrorModelUI(request.fieldId))
            }
        }
    }

    suspend fun forgotPassword(request: ForgotPasswordValue): Result2<*> {
        // The password is blank because only the username is sent. The request uses
        // normalizedSignInValue.username as it stands after normalizeUsername, so any change that
        // call makes to the value is what reaches the remote.
        val normalizedSignInValue = SignInValue(username = request.username, password = "")
        SignInHelper.normalizeUsername(normalizedSignInValue)
        val result =
            api.repository.forgotPassword(ForgotPasswordRequest(normalizedSignInValue.username))
        when (result) {
            is Failure -> return Failure(result.error)
            is Success -> {
                // An SMS reset is returned as a Failure carrying PhoneResetResult. It holds the
                // account id (0 when absent) and the username as the user entered it, not the
                // normalized one. Any other method, including null data, is a Success with the raw
                // data.
                return if (result.data?.communicationMethod == "SMS") {
                    Failure(PhoneResetResult(result.data?.accountId ?: 0, request.username))
                } else {
                    result.data?.accountId
                    Success(result.data)
                }
            }
        }
    }

    suspend fun getAccountExternally(request: GetAccountExternallyValue): Result2<*> {
        val result =
            api.repository.lastQuery(request.provider, request.providerId)
        when (result) {
            is Failure -> return Failure(result.error)
            is Success -> {
                result
                    .data
                    .also {
                        // Tags the returned data with the provider and provider id that were
                        // queried. When data is null nothing is set and Success(null) is returned.
                        it?.externalAccountInfo = ExternalAccountInfoModel(request.provider, request.providerId, null)
                    }
                    .let {
                        return Success(it)
                    }
            }
        }
    }

    suspend fun loadAccountTypes(): Result2<*> {
        val result = api.repository.fetchAccountTypes()
        if (result is Success) {
            // Null data resets the cache to an empty list, which also empties registerChecks. On
            // Failure both keep their previous values. Each provider's toString() is matched
            // case-insensitively against the REGISTER_CHECKS keys, and the first key in map order
            // wins. Providers that match no key are dropped, so a provider whose text contains
            // "SumSub" becomes SumSubRegisterUI and one containing none of the keys adds nothing.
            RegistrationState.cache = result.data ?: listOf()
            // The verification flows that the app offers (NavigationController.showVerification) are the offered providers.
            RegistrationState.registerChecks = RegistrationState.cache.mapNotNull { p -> REGISTER_CHECKS.entries.firstOrNull { p.toString().contains(it.key, true) }?.value }
        }
        return result
    }

    suspend fun registerExternally(provider: String): Result2<*> {
        val result = when (kind) {
            3 -> api.repository.registerExternally(RegisterExternallyRequest(provider))
            else -> api.repository.linkExternally(RegisterExternallyRequest(provider))
        }
        // A missing provider URL becomes an empty string, and the requested provider is passed
        // back in the UI model.
        return when (result) {
            is Failure -> Failure(result.error)
            is Success -> Success(
                RegisterExternallyUI(result.data?.payload?.externalProviderURL ?: "", provider)
            )
        }
    }
}

/** The provider names of the fast-register providers list, by the check each one offers. */
private val REGISTER_CHECKS = mapOf(
    "BLINKING" to FastRegisterCheckUI.BlinkingFastRegisterUI, "UNICO" to FastRegisterCheckUI.UnicoRegisterUI,
    "SUMSUB" to FastRegisterCheckUI.SumSubRegisterUI, "ITSME" to FastRegisterCheckUI.ItsmeRegisterUI,
    "CHECKIN" to FastRegisterCheckUI.CheckInRegisterUI,
)
