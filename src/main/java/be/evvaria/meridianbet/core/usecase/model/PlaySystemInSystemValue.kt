package be.evvaria.meridianbet.core.usecase.model

/**
 * A system chosen on the bet slip ([systemType] 1 system, 2 system in system): the stake of each chosen system by its key
 * (the number of selections each combination holds), and the ticket's whole [amount].
 */
data class PlaySystemInSystemValue(val systemType: Int, val combinations: HashMap<String, Double>) {
    var amount: Double = 0.0
}
