package app.viewmodel2

/** ServiceCallCoroutine's name of the virtual games' view model (ServiceFactory case 42 builds it with the members it reads). */
typealias VirtualGamesViewModel = viewmodel.VirtualEventsViewModel
