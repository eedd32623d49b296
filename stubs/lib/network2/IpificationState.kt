// Stand-in for the IPification mobile identity SDK (no registry serves it): whether a request is running, and the
// limiter that refuses requests of one kind beyond a few per minute.
package network2

object IpificationState {
    @JvmField var isRequesting: Boolean = false
    val rateLimiter = RateLimiter(5, 60_000L)

    class RateLimiter(private val permits: Int, private val windowMillis: Long) {
        private val calls = HashMap<String, ArrayDeque<Long>>()

        /** Takes a permit for [key]; false when [permits] were already taken within the last window. */
        @Synchronized
        fun tryAcquire(key: String): Boolean {
            val now = System.currentTimeMillis()
            val times = calls.getOrPut(key) { ArrayDeque() }
            while (times.isNotEmpty() && now - times.first() >= windowMillis) times.removeFirst()
            if (times.size >= permits) return false
            times.addLast(now)
            return true
        }
    }
}
