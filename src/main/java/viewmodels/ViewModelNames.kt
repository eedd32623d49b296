package viewmodels

/** The build's view models under the names ViewModelActionCoroutine gives them (its kinds 7, 19-20 and 21). */
typealias LeftMenuViewModel = viewmodel.SourceRepository
typealias NotificationsViewModel = app.viewmodel2.NotificationViewModel
typealias CasinoGamesViewModel = app.viewmodel2.CasinoViewModel
