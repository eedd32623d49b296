package config

/** The app-wide settings under the name the game screen's listener (CasinoGameListener) reads them by. */
typealias AppConfig = ConfigStore
