package app.wire

/** The app-wide settings (the server's initial configuration) as the limit input rows name them. */
typealias Globals = config.ConfigStore
