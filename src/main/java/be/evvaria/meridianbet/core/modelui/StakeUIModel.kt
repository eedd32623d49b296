package be.evvaria.meridianbet.core.modelui

/**
 * The stake state of the bet slip's system ticket: [stake] is the stake by combination (above 1.0
 * the slip shows the stake-by-combination field).
 */
data class StakeUIModel(val stake: Double)
