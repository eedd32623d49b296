package app.sync

import app.betting.ConfigurationRepository
import base.CasinoScreens

/**
 * R8 merged several use cases over the configuration store into this one class; [kind] (0-7 in the DI) picks
 * the job.
 */
class BalanceUseCase(val configurationRepository: ConfigurationRepository, val kind: Int) : CasinoScreens(6)
