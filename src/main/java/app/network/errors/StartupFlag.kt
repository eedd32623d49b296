package app.network.errors

/** Set while the app loads its default data at start (AppInitializer.fetchDefaultData): a 403 then means the service is not offered here. */
object StartupFlag {
    @JvmField var isStarting = false
}
