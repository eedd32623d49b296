package app.casino3

/** The casino's notification view model (CasinoActivity.notificationViewModel) under the name the game modal (GameSectionContent) gives it. */
typealias NotificationsViewModel = app.viewmodel2.NotificationViewModel
