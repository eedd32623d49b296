package result

/** The kinds of result that screens tell apart by their data (CasinoTournamentsScreen: a loaded tournament is an Action's data). */
object ResultKinds {
    /** A result that carries data: Success. */
    interface Action<out T> {
        val data: T
    }
}
