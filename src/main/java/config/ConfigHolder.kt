package config

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel

/** The server's initial configuration under the name SuspendTaskBlock's tasks read it by (ConfigStore's, once loaded at start). */
object ConfigHolder {
    val initialConfig: InitialConfigurationModel? get() = ConfigStore.initialConfiguration
}
