package config

import be.evvaria.meridianbet.core.modelui.MeridianConfig
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel

/**
 * The app-wide settings read once at start: MeridianApp fills meridianConfig from
 * res/raw/meridian_config.json before anything else reads it.
 */
object ConfigStore {
    @JvmField
    var meridianConfig: MeridianConfig? = null

    /** The server's initial configuration, once loaded at start (null before that). */
    @JvmField
    var initialConfiguration: InitialConfigurationModel? = null

    /** The initial configuration under the name the use cases read it by (`LazyKt.cachedConfiguration`). */
    val cachedConfiguration: InitialConfigurationModel? get() = initialConfiguration

    /** The initial configuration under the name the stream's short ticket reads it by (`Repository.configuration`). */
    val configuration: InitialConfigurationModel? get() = initialConfiguration

    /** The server's registration form configuration, once loaded (null before that). */
    @JvmField
    var registerConfiguration: RegisterConfigurationModel? = null
}
