package constants

/**
 * Server error codes with which a popup notification's action is refused by a player limit: HomeActivity
 * then keeps the popup and marks it unavailable (the limit codes the server answers: LIMIT_EXCEEDED, LIMIT_NOT_SET).
 */
object ErrorCodes {
    @JvmField val notificationLimitCodes = listOf("LIMIT_EXCEEDED", "LIMIT_NOT_SET")
}
