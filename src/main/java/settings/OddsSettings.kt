package settings

import sport.AmountFormatter

/**
 * The selected odds type as ViewModelCoroutine.oddsType sets it: the app's odds type (AmountFormatter.oddsType, which the
 * start reads from SELECTED_ODDS_TYPE).
 */
object OddsSettings {
    var selectedOddsType: String
        get() = AmountFormatter.oddsType
        set(value) { AmountFormatter.oddsType = value }
}
