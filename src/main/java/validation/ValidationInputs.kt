package validation

/** A casino page chosen on the page strip, as CasinoPageCoroutine kind 0 hands it on: its id (-999999999: no page). */
class ValidationInputs(@JvmField var value: Int = -999999999)
