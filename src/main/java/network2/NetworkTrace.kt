package network2

/**
 * Process-wide network trace; `shared.getInstance()` makes sure it exists before the connectivity
 * callbacks change.
 */
class NetworkTrace private constructor() {
    fun getInstance(): NetworkTrace = this

    companion object {
        @JvmField
        val shared = NetworkTrace()
    }
}
