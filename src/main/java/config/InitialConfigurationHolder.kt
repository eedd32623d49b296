package config

/** The app-wide settings (the server's initial configuration) as the transaction limit rows' widget names them. */
typealias InitialConfigurationHolder = ConfigStore
