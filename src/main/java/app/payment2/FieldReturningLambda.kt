package app.payment2

/**
 * Returns the fragment itself for every selector.
 */
class FieldReturningLambda(
    val target: WithdrawDetailsFragment,
    val selector: Int
) : Function0<Any?> {
    /**
     * Every selector, including unknown ones, yields the same fragment, so the selector value
     * never changes the result.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> target
        1 -> target
        2 -> target
        else -> target
    }
}
