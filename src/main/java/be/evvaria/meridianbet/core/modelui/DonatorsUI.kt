package be.evvaria.meridianbet.core.modelui

/**
 * One row of a campaign's donators list: who gave how much. [isLoading] marks the trailing
 * "load more" row, which has no donator.
 */
data class DonatorsUI(
    val id: Long = 0L,
    val firstName: String? = null,
    val lastName: String? = null,
    val money: String? = null,
    val currency: String? = null,
    val isLoading: Boolean = false,
)
