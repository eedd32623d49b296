package validation.errors

import model.ErrorResponse

/** ONLY_VERIFIED_PLAYERS_CAN_WITHDRAW_MONEY during a fast (blinking, SumSub, itsme) registration. */
data class OnlyVerifiedPlayersCanWithdrawMoney(@JvmField val error: ErrorResponse) : RequestError()

/** ONLY_VERIFIED_PLAYERS_CAN_DEPOSIT_MONEY during a fast registration. */
data class OnlyVerifiedPlayersCanDepositMoney(@JvmField val error: ErrorResponse) : RequestError()

/** ONLY_VERIFIED_PLAYERS_CAN_PLAY_FOR_BONUS during a fast registration. */
data class OnlyVerifiedPlayersCanPlayForBonus(@JvmField val error: ErrorResponse) : RequestError()

/** ONLY_VERIFIED_PLAYERS_CAN_PLAY_FOR_CASINO_BONUS during a fast registration. */
data class OnlyVerifiedPlayersCanPlayForCasinoBonus(@JvmField val error: ErrorResponse) : RequestError()
