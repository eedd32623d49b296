package app.repository

/** One emission of HomeCasinoRefresher's flows: the stored rows ([data]), or none yet ([empty], emitted before the first read). */
data class Holder<out T>(val data: T? = null) {
    companion object {
        fun empty(): Holder<Nothing> = Holder()
    }
}
