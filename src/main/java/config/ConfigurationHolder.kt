package config

/** The app-wide settings (the server's initial configuration) as the jackpot pollers name them. */
typealias ConfigurationHolder = ConfigStore
