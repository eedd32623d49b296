package dao

/** The navigation_item DAO as the navigation reads (app.repository.NavigationSync) name it. */
typealias NavigationSource = app.dao.LeagueSyncer
