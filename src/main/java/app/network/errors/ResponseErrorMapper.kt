/*
 * Turns a Retrofit Response into a Result2 or a VersionResult. It decides first by HTTP status and
 * then by the JSON error body. toErrorResult maps successful bodies through Mapper and returns
 * fixed failures for 401, for 503, and for 403 during startup. For any other error it tries an
 * "errors" array before a single ErrorResponse, whose code can select a more specific failure.
 * toVersionResult follows a shorter path for NewVersionResponse and reports every failure through
 * ErrorReporter before returning it.
 */
package app.network.errors

import be.evvaria.distribution.android.data.api.model.NewVersionResponse
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import app.cache.RegistrationState
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import config.ConfigStore
import app.crash.ErrorReporter
import validation.errors.AllApiLimitNotSet
import validation.errors.ApiError
import validation.errors.ApiErrors
import validation.errors.EmptyResult
import validation.errors.ErrorCodes
import validation.errors.ExceptionError
import validation.errors.OnlyVerifiedPlayersCanDepositMoney
import validation.errors.OnlyVerifiedPlayersCanPlayForBonus
import validation.errors.OnlyVerifiedPlayersCanPlayForCasinoBonus
import validation.errors.OnlyVerifiedPlayersCanWithdrawMoney
import validation.errors.SuccessResult
import validation.errors.UnauthorizedError
import crash.CrashLogger
import model.ErrorResponse
import result.Failure
import result.Result2
import result.Success
import retrofit2.Response
import com.google.gson.JsonParser
import app.transform.Mapper
import version.VersionApiError
import version.VersionEmpty
import version.VersionException
import version.VersionFailure
import version.VersionResult
import version.VersionSuccess
import version.VersionUnauthorized
import java.util.Date

/**
 * Wraps one Response, and both methods only read from it; reading the error body consumes its
 * stream.
 */
internal class ResponseErrorMapper(private val response: Response<*>) {

    /**
     * The checks run in a fixed order: status codes first, then the "errors" array, then one
     * ErrorResponse. For example, a 403 while StartupFlag.isStarting is false reaches body
     * parsing.
     */
    fun <T> toErrorResult(): Result2<T> {
        if (response.isSuccessful) {
            val body = response.body()
            // The body is mapped only when it is non-null, so a successful response with no body
            // yields a Success holding null; a body that is no Mapper is handed on as it came.
            return Success((if (body != null) ((body as? Mapper<Any, T>)?.map(body) ?: body) else null) as T)
        }
        // 401 is checked before the startup flag and the body, so an unauthorized response never
        // reaches parsing.
        if (response.code() == 401) return Failure(UnauthorizedError)
        // A 403 becomes EmptyResult only while StartupFlag.isStarting is set; otherwise it falls through
        // to body parsing.
        if (StartupFlag.isStarting && response.code() == 403) return Failure(EmptyResult)
        // This branch has no return; it only records when enableAndroidLogging is true.
        if (response.code() == 429) {
            // rate-limited responses are only reported here, their body is parsed below like any other error
            if (ConfigStore.initialConfiguration?.enableAndroidLogging == true) {
                try {
                    // The record is wrapped so a failing crash logger cannot change the result.
                    // Its message joins the current epoch millis, the raw response, and the
                    // toString of body and error body.
                    CrashLogger.getInstance().record(Throwable("ResponseException[429] - current time: ${Date().time} \nURL: ${response.raw()}whole response ${response.body()?.toString()}whole error ${response.errorBody()?.toString()}"))
                } catch (e: Exception) {

                }
            }
        }
        // 503 returns before the error body is read.
        if (response.code() == 503) return Failure(SuccessResult)
        // Any exception from here on, such as a null error body hitting !! or malformed JSON,
        // becomes ExceptionError(e).
        return try {
            val errorBody =
                response.errorBody()!!.charStream().readText()

            // A top-level array or primitive makes asJsonObject throw, which ends in
            // ExceptionError.
            val jsonObject = JsonParser.parseString(errorBody)
            val errors = jsonObject.asJsonObject.get("errors")
            var errorList: List<ErrorResponse>
            try {
                // A non-empty "errors" array wins outright: {"errors":[a,b]} gives ApiErrors of
                // two entries. A missing key or an empty array falls through to single-error
                // parsing of the same text.
                errorList = if (errors != null) {
                    GsonBuilder().create()
                        .fromJson(errors, Array<ErrorResponse>::class.java).toList()
                } else {
                    emptyList()
                }
                if (errorList.isNotEmpty()) {
                    return Failure(ApiErrors(errorList))
                }

            } catch (e: Exception) {
                // an unreadable error list falls back to parsing a single error
            }
            if (response.errorBody() == null) {
                return Failure(ErrorCodes.GENERIC)
            }

            // The same text is parsed again, this time as one ErrorResponse taken from its
            // top-level fields.
            val errorResponse =
                Gson().fromJson(errorBody, ErrorResponse::class.java)
            // LIMIT_NOT_SET is checked before registration state, so it applies under every
            // registration mode.
            if (errorResponse.code == "LIMIT_NOT_SET") return Failure(
                AllApiLimitNotSet(errorResponse)
            )

            // The verification codes get their own failure types only under one of these
            // registration modes. Otherwise they, like any other code, end as ApiError.
            if (RegistrationState.registerChecks.contains(FastRegisterCheckUI.BlinkingFastRegisterUI) ||
                RegistrationState.isSumSubRegister() || RegistrationState.isItsmeRegister()
            ) {
                when (errorResponse.code) {
                    "ONLY_VERIFIED_PLAYERS_CAN_WITHDRAW_MONEY" -> return Failure(
                        OnlyVerifiedPlayersCanWithdrawMoney(errorResponse)
                    )

                    "ONLY_VERIFIED_PLAYERS_CAN_DEPOSIT_MONEY" -> return Failure(
                        OnlyVerifiedPlayersCanDepositMoney(errorResponse)
                    )

                    "ONLY_VERIFIED_PLAYERS_CAN_PLAY_FOR_BONUS" -> return Failure(
                        OnlyVerifiedPlayersCanPlayForBonus(errorResponse)
                    )

                    "ONLY_VERIFIED_PLAYERS_CAN_PLAY_FOR_CASINO_BONUS" -> return Failure(
                        OnlyVerifiedPlayersCanPlayForCasinoBonus(errorResponse)
                    )
                }
            }
            Failure(ApiError(errorResponse))
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }

    /**
     * There are no 403, 429 or 503 cases here; every non-2xx status except 401 goes to body
     * parsing.
     */
    fun toVersionResult(): VersionResult {
        if (response.isSuccessful) {
            val body = response.body()
            // A null body gives VersionSuccess(null); otherwise the body, cast to
            // NewVersionResponse, is mapped with itself as argument.
            return VersionSuccess(if (body != null) (response.body() as NewVersionResponse?)?.map(body) else null)
        }
        // The report carries the HTTP status message.
        if (response.code() == 401) {
            ErrorReporter.report(
                Exception(
                    ErrorReporter.buildReport(
                        response.message()
                    )
                )
            )
            return VersionFailure(VersionUnauthorized)
        }
        // Failures here are reported with the exception message, or "" when it has none, and
        // wrapped in VersionException.
        return try {
            val errorBody =
                response.errorBody()!!.charStream().readText()

            val jsonObject = JsonParser.parseString(errorBody)
            jsonObject.asJsonObject.get("errors")
            if (response.errorBody() == null) {
                ErrorReporter.report(
                    Exception(
                        ErrorReporter.buildReport(
                            ""
                        )
                    )
                )
                return VersionFailure(VersionEmpty)
            }

            val errorResponse =
                Gson().fromJson(errorBody, Error::class.java)
            // The whole raw error text is reported, not just the parsed object.
            ErrorReporter.report(
                Exception(
                    ErrorReporter.buildReport(
                        errorBody
                    )
                )
            )
            VersionFailure(VersionApiError(errorResponse))
        } catch (e: Exception) {
            ErrorReporter.report(
                Exception(
                    ErrorReporter.buildReport(
                        e.message ?: ""
                    )
                )
            )
            VersionFailure(VersionException(e))
        }
    }
}
