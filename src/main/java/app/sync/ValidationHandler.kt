/*
 * Validates payment-token input and transaction limits, starts a phone-number authentication
 * request, and stops the session-limit job. Every method is a suspend function that reports its
 * outcome as a Result2. startAuthRequest builds a parameter set with the phone number as
 * login_hint and passes a rate limiter and a single-request guard. It then checks the endpoint,
 * client id, redirect URI, scope and login_hint in the shared IPConfiguration, builds a second
 * request and hands it to an IpificationConfig. It then waits on the CompletableDeferred given to
 * the DeferredCallback. validateLimits uses the constructor's mode to choose between two rule
 * sets.
 */
package app.sync

import android.net.Uri
import android.text.TextUtils
import authrequest.AuthRequestParams
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue
import callbacks.DeferredCallback
import config.SessionValues
import network2.IpifConfiguration as IPConfiguration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin
import logging.AuthLogger
import logging.DateProvider
import network2.IpificationConfig
import network2.IpificationState
import result.Failure
import result.Result2
import result.Success
import sport.AmountFormatter
import sport.ResourceNames
import tasks.AuthLaunchTask
import base.BaseUseCase
import validation.LimitFieldError
import validation.errors.LimitSuccessResult
import validation.MissingPhoneNumber
import validation.errors.PaysafeFieldError
import validation.errors.RequiredLimitError
import validation.errors.ValidationError
import validation.ValidationErrorList

/**
 * mode chooses the rule set in validateLimits: 1 selects the per-type rules, and any other value
 * selects the mandatory and one-of rules.
 */
class ValidationHandler(val mode: Int) : BaseUseCase(6) {

    constructor(source: Any?, mode: Int) : this(mode)

    /**
     * Collects one PaysafeFieldError with EMPTY for each entry whose value is empty, keyed by the
     * entry key, and reports all of them together rather than stopping at the first. For example,
     * {"a": "", "b": "x"} gives one error, for "a". An empty map gives Success(Unit).
     */
    suspend fun validateNonEmptyValues(value: GenerateSingleUseTokenValue): Result2<Any> {
        val fenretiaFieldErrors = mutableListOf<PaysafeFieldError>()

        value.values.forEach {
            if (it.value.isEmpty()) {
                fenretiaFieldErrors.add(PaysafeFieldError(it.key, ValidationError.EMPTY))
            }
        }
        if (fenretiaFieldErrors.isNotEmpty()) {
            return Failure(ValidationErrorList(fenretiaFieldErrors))
        } else {
            return Success(Unit)
        }
    }

    suspend fun startAuthRequest(value: StartIpificationValue): Result2<Any?> {
        val activity = value.activity
        val phoneNumber = value.phoneNumber
        val result: Result2<Any?>
        // A null phone number fails at once with MissingPhoneNumber, so no request is built and
        // nothing is awaited.
        if (phoneNumber == null) {
            result = Failure(MissingPhoneNumber)
        } else {
            // This deferred is wrapped by the DeferredCallback below, and the method returns
            // whatever value it holds when await returns at the end.
            val deferred = CompletableDeferred<Result2<Any?>>()
            // The constant is not empty, so the else branch runs. "ip:profile" contains no spaces,
            // so the split yields one element and joinToString returns "ip:profile" unchanged.
            val scope: String? = if (TextUtils.isEmpty("ip:profile")) {
                ""
            } else {
                "ip:profile".split(" +").toTypedArray().joinToString()
            }
            // login_hint is the only query parameter. It is copied into the second request and is
            // what the login_hint check further down tests.
            val queryParams = HashMap<String, String>()
            queryParams["login_hint"] = phoneNumber
            // This first set goes only into AuthLaunchTask as the pending task. startRequest and
            // startChannelRequest receive the second set, built later from the shared
            // configuration with flowType 1.
            val params = AuthRequestParams()
            params.active = true
            params.connectTimeout = 10000L
            params.flowType = 3
            params.endpoint = null
            params.queryParams = queryParams
            params.extraData = null
            params.connectTimeout = 10000L
            params.readTimeout = 10000L
            params.clientId = ""
            params.redirectUri = null
            params.responseType = "code"
            params.extraOptions = null
            params.scope = scope
            val callback = DeferredCallback(deferred, 15)
            // If the limiter refuses the "auth" key, or a request is already running, only a log
            // line is appended and control goes straight to the await.
            if (!IpificationState.rateLimiter.tryAcquire("auth")) {
                val logger = AuthLogger.Companion.instance
                logger.logText = logger.logText + "AuthRequest : limit request. ignored"
            } else if (!IpificationState.isRequesting) {
                // The flag is set before any configuration check, so a call arriving while this
                // one runs takes the "already requesting" branch.
                IpificationState.isRequesting = true
                val manager = IpificationConfig(activity)
                val launchTask = AuthLaunchTask(callback, activity, params, 7)
                manager.activity = activity
                manager.pendingTask = launchTask
                val config = IPConfiguration.instance
                // environment 1 selects the stage endpoint and any other value selects the
                // production endpoint. The endpoint is written into the shared IPConfiguration
                // instance, so every later user of it sees the change.
                config.authorizationUrl = Uri.parse(
                    if (config.environment == 1)
                        "https://stage.ipification.com/auth/realms/ipification/protocol/openid-connect/auth"
                    else
                        "https://api.ipification.com/auth/realms/ipification/protocol/openid-connect/auth"
                )
                // The checks run in order: endpoint, client id (1003), redirect URI (1004), scope
                // (1005) and login_hint (1008). The first failure is passed to manager.reportError
                // with its code, and no request is started.
                if (config.authorizationUrl == null) {
                    manager.reportError(
                        NullPointerException("The Auth endpoint is null. Please review your initialization function."),
                        1009
                    )
                } else if (config.clientId.length != 0) {
                    if (config.redirectUri != null && config.redirectUri.toString().length != 0) {
                        val endpoint = config.authorizationUrl
                        val redirectUri = config.redirectUri
                        val clientId = config.clientId
                        // scope is "ip:profile" here and never null, so the "openid
                        // ip:phone_verify" fallback is not used in this flow.
                        val requestScope = scope ?: "openid ip:phone_verify"
                        val baseQueryParams = params.queryParams
                        // A copy of the query parameters, or null when there are none. A null copy
                        // leaves loginHint null.
                        val requestQueryParams: HashMap<String, String>?
                        if (baseQueryParams == null || baseQueryParams.isEmpty()) {
                            requestQueryParams = null
                        } else {
                            requestQueryParams = HashMap()
                            requestQueryParams.putAll(baseQueryParams)
                        }
                        val loginHint = requestQueryParams?.get("login_hint")
                        if (requestScope.length == 0) {
                            manager.reportError(NullPointerException("The scope parameter cannot be empty."), 1005)
                        } else if ((requestScope != "openid" && !requestScope.contains("ip:phone_verify")
                                    && !requestScope.contains("ip:profile"))
                            || (loginHint != null && loginHint != "")
                        ) {
                            val request = AuthRequestParams()
                            request.active = true
                            request.connectTimeout = 10000L
                            request.flowType = 1
                            request.endpoint = endpoint
                            request.queryParams = requestQueryParams
                            request.extraData = null
                            request.connectTimeout = 10000L
                            request.readTimeout = 10000L
                            request.clientId = clientId
                            request.redirectUri = redirectUri
                            request.responseType = "code"
                            request.extraOptions = null
                            request.scope = requestScope
                            // The copied parameters hold only login_hint, so channel is null in
                            // this flow, hasChannel is false and startRequest is taken.
                            val channel = request.queryParams?.get("channel")
                            manager.hasChannel = channel != null
                            manager.request = request
                            // a channel other than "ip" is logged and started through the channel request
                            if (channel != null && !channel.contains("ip")) {
                                val logger = AuthLogger.Companion.instance
                                logger.logText = "${logger.logText}${DateProvider.getCurrentDate()} - get channel $channel ${request.queryParams?.size}\n"
                                manager.startChannelRequest(request)
                            } else {
                                manager.startRequest(request)
                            }
                        } else {
                            manager.reportError(
                                NullPointerException("The login_hint parameter cannot be empty when the scope is set to 'ip:phone_verify'."),
                                1008
                            )
                        }
                    } else {
                        manager.reportError(
                            NullPointerException("The redirect_uri parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                            1004
                        )
                    }
                } else {
                    manager.reportError(
                        NullPointerException("The client_id parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                        1003
                    )
                }
            } else {
                val logger = AuthLogger.Companion.instance
                logger.logText = logger.logText + "AuthRequest : already requesting. ignored"
            }
            // Every branch with a phone number, the ignored ones included, suspends here until the
            // deferred is completed.
            result = deferred.await()
        }
        // A Failure keeps its error. Any other result is treated as a Success, and its data is
        // passed on.
        return if (result is Failure) Failure(result.error) else Success((result as Success).data)
    }

    suspend fun validateLimits(list: List<LimitTransactionDataUI>): Result2<Any?> {
        return when (mode) {
            1 -> {
                val errorList = mutableListOf<LimitFieldError>()
                list.forEach {
                    val max = it.maxValue

                    // In mode 1, a missing value or exactly 0.0 counts as empty. The error is
                    // keyed to the limit type.
                    if (it.currentValue?.value == null || it.currentValue?.value == 0.0) {
                        errorList.add(LimitFieldError(it.limitType, "${ResourceNames.applyOverride("pl_required_field")}"))
                    } else if (max != null && it.currentValue?.value!! > max) {
                        errorList.add(
                            LimitFieldError(
                                it.limitType,
                                "${ResourceNames.applyOverride("pl_max_value_is")} ${it.maxValue?.let { amount -> AmountFormatter.formatAmount("", amount) }} ${
                                    AmountFormatter.currencySymbol(it.currency.alphabeticCode)
                                }"
                            )
                        )
                    }
                }
                // Every limit is checked before returning. An empty list gives Success().
                if (errorList.isNotEmpty()) {
                    Failure(LimitSuccessResult(errorList))
                } else Success()
            }

            else -> {
                val errorList = mutableListOf<Any>()
                list.forEach {
                    val max = it.maxValue

                    // A missing value counts as 0.0 here, and a max of 0.0 or below turns the
                    // check off. For example, max 0.0 with value 100.0 gives no error, while max
                    // 200.0 with value 250.0 gives an error keyed by it.unique().
                    if (max != null && (it.currentValue?.value ?: 0.0) > max && max > 0.0) {
                        errorList.add(
                            LimitFieldError(
                                it.unique(),
                                "${ResourceNames.applyOverride("pl_max_value_is")} ${it.maxValue?.let { amount -> AmountFormatter.formatAmount("", amount) }} ${
                                    AmountFormatter.currencySymbol(it.currency.alphabeticCode)
                                }"
                            )
                        )
                    }
                    // This check is separate from the max check, and a null or zero value of a
                    // MANDATORY limit gives a RequiredLimitError keyed by it.unique().
                    if (it.limitMandatory == "MANDATORY" && (AmountFormatter.isNullOrZero(it.currentValue?.value))) {
                        errorList.add(RequiredLimitError(it.unique()))
                    }
                }

                // First-pass errors are returned before the one-of pass, so one-of errors are
                // reported only when there are no max or mandatory errors.
                if (errorList.isNotEmpty()) {
                    return Failure(LimitSuccessResult(errorList))
                }

                // per limit type, at least one ONE_OF_MANDATORY limit must have a non-zero value
                val oneOfLimits = list.groupBy { it.limitType }
                oneOfLimits.forEach { map ->

                    val mandatoryList =
                        map.value.filter { it.limitMandatory == "ONE_OF_MANDATORY" }
                    // A null value or exactly 0.0 counts as unset, as in mode 1.
                    val zeroList = mandatoryList.filter { limit ->
                        limit.currentValue?.value == null || limit.currentValue?.value == 0.0
                    }

                    // For example, group "TYPE_A" with ONE_OF_MANDATORY values null and 0.0 gives
                    // both limits "type_a_one_of_mandatory", but none if either were 50.0. A group
                    // with no ONE_OF_MANDATORY limits never fails.
                    if (mandatoryList.size == zeroList.size && mandatoryList.isNotEmpty()) {
                        mandatoryList.forEach {
                            errorList.add(LimitFieldError(it.unique(),
                                "${map.key.lowercase()}_one_of_mandatory")
                            )
                        }
                    }
                }

                // errorList was empty when the one-of pass began, so it can only hold one-of
                // errors here.
                if (errorList.isNotEmpty()) {
                    return Failure(LimitSuccessResult(errorList))
                }

                Success()
            }
        }
    }

    /**
     * Always returns Success(null). Without a job, it only resets the flag and the reference.
     */
    suspend fun clearAuthSession(): Result2<Any?> {
        // The flag is cleared before the join suspends, so code that reads it while the job winds
        // down already sees the session as inactive.
        SessionValues.sessionLimitActive = false
        val job = SessionValues.sessionLimitJob
        if (job != null) {
            // cancelAndJoin suspends until the cancelled job has finished, so the reference is
            // cleared only after the job is done.
            job.cancelAndJoin()
        }
        SessionValues.sessionLimitJob = null
        return Success(null)
    }
}
