package repository

/** The banners' repository: the casino data sources' store (its local data source reads the banners table). */
typealias BannerRepository = app.betting.LocalStore
