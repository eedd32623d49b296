/*
 * Runs one of several account, registration and verification requests, chosen by the integer type
 * fixed when the instance is built. The no-argument execute and execute(value) both dispatch on
 * that type. Each branch reads settings from initialConfig or meridianConfig, calls api.repository
 * or api.postWithMap, passes any Failure error through and wraps the result in Success. The
 * remaining suspend methods are separate flows that ignore type. Shared state lives outside the
 * class: RegistrationState caches the cpf and peru lookups, SessionValues supplies applicantId,
 * and analyticsToken receives the analytics JWT.
 */
package app.datasource

import analytics.analyticsToken
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.ExchangeCodeForTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.GetUserDataTelecomRequest
import be.evvaria.meridianbet.core.api.dto.request.SendQuestionsRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest
import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.factiliza.PeruPersonFactilizaResponse
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.usecase.model.EnableViberValue
import be.evvaria.meridianbet.core.usecase.model.FetchFactilizaDataValue
import be.evvaria.meridianbet.core.usecase.model.GetUserDataFromTelecomValue
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import be.evvaria.meridianbet.core.usecase.model.StartYettelRegistrationValue
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import app.betting.AccountFacade
import app.cache.RegistrationState
import config.SessionValues
import config.ConfigStore.initialConfiguration as initialConfig
import androidx.room.util.performSuspending
import errors.AccountMissing
import validation.errors.ApiError as ApiError2
import errors.CpfNoResult
import errors.DeadPerson
import validation.errors.ErrorCodes
import errors.FactilizaNotFound
import validation.errors.UnderageError as Underage
import app.util.date.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import model.ErrorResponse
import result.Failure
import result.Result2
import result.Success
import result.value
import base.BaseUseCase
import security.JwtHasher
import sport.AmountFormatter
import sport.ResourceNames
import config.ConfigStore

/**
 * The constructor's type decides which branch runs in both execute overloads. Types not matched
 * there fall to the else branches, and those differ: execute() deletes the my_account rows, while
 * execute(value) runs the CPF lookup.
 */
class RemoteDataSource(val api: AccountFacade, val type: Int) : BaseUseCase(6) {

    /**
     * The result type depends on the branch. Callers must know which type they built to cast the
     * value.
     */
    override suspend fun execute(): Result2<Any?> {
        // Falls back on the build type when meridianConfig or its backofficeUrl is null. It is
        // computed for every type, but only types 6 and 7 use it.
        val usersBaseURL = ConfigStore.meridianConfig?.backofficeUrl ?: if (BuildConfigUtil.BUILD_TYPE == "debug") "https://backoffice-test.example" else "https://backoffice.example"
        return when (type) {
            // Viber button availability
            0 -> {
                val config = initialConfig
                // This is true only when viberBotUrl is non-null and non-empty. A null config
                // makes isNullOrEmpty true, so viber becomes false.
                val viber = !config?.viberBotUrl.isNullOrEmpty()

                // Only when viberBtnForLoginUserOnly is exactly true does the button also need a
                // loaded account. A null config or a false flag skips that check.
                if (config?.viberBtnForLoginUserOnly == true) {
                    if (api.getLoadedMyAccount() != null) {
                        Success(EnableViberValue(enable = viber))
                    } else {
                        Success(EnableViberValue(enable = false))
                    }
                } else {
                    Success(EnableViberValue(enable = viber))
                }
            }
            // Self-exclusion questionnaire
            6 -> {
                // Without a config this fails before any request is sent.
                val config = initialConfig ?: return Failure(ErrorCodes.GENERIC)

                // Types 6 and 7 build the same query and differ only in the path segment.
                val result = api.repository.getQuestionnaire(
                    "${usersBaseURL}/account/account-self-exclusion?" +
                            "websiteUrl=${config.deactivationEmailWebsite}&" +
                            "language=${LanguageUtil.selectedLanguage()}&" +
                            "isMobile=true"
                )

                // Rewraps the result so its error passes through unchanged and its value is
                // returned as Any?.
                when (result) {
                    is Failure -> Failure(result.error)
                    is Success -> Success(result.value)
                }
            }
            // Account deactivation questionnaire
            7 -> {
                val config = initialConfig ?: return Failure(ErrorCodes.GENERIC)

                val result = api.repository.getQuestionnaire(
                    "${usersBaseURL}/account/account-deactivation-questionnaire?" +
                            "websiteUrl=${config.deactivationEmailWebsite}&" +
                            "language=${LanguageUtil.selectedLanguage()}&" +
                            "isMobile=true"
                )

                when (result) {
                    is Failure -> Failure(result.error)
                    is Success -> Success(result.value)
                }
            }
            // Check-in SDK token
            5 -> {
                // The SDK key falls back to an empty string when checkInConfig or checkinSdkKey is
                // missing.
                val url = initialConfig?.checkInConfig?.checkinApiUrl + "/sdk/v2/token"
                val result = api.repository.getCheckInToken(url, initialConfig?.checkInConfig?.checkinSdkKey
                    ?: "")

                when (result) {
                    is Failure -> Failure(result.error)
                    is Success -> {
                        // A Success holding null becomes a GENERIC failure, so a successful type 5
                        // call always carries a non-null value.
                        result.value ?: return Failure(ErrorCodes.GENERIC)
                        Success(result.value)
                    }
                }
            }
            // SumSub reset, then mark documents as requested
            17 -> {
                // The config, the loaded account and sumsubHostMicroService are all required. Any
                // null returns GENERIC before the network is touched.
                val config = initialConfig ?: return Failure(ErrorCodes.GENERIC)
                val user = api.getLoadedMyAccount() ?: return Failure(ErrorCodes.GENERIC)
                val sumSubHostMs = config.sumsubHostMicroService ?: return Failure(ErrorCodes.GENERIC)

                // applicantId comes from SessionValues and becomes an empty string when unset.
                val body = hashMapOf<String, Any?>(
                    "applicantId" to (SessionValues.applicantId ?: ""),
                    "accountId" to user.accountId
                )

                // The reset must succeed before the status update. A failure returns at once, and
                // updateSumSub is never called.
                when (val result = api.postWithMap(body, "${sumSubHostMs}reset")) {
                    is Failure -> return Failure(result.error)
                    is Success -> Unit
                }

                // The outcome of updateSumSub does not change what this branch returns.
                val newRequest = UpdateSumSubRequest("DOCUMENTS_REQUESTED", SessionValues.applicantId ?: "")
                val response = api.repository.updateSumSub(newRequest)

                Date().toString()
                response?.toString()
                newRequest.toString()

                Success()
            }
            // SumSub access token
            18 -> {
                val config = initialConfig ?: return Failure(ErrorCodes.GENERIC)
                val user = api.getLoadedMyAccount() ?: return Failure(ErrorCodes.GENERIC)
                val sumSubHostMs = config.sumsubHostMicroService ?: return Failure(ErrorCodes.GENERIC)

                val body = hashMapOf<String, Any?>(
                    "levelName" to (config.sumsubLevelName ?: ""),
                    "accountId" to (user.accountId)
                )

                // The token is read from the "token" key with toString. A missing key gives
                // Success(null), not a failure.
                when (val result = api.postWithMap(body, "${sumSubHostMs}token")) {
                    is Failure -> Failure(result.error)
                    is Success -> Success(result.value?.get("token")?.toString())
                }
            }
            // SumSub documents for the loaded account
            16 -> {
                // Converts accountId with toInt before delegating. uploadDocuments then reads the
                // host setting itself.
                val user = api.getLoadedMyAccount() ?: return Failure(ErrorCodes.GENERIC)
                uploadDocuments(user.accountId.toInt())
            }
            // Data for the Unico SDK
            23 -> {
                val config = initialConfig ?: return Failure(ErrorCodes.GENERIC)
                val user = api.getLoadedMyAccount() ?: return Failure(ErrorCodes.GENERIC)

                // Only the language, unicoHostMicroService, accountId, the space-joined first and
                // last name, and the email come from runtime state. The other arguments are
                // literals.
                val data = UnicoDataForSdkUI(
                    "uat",
                    LanguageUtil.selectedLanguage(),
                    config.unicoHostMicroService ?: "",
                    user.accountId.toString(),
                    "iddocs",
                    "11122233344",
                    "${user.firstName} ${user.lastName}",
                    "5511900000000",
                    user.email
                )

                Success(data)
            }
            // Silent registration verification
            20 -> {
                // Waits one second, then reads the account fresh from the repository instead of
                // using getLoadedMyAccount.
                delay(1000)
                // Do the check that person is actually verified with silent register, here

                when (val result = api.repository.getMyAccount()) {
                    is Failure -> return Failure(result.error)
                    is Success -> {
                        val user = result.value
                        // Only verified == true succeeds. A null user, or verified false or null,
                        // falls through to the error below.
                        if (user?.verified == true) {
                            return Success()
                        }

                        val errorMessage = ResourceNames.applyOverride("generic_itsme_verification_error")
                        // The overridden resource text fills all three ErrorResponse fields before
                        // it is wrapped in ApiError2.
                        val error = ErrorResponse(errorMessage, errorMessage, arrayListOf(errorMessage))
                        return Failure(ApiError2(error))
                    }
                }
            }
            // JWT token for the analytics service
            24 -> {
                val config = initialConfig ?: return Failure(ErrorCodes.GENERIC)
                val unicoHostMs = config.unicoHostMicroService ?: return Failure(ErrorCodes.GENERIC)
                val user = api.getLoadedMyAccount() ?: return Failure(ErrorCodes.GENERIC)

                // The request body holds only a hash of the accountId, made with JwtHasher.key().
                val request = hashMapOf(
                    "hash" to JwtHasher.hash(user.accountId.toString(), JwtHasher.key())
                )

                when (val result = api.repository.send(request, "${unicoHostMs}betshop/auth/jwt", true)) {
                    is Failure -> Failure(result.error)
                    is Success -> {
                        // The global analyticsToken may be set to null, while the returned value
                        // uses an empty string instead. A missing token gives analyticsToken null
                        // and Success("").
                        analyticsToken = result.value?.get("token")?.toString()
                        Success(result.value?.get("token")?.toString() ?: "")
                    }
                }
            }
            // Yettel registration URL
            26 -> {
                // The try turns an exception thrown by the call into GENERIC. A Failure result
                // keeps its own error.
                val result = try {
                    api.repository.getYettelRegistrationUrl("https://sportsbook.example/sails/yettel/registration")
                } catch (e: Exception) {
                    return Failure(ErrorCodes.GENERIC)
                }

                when (result) {
                    is Failure -> Failure(result.error)
                    is Success -> Success(result.value?.data ?: "")
                }
            }
            else -> {
                // All account-related tables are cleared inside one runInTransaction call. This
                // branch handles every type not listed above.
                // (this schema keeps the balances, currency and user settings inside the my_account row)
                performSuspending(api.store.accountQueries.database, false, true) { it.prepare("DELETE FROM my_account").use { s -> s.step() } }

                // Returns success even when there were no rows to delete.
                Success(Unit)
            }
        }
    }

    /**
     * Types 4 and 21 use value as an application id or an authorization code. Every other type
     * treats value as a CPF query.
     */
    suspend fun execute(value: String): Result2<Any?> {
        return when (type) {
            // Check-in application by id
            4 -> {
                // value is appended as the last path segment.
                val url = initialConfig?.checkInConfig?.checkinApiUrl + "/api/v1/application/" + value
                val result = api.repository.getCheckInApplication(url, initialConfig?.checkInConfig?.checkinApiKey
                    ?: "")

                when (result) {
                    is Failure -> Failure(result.error)
                    is Success -> {
                        // A null value in a Success becomes a GENERIC failure.
                        result.value ?: return Failure(ErrorCodes.GENERIC)
                        Success(result.value)
                    }
                }
            }
            // Exchange an authorization code for an access token
            21 -> {
                // Unlike most branches, a missing meridianConfig throws a RuntimeException rather
                // than returning a Failure.
                val config = ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")

                val url = "${config.ipifBaseUrl}/auth/realms/ipification/protocol/openid-connect/token"
                // Only the exchange call sits inside the try, so URL building is not covered.
                val result = try {
                    api.repository.exchangeCodeForToken(url, ExchangeCodeForTokenRequest(code = value))
                } catch (e: Exception) {
                    return Failure(ErrorCodes.GENERIC)
                }

                when (result) {
                    is Failure -> Failure(result.error)
                    is Success -> {
                        // A null value or null accessToken becomes an empty string.
                        Success(result.value?.accessToken ?: "")
                    }
                }
            }
            // CPF lookup
            else -> {
                // A missing config, or useCpfChecker being false, gives Success(null). That is the
                // same result a passing lookup returns.
                val config = initialConfig ?: return Success(null)
                if (!config.useCpfChecker) return Success(null)

                // The same query returns the cached cpfError with no request. After a passing
                // lookup that cache is null, so a repeat of a good CPF also gets Success(null).
                if (RegistrationState.cpfQuery == value) return Success(RegistrationState.cpfError)

                // The query is stored, and the old consult and error are cleared, before the
                // outcome is known. A repeat of this value then sees whatever cpfError holds at
                // that moment.
                RegistrationState.cpfQuery = value
                RegistrationState.cpfConsult = null
                RegistrationState.cpfError = null

                // value is appended directly after the base, with no separator added, and the
                // default base is used when cpfBaseApi is null.
                val url: String = "${config.cpfBaseApi ?: "https://api-consultas.passtopay.com.br/consults/"}$value"
                val token: String = config.cpfApiToken.toString()
                val result: Result2<CpfConsultApiResponse?> = api.repository.getCpfConsult(url, token)

                // A network failure is reported as Success(CpfNoResult) and cached. The caller
                // therefore cannot tell it apart from an empty lookup.
                when (result) {
                    is Failure -> return Success(CpfNoResult.also { RegistrationState.cpfError = it })
                    is Success<CpfConsultApiResponse?> -> {
                        val response: CpfConsultApiResponse = result.value ?: return Success(CpfNoResult.also { RegistrationState.cpfError = it })

                        Date().toString()
                        response.toString()
                        // Only is_dead == true stops here. A null or false value continues to the
                        // age check.
                        if (response.is_dead == true) return Success(DeadPerson.also { RegistrationState.cpfError = it })

                        val bDay: Date = AmountFormatter.parseDate(response.birthday ?: "")

                        val today = Calendar.getInstance()
                        val dob = Calendar.getInstance().apply { time = bDay }

                        // Starts with the year difference, then subtracts one if this year's
                        // birthday is still ahead. Example: born on the 11th of a month and
                        // checked on the 10th of that month 18 years later gives 18, same month
                        // with an earlier day, so 17.
                        val age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

                        // Adjust if the birthday hasn't happened yet this year
                        val actualAge = if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                            age - 1
                        } else {
                            age
                        }

                        // The bound is inclusive, so someone on their 18th birthday counts as an
                        // adult.
                        val isAdult = actualAge >= 18
                        if (!isAdult) return Success(Underage.also { RegistrationState.cpfError = it })

                        // The response is stored only for a living adult, and cpfError stays null.
                        RegistrationState.cpfConsult = response
                        return Success(null)
                    }
                }
            }
        }
    }

    /**
     * Sends the deactivation form by mail template. A missing config or account fails with GENERIC
     * before the request is built.
     */
    suspend fun selfDeactivate(value: SelfDeactivateValue): Result2<Any> {
        val config = initialConfig ?: return Failure(ErrorCodes.GENERIC)
        val user = api.getLoadedMyAccount() ?: return Failure(ErrorCodes.GENERIC)

        val request = SendQuestionsRequest().apply {
            // A missing recipient or website becomes an empty string.
            recipient = config.deactivationEmailRecipient ?: ""
            website_id = config.deactivationEmailWebsite ?: ""
            template_id = "SelfDeactivationPlayer"
            language = LanguageUtil.selectedLanguage()

            mail_data["first_name"] = user.firstName
            mail_data["last_name"] = user.lastName
            mail_data["account_ID"] = user.accountId.toString()

            // Answers are numbered from 1, so the first list element fills question1 and answer1,
            // in list order.
            value.listValues.forEachIndexed { index, qna ->
                mail_data["question${index + 1}"] = qna.question
                mail_data["answer${index + 1}"] = qna.value
            }
        }

        // Uses the same backoffice fallback as execute().
        val usersBaseURL = ConfigStore.meridianConfig?.backofficeUrl ?: if (BuildConfigUtil.BUILD_TYPE == "debug") "https://backoffice-test.example" else "https://backoffice.example"
        val result = api.repository.sendDeactivationForm("${usersBaseURL}/account/deactivate-with-form", request)

        return when (result) {
            is Failure -> Failure(result.error)
            is Success -> {
                // The success carries no value, so the response body is discarded.
                return Success()
            }
        }
    }

    suspend fun getUserDataFromTelecom(value: GetUserDataFromTelecomValue): Result2<Any> {
        // A missing meridianConfig throws rather than returning a Failure.
        val config = ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")
        val url = "${config.ipifBaseUrl}/auth/realms/ipification/protocol/openid-connect/userinfo"

        val result = try {
            api.repository.fetchUserInfo(url, GetUserDataTelecomRequest(value.accessToken))
        } catch (e: Exception) {
            return Failure(ErrorCodes.GENERIC)
        }

        // Any Failure becomes UNKNOWN, dropping the original error. An exception from the call
        // becomes GENERIC instead.
        return when (result) {
            is Failure -> Failure(ErrorCodes.UNKNOWN)
            is Success -> {
                val user = result.value ?: return Failure(ErrorCodes.UNKNOWN)
                // Removes every "+", then at most one leading 381 or 382. For example,
                // "+381641234567" becomes "381641234567" and then "641234567". A null phone gives
                // an empty string.
                val phoneNumber = value.phoneNumber?.replace("+", "") ?: ""
                val phoneNumberWithoutCountryCode = when {
                    phoneNumber.startsWith("381") -> phoneNumber.removePrefix("381")
                    phoneNumber.startsWith("382") -> phoneNumber.removePrefix("382")
                    else -> phoneNumber
                }

                val zipCode = user.address?.postalCode
                val locality = user.address?.locality
                val address = user.address?.streetAddress

                var birthdate: Date? = null
                val birthdateText = user.birthdate
                if (birthdateText != null) {
                    try {
                        // Year-month-day text is rearranged to day/month/year and parsed. Fewer
                        // than three parts or a parse error is swallowed and leaves birthdate
                        // null.
                        val split = birthdateText.split("-")
                        val year = split[0]
                        val month = split[1]
                        val day = split[2]
                        birthdate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("$day/$month/$year")
                    }catch (ex: Exception) { }
                }

                // Arguments are positional. The first and eleventh are null, and
                // externalAccountInfo is a fresh, empty ExternalAccountInfoModel.
                val fastRegistrationUserUI = FastRegistrationUserUI(
                    null,
                    zipCode,
                    locality,
                    address,
                    birthdate,
                    user.email,
                    user.givenName,
                    user.familyName,
                    user.gender,
                    user.personalIdentificationNumber,
                    null,
                    phoneNumberWithoutCountryCode,
                    externalAccountInfo = ExternalAccountInfoModel()
                )

                Success(fastRegistrationUserUI)
            }
        }
    }

    /**
     * Checks locally only, with no network call. AccountMissing is returned when no account is
     * loaded.
     */
    suspend fun validateDonation(value: MakeDonationValue): Result2<Any> {
        val myAccount = api.getLoadedMyAccount() ?: return Failure(AccountMissing)
        // Missing balances count as 0.0, so any nonzero amount then fails as insufficient.
        val balance = myAccount.balances?.standardBalanceAmount ?: 0.0

        // The only checks are an exact zero and an amount above the balance. Amount 50.0 against
        // balance 40.0 gives INSUFFICIENT_BALANCE, and an amount equal to the balance passes.
        if (value.amount == 0.0) {
            return Failure(ErrorCodes.ZERO_AMOUNT)
        }

        if (value.amount > balance) {
            return Failure(ErrorCodes.INSUFFICIENT_BALANCE)
        }

        return Success(Unit)
    }

    suspend fun setSelfExclusion(value: SetSelfExclusionValue): Result2<Any> {
        // selfExclusion wins when both fields are set. When neither is set the result is GENERIC.
        return if (value.selfExclusion != null) {
            val result = api.repository.postSelfExclusion(SetExclusionRequest(value.selfExclusion))

            when (result) {
                is Failure -> Failure(result.error)
                is Success -> {
                    val excludedUntilMillis = result.value?.excludedUntil
                    // A null excludedUntil is shown as "-".
                    val excludedUntil = if (excludedUntilMillis == null) "-" else DateFormatter.format("dd/MM/yyyy HH:mm:ss", Date(excludedUntilMillis))
                    Success(ResourceNames.applyOverride("success_set_self_exclusion") + " $excludedUntil")
                }
            }
        } else if (value.timeout != null) {
            val result = api.repository.postTimeout(SetExclusionRequest(value.timeout))

            when (result) {
                is Failure -> Failure(result.error)
                is Success -> {
                    val excludedUntilMillis = result.value?.excludedUntil
                    // Here a null excludedUntil formats Date(0) instead of "-".
                    val excludedUntil = DateFormatter.format("dd/MM/yyyy HH:mm:ss", Date(excludedUntilMillis ?: 0L))
                    Success("${ResourceNames.applyOverride("success_set_timeout")} $excludedUntil")
                }
            }
        } else {
            Failure(ErrorCodes.GENERIC)
        }
    }

    /**
     * Posts the applicant and account ids to the documents endpoint. A missing config or host
     * returns GENERIC first.
     */
    suspend fun uploadDocuments(accountId: Int): Result2<Any> {
        val sumSubHostMs = initialConfig?.sumsubHostMicroService ?: return Failure(ErrorCodes.GENERIC)

        val body = hashMapOf<String, Any?>(
            "applicantId" to (SessionValues.applicantId ?: ""),
            "accountId" to accountId
        )

        // The host string is joined to "documents" with no separator, so sumsubHostMicroService
        // must already end with one.
        val result = api.postWithMap(body, "${sumSubHostMs}documents")

        Date().toString()
        body.toString()

        // Only success or failure matters; the response value is dropped.
        return when (result) {
            is Failure -> Failure(result.error)
            is Success -> Success()
        }
    }

    suspend fun updateMyAccount(value: UpdateMyAccountValue): Result2<Any> {
        val map = HashMap<String, Any?>()
        val myAccount = api.getLoadedMyAccount() ?: return Failure(ErrorCodes.GENERIC)

        // Keeps only the entries whose value differs from getByTag for the same key. Submitting
        // {name: A, city: B}, where the account already has city B, yields {name: A}.
        value.updatedValues.forEach {
            if (it.value != myAccount.getByTag(it.key)) {
                map[it.key] = it.value
            }
        }

        // If nothing changed, the map is empty. No request is sent from here.
        return Success(UpdateMyAccountValue(updatedValues = map))
    }

    suspend fun startYettelRegistration(value: StartYettelRegistrationValue): Result2<Any?> {
        // The access token goes straight into the URL path.
        val url = "https://sportsbook.example/sails/yettel/resources/${value.accessToken}"

        val result = try {
            api.repository.getYettelUser(url)
        } catch (e: Exception) {
            return Failure(ErrorCodes.GENERIC)
        }

        return when (result) {
            is Failure -> Failure(result.error)
            is Success -> {
                val data = result.value
                // A Success with no data is passed on as Success(null), not as a failure.
                if (data == null) {
                    Success(null)
                } else {
                    val phoneNumber = data.phone?.replace("+", "") ?: ""
                    // Only a leading 381 is stripped here, whereas getUserDataFromTelecom also
                    // strips 382.
                    val phoneNumberWithoutCountryCode = when {
                        phoneNumber.startsWith("381") -> phoneNumber.removePrefix("381")
                        else -> phoneNumber
                    }

                    // The country is fixed, address and streetNo are joined by a space, and
                    // idNumber is preferred over passport when both exist.
                    Success(
                        FastRegistrationUserUI(
                            "Srbija",
                            data.zip,
                            data.city,
                            "${data.address} ${data.streetNo}",
                            null,
                            null,
                            data.firstName,
                            data.lastName,
                            null,
                            data.jmbg,
                            data.idNumber ?: data.passport,
                            phoneNumberWithoutCountryCode
                        )
                    )
                }
            }
        }
    }

    suspend fun fetchFactilizaData(value: FetchFactilizaDataValue): Result2<Any?> {
        // A missing config, a null factilizaToken or factilizaEnabled being false all return
        // Success(null), with no request and no cache change.
        val config = initialConfig ?: return Success(null)
        if (config.factilizaToken == null) return Success(null)
        if (!config.factilizaEnabled) return Success(null)

        // The same id returns factilizaCached, which is null after a successful lookup.
        if (RegistrationState.peruQuery == value.id) return Success(RegistrationState.factilizaCached)

        // emitSession(true) before the request and emitSession(false) after it bracket the call.
        api.emitSession(true)

        // The id is cached and the old results are cleared before the request, like the CPF
        // lookup.
        RegistrationState.peruQuery = value.id
        RegistrationState.peruPerson = null
        RegistrationState.factilizaCached = null

        // The path is base/v1/{type}/info/{id}. The default base is used when factilizaBaseApi is
        // null.
        val url: String = (config.factilizaBaseApi ?: "https://api.factiliza.com") + "/v1/${value.type}/info/${value.id}"
        val token: String = "Bearer ${config.factilizaToken}"
        val result: Result2<PeruPersonFactilizaResponse?> = api.repository.getFactilizaPerson(token, url)

        api.emitSession(false)

        when (result) {
            is Failure -> return Success(FactilizaNotFound.also { RegistrationState.factilizaCached = it })
            is Success -> {
                // A failure, a null body or a rejected response all return
                // Success(FactilizaNotFound) and cache it.
                val data: PeruPersonFactilizaResponse = result.value ?: return Success(FactilizaNotFound.also { RegistrationState.factilizaCached = it })

                // A success of null still passes here, provided status is 200.
                if (data.success == false || data.status != 200) {
                    return Success(FactilizaNotFound.also { RegistrationState.factilizaCached = it })
                }

                // The person is stored only on a valid response, and the caller gets
                // Success(null).
                RegistrationState.peruPerson = data
                return Success(null)
            }
        }
    }
}
