package data

/** The app-wide settings under the name the stream's short ticket reads them by (`Repository.configuration`). */
typealias Repository = config.ConfigStore
