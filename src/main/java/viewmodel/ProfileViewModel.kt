package viewmodel

import app.viewmodel2.MarketViewModel

/**
 * HomeActivity's name for the profile's view model: the first commit's MarketViewModel (DI case 26 builds it, there named
 * viewmodel.ProfileController), whose bodies save the picked language (SuspendTaskBlock kind 2) and the fast bet
 * (DirectPlayUpdateJob target 0).
 */
typealias ProfileViewModel = MarketViewModel
