package app.viewmodel2

/** A lucky six combination picked on the draw board (SuspendTaskBlock 15); it goes on the ticket as its text. */
data class DogCombination(val value: String) {
    override fun toString() = value
}
