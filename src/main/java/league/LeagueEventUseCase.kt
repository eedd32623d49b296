package league

/**
 * The league list's use case as the DI hands it to LeagueListViewModel (ServiceFactory case 36, the view model's `config`).
 * The view model keeps it and calls no member of it, and no file shows what it is built from, so it holds nothing.
 */
class LeagueEventUseCase
