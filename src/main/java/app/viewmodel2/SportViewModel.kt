package app.viewmodel2

/** SportFetchJob's owner: the early payout screen's sports view model (its sport repository, page list and loading). */
typealias SportViewModel = viewmodel.SportsOverviewViewModel
