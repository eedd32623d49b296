package odds

import app.common.OddTypesConstants

/** OddsTypeAdapter's name for the odds types that the settings offer (app.common.OddTypesConstants). */
object OddsTypesConstants {
    @JvmField
    val ODDS_TYPES: List<String> = OddTypesConstants.oddTypes
}
