package config

import be.evvaria.meridianbet.core.modelui.MeridianConfig

/**
 * The app-wide settings read once at start: MeridianApp fills meridianConfig from
 * res/raw/meridian_config.json before anything else reads it.
 */
object ConfigStore {
    @JvmField
    var meridianConfig: MeridianConfig? = null
}
