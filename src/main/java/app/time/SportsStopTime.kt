package app.time

/**
 * When the sport lists were last left (epoch ms; -1 = not stamped / cleared). SportFragment and EarlyPayoutFragment
 * stamp it on stop and, back within five minutes, reload quickly; after longer they load from scratch.
 */
object SportsStopTime {
    @JvmField
    var value: Long = -1L
}
